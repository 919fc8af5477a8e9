/*
 * Binds the home_info_item layout, a LinearLayout root with a ShapeableImageView and eight
 * TextViews, to typed fields. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds the nine children by id in a fixed order. It returns a binding
 * holding them, or throws a NullPointerException naming the first id it could not find.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJsfs;

  @NonNull
  public final TextView tvOneType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind creates instances, after every one of the nine lookups has returned a view.
   */
  private HomeInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvGj, @NonNull TextView tvInfo,
      @NonNull TextView tvJsfs, @NonNull TextView tvOneType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvAddress = tvAddress;
    this.tvGj = tvGj;
    this.tvInfo = tvInfo;
    this.tvJsfs = tvJsfs;
    this.tvOneType = tvOneType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout parameters for that parent
   * without adding it. Passing true adds it through addView and then needs a non-null parent.
   */
  @NonNull
  public static HomeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step stores the id before searching. When a search returns null, the labeled block
    // exits with id naming that view.
    missingId: {
      id = R.id.iv_info;
      ShapeableImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so tv_jsfs may sit at any depth in
      // the tree.
      id = R.id.tv_jsfs;
      TextView tvJsfs = rootView.findViewById(id);
      if (tvJsfs == null) {
        break missingId;
      }

      id = R.id.tv_one_type;
      TextView tvOneType = rootView.findViewById(id);
      if (tvOneType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only here is the root cast; a root that is not a LinearLayout throws ClassCastException.
      return new HomeInfoItemBinding((LinearLayout) rootView, ivInfo, tvAddress, tvGj, tvInfo,
          tvJsfs, tvOneType, tvTime, tvTitle, tvType);
    }
    // For example, if tv_time is absent but every id before it exists, id holds R.id.tv_time here
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
