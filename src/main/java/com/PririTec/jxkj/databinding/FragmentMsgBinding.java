/*
 * Binds the views of the fragment_msg layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and returns a binding holding
 * them all, or throws naming the first id it cannot find. The root must be a LinearLayout, and it
 * also serves as the rongContent field.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class FragmentMsgBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind stores the same root object here and in rongContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSysMsg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout rongContent;

  @NonNull
  public final FrameLayout rongContents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to create an instance, and it passes a non-null view for
   * every field.
   */
  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSysMsg,
      @NonNull ImageView ivLogo, @NonNull LinearLayout rongContent,
      @NonNull FrameLayout rongContents, @NonNull Toolbar toolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clSysMsg = clSysMsg;
    this.ivLogo = ivLogo;
    this.rongContent = rongContent;
    this.rongContents = rongContents;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters for
    // that parent without adding it. Adding happens just below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cl_sys_msg;
      ConstraintLayout clSysMsg = rootView.findViewById(id);
      if (clSysMsg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This view is not looked up by id; the root itself is taken. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rongContent = (LinearLayout) rootView;

      id = R.id.rong_contents;
      FrameLayout rongContents = rootView.findViewById(id);
      if (rongContents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentMsgBinding((LinearLayout) rootView, clSysMsg, ivLogo, rongContent,
          rongContents, toolbar, tvInfo, tvName);
    }
    // id still holds the last id tried, which is the one that failed. For example, it is tv_info
    // if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
