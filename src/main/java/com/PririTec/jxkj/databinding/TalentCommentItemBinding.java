/*
 * Binds the talent_comment_item layout to final fields: one ImageView, one NineGridlayout and
 * seven TextViews under a LinearLayout root. The inflate overloads read the layout and delegate to
 * bind. bind resolves every child by ID in a fixed order and passes all of them to the private
 * constructor. Because each field is assigned once and bind has no partial result, a holder exists
 * only when all nine children were found.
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
import com.jalnoza.common.util.NineGridlayout;

public final class TalentCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NineGridlayout rvInfo;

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

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private TalentCommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull NineGridlayout rvInfo, @NonNull TextView tvHealthy, @NonNull TextView tvInfo,
      @NonNull TextView tvManner, @NonNull TextView tvName, @NonNull TextView tvTechnology,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvInfo = rvInfo;
    this.tvHealthy = tvHealthy;
    this.tvInfo = tvInfo;
    this.tvManner = tvManner;
    this.tvName = tvName;
    this.tvTechnology = tvTechnology;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can create layout params for the root. The actual
    // attachment happens in the next step, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.talent_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still holding
    // that ID. Only the first missing child is named, even if later ones are also absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_info;
      // The found view is assigned to a NineGridlayout variable. A view of another type carrying
      // rv_info therefore fails with ClassCastException, not with the missing-view message.
      NineGridlayout rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all lookups succeed. Binding a view tree whose root
      // is another type throws ClassCastException at this point.
      return new TalentCommentItemBinding((LinearLayout) rootView, ivAvatar, rvInfo, tvHealthy,
          tvInfo, tvManner, tvName, tvTechnology, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
