/*
 * Binds the activity_work_comment layout: an EditText, an avatar ImageView, a RatingBarView, an
 * image RecyclerView, a nested toolbar binding and four TextViews under a LinearLayout root.
 * inflate produces the root and hands it to bind, which finds each view by ID in alphabetical
 * order of the IDs. It stops at the first view that is absent. On success every field is non-null
 * and final; on failure a NullPointerException names the missing ID.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;
import com.jalnoza.common.util.RatingBarView;

public final class ActivityWorkCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The view found at rb_star is assigned to this type, so a different widget at that ID fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final RatingBarView rbStar;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Binding of the included toolbar rather than a View.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  private ActivityWorkCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView ivAvatar, @NonNull RatingBarView rbStar, @NonNull RecyclerView rvImg,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivAvatar = ivAvatar;
    this.rbStar = rbStar;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching;
    // attachment happens next and needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_work_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first absent view's ID.
    // With et_info through tv_confirm present and tv_info absent, id is R.id.tv_info, and tv_name
    // and tv_star are never looked up.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_star;
      RatingBarView rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created mid-sequence, after rv_img and before tv_confirm, so
      // anything ToolbarBBinding.bind throws surfaces before tv_confirm is checked.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is another type;
      // the argument order must match the private constructor.
      return new ActivityWorkCommentBinding((LinearLayout) rootView, etInfo, ivAvatar, rbStar,
          rvImg, binding_toolbar, tvConfirm, tvInfo, tvName, tvStar);
    }
    // getResourceName returns the "package:type/entry" form, e.g.
    // "com.PririTec.jxkj:id/tv_star" when tv_star is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
