/*
 * Binds the activity_people_comment layout: an EditText, an avatar ImageView, three RatingBarView
 * widgets, a RecyclerView, the toolbar and six TextViews. inflate creates the view tree and passes
 * the root to bind. bind finds each view by id in a fixed order, wraps the toolbar in its own
 * binding and builds the instance. If any id is absent it throws a NullPointerException naming
 * that id. The fields are final and public, so reading entered text or ratings is done on the
 * views by the code that holds this binding.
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

public final class ActivityPeopleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable field in this binding; its text is read from the view, since nothing here
   * stores it.
   */
  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The three RatingBarView fields share a type, so only the id each was found by in bind tells
   * them apart.
   */
  @NonNull
  public final RatingBarView rbGztd;

  @NonNull
  public final RatingBarView rbJkzt;

  @NonNull
  public final RatingBarView rbZyjs;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHealthy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvManner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTechnology;

  /**
   * Private, reached only from bind; the parameter order must match bind's call, as swapping two
   * parameters of the same type still compiles.
   */
  private ActivityPeopleCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView ivAvatar, @NonNull RatingBarView rbGztd, @NonNull RatingBarView rbJkzt,
      @NonNull RatingBarView rbZyjs, @NonNull RecyclerView rvImg, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvHealthy, @NonNull TextView tvInfo,
      @NonNull TextView tvManner, @NonNull TextView tvName, @NonNull TextView tvTechnology) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.ivAvatar = ivAvatar;
    this.rbGztd = rbGztd;
    this.rbJkzt = rbJkzt;
    this.rbZyjs = rbZyjs;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvHealthy = tvHealthy;
    this.tvInfo = tvInfo;
    this.tvManner = tvManner;
    this.tvName = tvName;
    this.tvTechnology = tvTechnology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes become layout params only once a
   * container adds it.
   */
  @NonNull
  public static ActivityPeopleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root layout params of the parent's
    // type without adding it; the addView below does the attaching and requires a parent.
    View root = inflater.inflate(R.layout.activity_people_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block carries the id of the view
    // that was not found to the error path.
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

      // Each lookup is assigned straight to RatingBarView, so a view with this id of another type
      // fails with ClassCastException, not with the missing-view message.
      id = R.id.rb_gztd;
      RatingBarView rbGztd = rootView.findViewById(id);
      if (rbGztd == null) {
        break missingId;
      }

      id = R.id.rb_jkzt;
      RatingBarView rbJkzt = rootView.findViewById(id);
      if (rbJkzt == null) {
        break missingId;
      }

      id = R.id.rb_zyjs;
      RatingBarView rbZyjs = rootView.findViewById(id);
      if (rbZyjs == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      // Kept as a plain View until ToolbarBBinding.bind wraps it, which gives access to the
      // toolbar's children.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_healthy;
      TextView tvHealthy = rootView.findViewById(id);
      if (tvHealthy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_manner;
      TextView tvManner = rootView.findViewById(id);
      if (tvManner == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_technology;
      TextView tvTechnology = rootView.findViewById(id);
      if (tvTechnology == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPeopleCommentBinding((LinearLayout) rootView, etInfo, ivAvatar, rbGztd,
          rbJkzt, rbZyjs, rvImg, binding_toolbar, tvConfirm, tvHealthy, tvInfo, tvManner, tvName,
          tvTechnology);
    }
    // getResourceName gives the package:type/name of the missing id, and concat appends it to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
