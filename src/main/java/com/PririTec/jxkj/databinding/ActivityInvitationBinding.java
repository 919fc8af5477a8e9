/*
 * Holds typed references to the views of the activity_invitation layout under a LinearLayout root:
 * an ImageView, three TextViews and a toolbar wrapped in a ToolbarNotbBinding. bind is the single
 * place where views are looked up, whether the root comes from the inflate methods or from the
 * caller.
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
import com.jalnoza.common.databinding.ToolbarNotbBinding;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ToolbarNotbBinding toolbar;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteMoney;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull ToolbarNotbBinding toolbar, @NonNull TextView tvInviteCount,
      @NonNull TextView tvInviteMoney, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.toolbar = toolbar;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteMoney = tvInviteMoney;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // parent is marked @Nullable but must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds the ToolbarNotbBinding built from the view found here, so its type
      // is that binding rather than View.
      ToolbarNotbBinding binding_toolbar = ToolbarNotbBinding.bind(toolbar);

      // These IDs use camel case (tv_inviteCount, tv_inviteMoney) and must match the layout
      // exactly. findViewById returns the first view with a matching ID in the tree under
      // rootView, including rootView itself.
      id = R.id.tv_inviteCount;
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_inviteMoney;
      TextView tvInviteMoney = rootView.findViewById(id);
      if (tvInviteMoney == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, ivInfo, binding_toolbar,
          tvInviteCount, tvInviteMoney, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
