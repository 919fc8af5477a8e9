/*
 * Binds the activity_work_statistical layout: a SmartRefreshLayout, a RecyclerView, a nested
 * toolbar binding of type ToolbarNotbBinding and three TextViews under a LinearLayout root. The
 * inflate methods create the root view and delegate to bind. bind resolves the views in the order
 * refresh, rv_info, toolbar, tv_day, tv_workMoney, tv_workNum and throws on the first one that is
 * absent.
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
import com.jalnoza.common.databinding.ToolbarNotbBinding;

public final class ActivityWorkStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind needs the view at ID
   * refresh to be of this type.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * This toolbar uses ToolbarNotbBinding, a different binding class from the ToolbarBBinding used
   * by the wallet, web and work comment bindings.
   */
  @NonNull
  public final ToolbarNotbBinding toolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWorkMoney;

  @NonNull
  public final TextView tvWorkNum;

  private ActivityWorkStatisticalBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInfo,
      @NonNull ToolbarNotbBinding toolbar, @NonNull TextView tvDay, @NonNull TextView tvWorkMoney,
      @NonNull TextView tvWorkNum) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvWorkMoney = tvWorkMoney;
    this.tvWorkNum = tvWorkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_statistical, parent, false);
    // Inflation never attaches; this explicit addView does, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkStatisticalBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id already set to that view's ID. For example, if refresh is
    // present and rv_info is not, the message names rv_info and the toolbar is never bound.
    missingId: {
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
      ToolbarNotbBinding binding_toolbar = ToolbarNotbBinding.bind(toolbar);

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // These IDs are mixed case, so the lookup constants are R.id.tv_workMoney and
      // R.id.tv_workNum, not underscored lowercase forms.
      id = R.id.tv_workMoney;
      TextView tvWorkMoney = rootView.findViewById(id);
      if (tvWorkMoney == null) {
        break missingId;
      }

      id = R.id.tv_workNum;
      TextView tvWorkNum = rootView.findViewById(id);
      if (tvWorkNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWorkStatisticalBinding((LinearLayout) rootView, refresh, rvInfo,
          binding_toolbar, tvDay, tvWorkMoney, tvWorkNum);
    }
    // Only reached via break, so id always holds an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
