/*
 * Gives typed access to the select_rank_popup layout, a LinearLayout root with a single
 * RecyclerView, rv_info. The inflate overloads inflate the layout and pass its root to bind, which
 * requires rv_info and otherwise throws a NullPointerException naming that id.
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

public final class SelectRankPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  private SelectRankPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRankPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRankPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_rank_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRankPopupBinding bind(@NonNull View rootView) {
    int id = R.id.rv_info;
    RecyclerView rvInfo = rootView.findViewById(id);
    if (rvInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a LinearLayout, after rv_info has
    // been found.
    return new SelectRankPopupBinding((LinearLayout) rootView, rvInfo);
  }
}
