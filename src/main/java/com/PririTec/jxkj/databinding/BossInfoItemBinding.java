/*
 * Binds the boss_info_item layout: a ConstraintLayout root with a ShapeableImageView and two
 * TextViews. inflate creates the root and bind resolves iv_info, tv_name and tv_star in that
 * order. It returns a binding with all three views or throws with the first ID that is missing.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BossInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so bind needs the view at iv_info to be of this type rather
   * than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  private BossInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivInfo, @NonNull TextView tvName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BossInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BossInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so the parent supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.boss_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BossInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_info is present but tv_name is not, id is R.id.tv_name at the break and tv_star is
      // never looked up.
      id = R.id.iv_info;
      ShapeableImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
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

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new BossInfoItemBinding((ConstraintLayout) rootView, ivInfo, tvName, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
