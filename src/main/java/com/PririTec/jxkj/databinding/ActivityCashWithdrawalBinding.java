/*
 * Binds the activity_cash_withdrawal layout: an input field, two row containers, the toolbar and
 * five text views. inflate creates the layout and hands its root to bind. bind looks up every id
 * in turn and wraps the toolbar view in its own binding. Only after every lookup succeeds does it
 * call the private constructor, so the public final fields are all non-null once an instance
 * exists.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityCashWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final LinearLayout llNotBind;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityCashWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull LinearLayout llNotBind, @NonNull LinearLayout llSelect,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvAll, @NonNull TextView tvConfirm,
      @NonNull TextView tvMyAccount, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.llNotBind = llNotBind;
    this.llSelect = llSelect;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvMyAccount = tvMyAccount;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so a true attachToParent is honoured by the explicit addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: et_info, ll_not_bind, ll_select, toolbar, tv_all, tv_confirm,
    // tv_my_account, tv_name, tv_num. If several views are missing, only the first one in this
    // order is reported, because the first break leaves the block.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.ll_not_bind;
      LinearLayout llNotBind = rootView.findViewById(id);
      if (llNotBind == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a nested binding rather than a raw View, so callers reach its child
      // views through the toolbar field's own members.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityCashWithdrawalBinding((LinearLayout) rootView, etInfo, llNotBind, llSelect,
          binding_toolbar, tvAll, tvConfirm, tvMyAccount, tvName, tvNum);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // tv_num gives a message ending in "id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
