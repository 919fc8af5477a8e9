/*
 * Binds the activity_boss_info layout: a contract text view, a ShapeableImageView, a comment
 * RecyclerView, an included toolbar and three text views. inflate builds the views and passes the
 * root to bind, which resolves all seven by id. A missing view makes bind throw with that view's
 * resource name, so a returned binding always has every field set.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityBossInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContract;

  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so callers obtain bindings only through bind or inflate.
   */
  private ActivityBossInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContract,
      @NonNull ShapeableImageView ivInfo, @NonNull RecyclerView rvComment,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.btnContract = btnContract;
    this.ivInfo = ivInfo;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is added to it afterwards only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_boss_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The seven views are checked in declaration order; if iv_info and tv_star are both absent,
      // the error names iv_info.
      id = R.id.btn_contract;
      TextView btnContract = rootView.findViewById(id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ShapeableImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so ToolbarBBinding.bind resolves the views inside it
      // and exposes them through the toolbar field.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      // The cast requires activity_boss_info's root to be a LinearLayout.
      return new ActivityBossInfoBinding((LinearLayout) rootView, btnContract, ivInfo, rvComment,
          binding_toolbar, tvMore, tvName, tvStar);
    }
    // id holds the view that was not found when the block was left by break, and its resource name
    // is put into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
