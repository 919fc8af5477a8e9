/*
 * Binds the activity_bank layout: a SmartRefreshLayout, a RecyclerView, an included toolbar and an
 * add-bank text view. inflate builds the views and passes the root to bind. bind finds each by id
 * and returns a binding only when all four exist; otherwise it throws naming the first missing
 * view, so the binding's fields are never null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAddBank;

  /**
   * Private, so every binding is built by bind after its lookups succeed.
   */
  private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvInfo, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvAddBank) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvAddBank = tvAddBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params here, since the view is inflated detached.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order of lookups fixes which id is reported when several are absent: with rv_info and
      // tv_add_bank both missing, the error names rv_info.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id names an included layout, so its views are bound through ToolbarBBinding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_add_bank;
      TextView tvAddBank = rootView.findViewById(id);
      if (tvAddBank == null) {
        break missingId;
      }

      // The cast requires the root of activity_bank to be a LinearLayout.
      return new ActivityBankBinding((LinearLayout) rootView, refresh, rvInfo, binding_toolbar,
          tvAddBank);
    }
    // id still holds the view that broke out of the block; its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
