/*
 * Gives typed access to the sys_msg layout, whose ConstraintLayout root is exposed through getRoot
 * and also as clSysMsg, with an image and two text views inside. The inflate overloads inflate the
 * layout and pass the root to bind, which casts it and then checks iv_logo, tv_info and tv_name in
 * that order.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class SysMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSysMsg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private SysMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSysMsg, @NonNull ImageView ivLogo, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clSysMsg = clSysMsg;
    this.ivLogo = ivLogo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysMsgBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // and no id is checked.
    ConstraintLayout clSysMsg = (ConstraintLayout) rootView;

    // Each lookup throws at once instead of breaking out of a labeled block, with the same message
    // form; if iv_logo is found but tv_info is not, the message names tv_info and tv_name is never
    // looked up.
    int id = R.id.iv_logo;
    ImageView ivLogo = rootView.findViewById(id);
    if (ivLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_info;
    TextView tvInfo = rootView.findViewById(id);
    if (tvInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SysMsgBinding((ConstraintLayout) rootView, clSysMsg, ivLogo, tvInfo, tvName);
  }
}
