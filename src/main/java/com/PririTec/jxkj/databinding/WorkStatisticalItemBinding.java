/*
 * Wraps the work_statistical_item layout: a LinearLayout root holding eight TextViews for address,
 * title, state, price, count and similar fields, exposed as public final references. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind. Either way, bind resolves every child by id once, so adapters can reuse the returned
 * object instead of repeating findViewById calls. The binding only holds references; it never
 * writes text or reacts to clicks itself.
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

public final class WorkStatisticalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGzl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJsfs;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private WorkStatisticalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvGzl, @NonNull TextView tvInfo, @NonNull TextView tvJsfs,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvGzl = tvGzl;
    this.tvInfo = tvInfo;
    this.tvJsfs = tvJsfs;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkStatisticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkStatisticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root view itself is returned. It is then added
    // to parent only when attachToParent is true, in which case parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.work_statistical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkStatisticalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: address, gzl, info, jsfs, num, price, state, title. The first
    // child that resolves to null breaks out of the block, leaving id set to that child's id. For
    // example, if tv_info is absent, id holds R.id.tv_info and the later lookups are skipped.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gzl;
      TextView tvGzl = rootView.findViewById(id);
      if (tvGzl == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jsfs;
      TextView tvJsfs = rootView.findViewById(id);
      if (tvJsfs == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found, so the binding is built. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new WorkStatisticalItemBinding((LinearLayout) rootView, tvAddress, tvGzl, tvInfo,
          tvJsfs, tvNum, tvPrice, tvState, tvTitle);
    }
    // getResourceName turns the failing numeric id into its readable resource name, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
