/*
 * Maps the talent_item layout onto final fields: two ImageViews and seven TextViews under a
 * LinearLayout root. Both inflate overloads read the layout and delegate to bind, the only path to
 * the private constructor. bind finds each child by ID in a fixed order. It returns a holder only
 * when all nine are present and otherwise throws, naming the first one missing.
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

/**
 * Instances come only from bind, since the constructor is private. Every returned holder has been
 * checked child by child.
 */
public final class TalentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvThreeType;

  @NonNull
  public final TextView tvType;

  private TalentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGender, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvStar,
      @NonNull TextView tvThreeType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvThreeType = tvThreeType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it.
    // The addView below then attaches the root only on request, and only when parent is non-null.
    View root = inflater.inflate(R.layout.talent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalentItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought. A failed search breaks to the code
    // after this block with id naming the missing child. For example, a missing tv_star stops the
    // search there, and tv_three_type and tv_type are never looked up.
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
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

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException after the lookups.
      return new TalentItemBinding((LinearLayout) rootView, ivAvatar, ivGender, tvAddress, tvAge,
          tvInfo, tvName, tvStar, tvThreeType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
