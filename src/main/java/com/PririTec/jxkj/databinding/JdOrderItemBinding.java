/*
 * Wraps the views of the R.layout.jd_order_item layout so callers reach its buttons, text fields
 * and containers through typed final fields instead of repeated ID lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by ID, and the
 * private constructor only stores the results. bind can also be called on a view that was inflated
 * elsewhere, provided its root is a LinearLayout. The fields never change after construction, so
 * one instance stays tied to one view tree.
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

public final class JdOrderItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnContract;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout llItem;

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

  @NonNull
  public final TextView tvType;

  private JdOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnContract, @NonNull TextView btnNavigation,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llItem, @NonNull TextView tvAddress,
      @NonNull TextView tvGzl, @NonNull TextView tvInfo, @NonNull TextView tvJsfs,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContract = btnContract;
    this.btnNavigation = btnNavigation;
    this.llBtn = llBtn;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvGzl = tvGzl;
    this.tvInfo = tvInfo;
    this.tvJsfs = tvJsfs;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // turned off here and done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.jd_order_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing, so
   * only one missing ID is reported even if several are absent.
   */
  @NonNull
  public static JdOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      TextView btnContract = rootView.findViewById(id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      TextView btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // No lookup is done for llItem, so it can never be reported as missing, and id still holds
      // R.id.ll_btn at this point. The cast throws ClassCastException if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new JdOrderItemBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnContract,
          btnNavigation, llBtn, llItem, tvAddress, tvGzl, tvInfo, tvJsfs, tvNum, tvPrice, tvState,
          tvTitle, tvType);
    }
    // Example: if tv_gzl is absent, the break leaves id at R.id.tv_gzl. getResourceName turns that
    // into a name of the form package:id/tv_gzl, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
