/*
 * Turns the inflated activity_user_project layout into typed references: a pull-to-refresh
 * container, a RecyclerView and a nested toolbar binding. Both inflate overloads end in bind,
 * which resolves the three IDs in order. It either returns an instance with every field set or
 * throws naming the ID it could not find.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityUserProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  private ActivityUserProjectBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInfo,
      @NonNull ToolbarBBinding toolbar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent supply layout parameters while bind still gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_user_project, parent, false);
    if (attachToParent) {
      // Requesting attachment without a parent throws a NullPointerException here, since parent is
      // nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so after a break id names the first missing view. For
    // example, if refresh is absent, the message names refresh and the later lookups never run.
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
      // The toolbar is located as a plain View and wrapped by its own binding type.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUserProjectBinding((LinearLayout) rootView, refresh, rvInfo,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
