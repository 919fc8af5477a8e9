/*
 * Binds the activity_deposit layout: one container, the toolbar and six text views. inflate builds
 * the layout and passes the root to bind. bind checks each id, turns the toolbar into a nested
 * binding, and returns an instance whose public fields are all non-null. A missing id instead ends
 * binding with a NullPointerException naming that id.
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
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDjPrice;

  @NonNull
  public final TextView tvReturnDeposit;

  @NonNull
  public final TextView tvTopUp;

  private ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llB,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvA, @NonNull TextView tvAccount,
      @NonNull TextView tvDetail, @NonNull TextView tvDjPrice, @NonNull TextView tvReturnDeposit,
      @NonNull TextView tvTopUp) {
    this.rootView = rootView;
    this.llB = llB;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAccount = tvAccount;
    this.tvDetail = tvDetail;
    this.tvDjPrice = tvDjPrice;
    this.tvReturnDeposit = tvReturnDeposit;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent keeps the parent's layout params.
    // addView below then attaches the root, and throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order: ll_b, toolbar, tv_a, tv_account, tv_detail, tv_dj_price,
    // tv_return_deposit, tv_top_up. The first one that returns null breaks out, so only that id is
    // reported.
    missingId: {
      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the remaining text
      // views are checked.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dj_price;
      TextView tvDjPrice = rootView.findViewById(id);
      if (tvDjPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_deposit;
      TextView tvReturnDeposit = rootView.findViewById(id);
      if (tvReturnDeposit == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = rootView.findViewById(id);
      if (tvTopUp == null) {
        break missingId;
      }

      // The constructor runs only after all eight lookups have succeeded. The cast requires the
      // layout root to be a LinearLayout.
      return new ActivityDepositBinding((LinearLayout) rootView, llB, binding_toolbar, tvA,
          tvAccount, tvDetail, tvDjPrice, tvReturnDeposit, tvTopUp);
    }
    // Turns the failing int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
