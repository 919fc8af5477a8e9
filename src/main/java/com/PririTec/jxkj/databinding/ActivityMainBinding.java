/*
 * Holds typed references to the views of the activity_main layout, so callers do not need to look
 * them up again. Callers get an instance from either inflate overload, which builds the view tree
 * and hands it to bind, or by calling bind on a tree they already have. bind finds each required
 * view by ID and throws as soon as one is absent; otherwise it passes all of them to the private
 * constructor. Every field is final, so an instance stays tied to the one tree it was built from.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final TextView ivMsg;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbTalent;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final View v1;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flInfo,
      @NonNull TextView ivMsg, @NonNull RadioButton rbHome, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbMsg, @NonNull RadioButton rbTalent, @NonNull RadioGroup rgBtn,
      @NonNull View v1) {
    this.rootView = rootView;
    this.flInfo = flInfo;
    this.ivMsg = ivMsg;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rbTalent = rbTalent;
    this.rgBtn = rgBtn;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view; adding happens in the next step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_info;
      FrameLayout flInfo = rootView.findViewById(id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      TextView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      RadioButton rbMsg = rootView.findViewById(id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rb_talent;
      RadioButton rbTalent = rootView.findViewById(id);
      if (rbTalent == null) {
        break missingId;
      }

      id = R.id.rg_btn;
      RadioGroup rgBtn = rootView.findViewById(id);
      if (rgBtn == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, flInfo, ivMsg, rbHome, rbMine,
          rbMsg, rbTalent, rgBtn, v1);
    }
    // Reached only through a break, so id still holds the ID that was being looked up; for
    // example, a missing iv_msg gives a message that ends in :id/iv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
