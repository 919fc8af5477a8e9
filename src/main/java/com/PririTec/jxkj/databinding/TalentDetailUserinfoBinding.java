/*
 * Gives typed access to twelve children of the talent_detail_userinfo layout, whose root is a
 * ConstraintLayout: one ImageView, two LinearLayouts and nine TextViews. The inflate overloads
 * produce the view tree and hand its root to bind. bind searches for every child by ID, stops at
 * the first that is absent, and otherwise returns a holder in which every field is set. Callers
 * read the public final fields after binding; nothing here changes them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class TalentDetailUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnPhone is typed as TextView, so the view with ID btn_phone must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * llGl and lla are required children like the rest; bind fails if either LinearLayout is absent.
   */
  @NonNull
  public final LinearLayout llGl;

  @NonNull
  public final LinearLayout lla;

  @NonNull
  public final TextView tvConstitute;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowAddress;

  @NonNull
  public final TextView tvThreeType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkYear;

  @NonNull
  public final TextView tvXAddress;

  private TalentDetailUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPhone, @NonNull ImageView ivAvatar, @NonNull LinearLayout llGl,
      @NonNull LinearLayout lla, @NonNull TextView tvConstitute, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvNowAddress, @NonNull TextView tvThreeType,
      @NonNull TextView tvType, @NonNull TextView tvWorkYear, @NonNull TextView tvXAddress) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.ivAvatar = ivAvatar;
    this.llGl = llGl;
    this.lla = lla;
    this.tvConstitute = tvConstitute;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNowAddress = tvNowAddress;
    this.tvThreeType = tvThreeType;
    this.tvType = tvType;
    this.tvWorkYear = tvWorkYear;
    this.tvXAddress = tvXAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it right
    // after inflation.
    View root = inflater.inflate(R.layout.talent_detail_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentDetailUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_gender is absent, the lookups for btn_phone through tv_constitute succeed.
    // Then id is set to R.id.tv_gender, the null check breaks out, and the message names
    // tv_gender. tv_name and the later IDs are never searched.
    missingId: {
      id = R.id.btn_phone;
      TextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gl;
      LinearLayout llGl = rootView.findViewById(id);
      if (llGl == null) {
        break missingId;
      }

      id = R.id.lla;
      LinearLayout lla = rootView.findViewById(id);
      if (lla == null) {
        break missingId;
      }

      id = R.id.tv_constitute;
      TextView tvConstitute = rootView.findViewById(id);
      if (tvConstitute == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now_address;
      TextView tvNowAddress = rootView.findViewById(id);
      if (tvNowAddress == null) {
        break missingId;
      }

      id = R.id.tv_three_type;
      TextView tvThreeType = rootView.findViewById(id);
      if (tvThreeType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work_year;
      TextView tvWorkYear = rootView.findViewById(id);
      if (tvWorkYear == null) {
        break missingId;
      }

      id = R.id.tv_x_address;
      TextView tvXAddress = rootView.findViewById(id);
      if (tvXAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new TalentDetailUserinfoBinding((ConstraintLayout) rootView, btnPhone, ivAvatar, llGl,
          lla, tvConstitute, tvGender, tvName, tvNowAddress, tvThreeType, tvType, tvWorkYear,
          tvXAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full name from getResourceName, in
    // package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
