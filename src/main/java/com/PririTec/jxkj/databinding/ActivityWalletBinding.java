/*
 * Holds typed references to the views of the activity_wallet layout: a LinearLayout root, a nested
 * toolbar binding and five TextViews. Both inflate overloads lead into bind, which looks up each
 * view by ID in a fixed order. It either builds the binding with every field set or throws, naming
 * the first ID it did not find. Callers then read the public final fields and use getRoot() as the
 * view to show.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View but the binding of the included toolbar, built from the view with ID toolbar inside
   * this layout.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCashWithdrawal;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTopUp;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvA, @NonNull TextView tvAccount, @NonNull TextView tvCashWithdrawal,
      @NonNull TextView tvDetail, @NonNull TextView tvTopUp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvAccount = tvAccount;
    this.tvCashWithdrawal = tvCashWithdrawal;
    this.tvDetail = tvDetail;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters and
    // adding happens below; a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, with toolbar and tv_a found but tv_account absent, id is R.id.tv_account and
    // the later IDs are never checked.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built before the remaining TextViews are looked up, so
      // anything ToolbarBBinding.bind throws surfaces ahead of a missing tv_a.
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

      id = R.id.tv_cash_withdrawal;
      TextView tvCashWithdrawal = rootView.findViewById(id);
      if (tvCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = rootView.findViewById(id);
      if (tvTopUp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWalletBinding((LinearLayout) rootView, binding_toolbar, tvA, tvAccount,
          tvCashWithdrawal, tvDetail, tvTopUp);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
