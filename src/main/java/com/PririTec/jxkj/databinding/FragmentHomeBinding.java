/*
 * Binds the fragment_home layout, a CoordinatorLayout root, to thirteen typed child fields: app
 * bar, banner, collapsing toolbar layout, toolbar, refresh layout, list and several text views.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one not found and throws with that id's resource name. Only when
 * all thirteen are present does it cast the root and call the private constructor, so every field
 * of a built instance is non-null.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnFindWork;

  @NonNull
  public final TextView btnPut;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWorkType;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull TextView btnFindWork, @NonNull TextView btnPut,
      @NonNull TextView btnSearch, @NonNull CollapsingToolbarLayout collapsingBar,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvNum,
      @NonNull TextView tvRank, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnFindWork = btnFindWork;
    this.btnPut = btnPut;
    this.btnSearch = btnSearch;
    this.collapsingBar = collapsingBar;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root rather than the
    // parent. The parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is set before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this id but another class therefore throws ClassCastException rather
      // than breaking out.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but banner is not, id equals R.id.banner at the break. The
      // remaining eleven lookups are skipped, and the message names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_find_work;
      TextView btnFindWork = rootView.findViewById(id);
      if (btnFindWork == null) {
        break missingId;
      }

      id = R.id.btn_put;
      TextView btnPut = rootView.findViewById(id);
      if (btnPut == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapsing_bar;
      CollapsingToolbarLayout collapsingBar = rootView.findViewById(id);
      if (collapsingBar == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant found by id. In the collect, info and jd order
      // bindings, the root itself serves as refresh.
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
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a CoordinatorLayout
      // throws ClassCastException here and not earlier.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbar, banner, btnFindWork,
          btnPut, btnSearch, collapsingBar, refresh, rvInfo, toolbar, tvAddress, tvNum, tvRank,
          tvWorkType);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
