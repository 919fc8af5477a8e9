/*
 * Binds activity_my_resume, the largest of these layouts: two ImageViews, a RecyclerView, nine
 * TextViews and an included toolbar wrapped in a ToolbarBBinding, under a LinearLayout root. The
 * inflate overloads build the tree and pass it to bind. bind looks up the thirteen views in the
 * order the fields are declared, builds the toolbar's nested binding as soon as the toolbar view
 * is found, and throws for the first missing ID. If every lookup succeeds, it passes all of them
 * to the private constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityMyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type requires that the view with ID iv_avatar be an ImageView; a different class
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEditWork;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvWorkType;

  /**
   * The parameter order matches the field order; many parameters share the TextView type, so two
   * swapped arguments would still compile but would store each view in the other's field.
   */
  private ActivityMyResumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGender, @NonNull RecyclerView rvInfo, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvAddProject, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvEditWork, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvStar, @NonNull TextView tvUserType, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvAddProject = tvAddProject;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvEditWork = tvEditWork;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvUserType = tvUserType;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResumeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar passes its null check, while the remaining text views are
      // still unchecked; if one of those is missing, this binding is dropped when the exception is
      // thrown.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_add_project;
      TextView tvAddProject = rootView.findViewById(id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Checked before tv_name, so a layout that lacks both tv_age and tv_name reports tv_age.
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_edit_work;
      TextView tvEditWork = rootView.findViewById(id);
      if (tvEditWork == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The arguments follow the constructor order exactly,
      // including the nested toolbar binding in fifth position.
      return new ActivityMyResumeBinding((LinearLayout) rootView, ivAvatar, ivGender, rvInfo,
          binding_toolbar, tvAddProject, tvAddress, tvAge, tvEditWork, tvIntroduce, tvName, tvStar,
          tvUserType, tvWorkType);
    }
    // Reached only after a break, so id holds the failing lookup's ID; for example, a missing
    // tv_work_type, checked last, gives a message that ends in :id/tv_work_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
