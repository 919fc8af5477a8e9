/*
 * Binds the activity_pay_success layout: a state image, the toolbar and four TextViews. The
 * inflate overloads build the tree and call bind. bind resolves each id in a fixed order, stops at
 * the first missing view and throws with its resource name. Otherwise it casts the root to
 * LinearLayout and stores every reference once.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * Nested binding for the toolbar subview, used to reach its child views.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvState;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvContinue, @NonNull TextView tvHint,
      @NonNull TextView tvLookDetail, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvHint = tvHint;
    this.tvLookDetail = tvLookDetail;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so the root gets layout params of the parent's type, then attaches
   * it with addView only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup; a null result breaks here and the message below reports
    // that id.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // The toolbar is located as a generic View and then given its own binding.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = rootView.findViewById(id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the root to be one, else a ClassCastException is thrown.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, ivState, binding_toolbar,
          tvContinue, tvHint, tvLookDetail, tvState);
    }
    // Turns the int id that failed into its package:type/name form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
