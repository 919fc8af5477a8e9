/*
 * Holds typed references to the views of the activity_integral layout under a LinearLayout root: a
 * RecyclerView, four TextViews and a toolbar wrapped in its own ToolbarBBinding. Both inflate
 * methods end in bind, which finds each view by ID in a fixed order and builds the binding only
 * when none is missing.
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
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMyNum;

  @NonNull
  public final TextView tvVipList;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInfo,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvInfo,
      @NonNull TextView tvMyNum, @NonNull TextView tvVipList) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvMyNum = tvMyNum;
    this.tvVipList = tvVipList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that inflate created or that bind received; every other field
    // was found in its view tree.
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar ID is found as a plain View because it is handed to ToolbarBBinding.bind
      // below. The field keeps that nested binding, not the view itself.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view such as
      // tv_vip_list is missing, this binding is created and then dropped by the throw.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_num;
      TextView tvMyNum = rootView.findViewById(id);
      if (tvMyNum == null) {
        break missingId;
      }

      // Last check: if tv_vip_list is missing, id still holds R.id.tv_vip_list at the break, so
      // the exception names that view even though the five earlier lookups succeeded.
      id = R.id.tv_vip_list;
      TextView tvVipList = rootView.findViewById(id);
      if (tvVipList == null) {
        break missingId;
      }

      return new ActivityIntegralBinding((LinearLayout) rootView, rvInfo, binding_toolbar,
          tvConfirm, tvInfo, tvMyNum, tvVipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
