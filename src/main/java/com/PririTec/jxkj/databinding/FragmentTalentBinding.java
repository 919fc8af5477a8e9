/*
 * Binds the fragment_talent layout to typed fields. Its LinearLayout root holds a search field, a
 * toolbar, several TextViews, a LinearLayout, and a SmartRefreshLayout with a RecyclerView.
 * inflate creates the views and passes the root to bind. bind searches the tree for nine ids in a
 * fixed order. It either returns a binding with all of them or throws a NullPointerException
 * naming the first one absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSele;

  /**
   * Found by id as a descendant rather than taken from the root, so rootView and refresh are
   * different objects here.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvMyResume;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Private; bind calls it only after all nine lookups succeed, so no field is null.
   */
  private FragmentTalentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSele, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvInfo, @NonNull Toolbar toolbar, @NonNull TextView tvArea,
      @NonNull TextView tvMyResume, @NonNull TextView tvRank, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSele = llSele;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvMyResume = tvMyResume;
    this.tvRank = tvRank;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given; the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_talent, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, and the first failure breaks out at once. So if both et_search
    // and tv_rank are missing, et_search is the one reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_sele;
      LinearLayout llSele = rootView.findViewById(id);
      if (llSele == null) {
        break missingId;
      }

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

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_my_resume;
      TextView tvMyResume = rootView.findViewById(id);
      if (tvMyResume == null) {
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

      // The root is cast only here. A root that is not a LinearLayout therefore throws
      // ClassCastException, but only after every child was found.
      return new FragmentTalentBinding((LinearLayout) rootView, etSearch, llSele, refresh, rvInfo,
          toolbar, tvArea, tvMyResume, tvRank, tvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
