/*
 * Gives typed access to the nine child views of the activity_map layout, among them a map library
 * MapView, a RecyclerView and an appcompat Toolbar, with the LinearLayout root returned by
 * getRoot. Instances come from the inflate overloads, which build the tree and delegate to bind,
 * or from bind called on a tree the caller already inflated. bind checks the views in a fixed
 * order and throws for the first missing one, so a layout that lacks several IDs reports only the
 * earliest of them in that order.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.amap.api.maps2d.MapView;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llMapSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The field is typed RecyclerView, so the view with ID lv_address must be a RecyclerView; the
   * assignment in bind throws a ClassCastException for any other type.
   */
  @NonNull
  public final RecyclerView lvAddress;

  /**
   * The binding only stores this reference and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSureAddress;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPosition, @NonNull LinearLayout llMapSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView lvAddress, @NonNull MapView mapView,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvSureAddress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPosition = ivPosition;
    this.llMapSearch = llMapSearch;
    this.llSearch = llSearch;
    this.lvAddress = lvAddress;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvSureAddress = tvSureAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent; the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the view is added to the parent in
    // the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById returns whatever type the assignment expects, so a view of the wrong class
      // under an ID fails with a ClassCastException instead of null.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = rootView.findViewById(id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_map_search;
      LinearLayout llMapSearch = rootView.findViewById(id);
      if (llMapSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv_address;
      RecyclerView lvAddress = rootView.findViewById(id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sure_address;
      TextView tvSureAddress = rootView.findViewById(id);
      if (tvSureAddress == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, because getRoot returns that type.
      return new ActivityMapBinding((LinearLayout) rootView, ivBack, ivPosition, llMapSearch,
          llSearch, lvAddress, mapView, toolbar, tvSearch, tvSureAddress);
    }
    // id holds the ID from the last lookup before the break; for example, a missing tv_search
    // gives a message that ends in :id/tv_search, even if tv_sure_address is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
