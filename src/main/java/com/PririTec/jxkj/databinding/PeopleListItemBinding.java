/*
 * Gives typed access to the children of the R.layout.people_list_item layout: two ImageViews, a
 * nested LinearLayout, six TextViews, and the root itself under a second name. inflate creates the
 * tree and passes it to bind. bind resolves each child by ID in a fixed order and hands them to
 * the private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * object, so every field is set once an instance exists.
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

public final class PeopleListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and the same object as llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Not looked up by ID: bind assigns the root here, so llItem can never be reported as missing.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  private PeopleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGender, @NonNull LinearLayout llBtn, @NonNull LinearLayout llItem,
      @NonNull TextView tvAge, @NonNull TextView tvIdentity, @NonNull TextView tvInfo,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvPass,
      @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llBtn = llBtn;
    this.llItem = llItem;
    this.tvAge = tvAge;
    this.tvIdentity = tvIdentity;
    this.tvInfo = tvInfo;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The inflater does not attach, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.people_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID, and all later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before tv_age and
      // the rest are searched.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem.
      return new PeopleListItemBinding((LinearLayout) rootView, ivAvatar, ivGender, llBtn, llItem,
          tvAge, tvIdentity, tvInfo, tvLook, tvName, tvPass, tvRefuse);
    }
    // Example: if tv_pass is absent, id is R.id.tv_pass when the block exits, and getResourceName
    // yields a name of the form package:id/tv_pass for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
