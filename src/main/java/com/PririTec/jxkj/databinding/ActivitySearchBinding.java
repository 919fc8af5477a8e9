/*
 * Holds typed references to the ten child views of the activity_search layout so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each required child by ID in a fixed order and builds the binding only
 * if every one is present; otherwise it throws naming the first ID it could not find. getRoot
 * returns the view that was bound, so the layout's root must be a LinearLayout.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * tfHistory and tfHot share a type, so only their IDs (tf_history and tf_hot) tell them apart;
   * swapping them in bind would compile and silently mix up the two tag lists.
   */
  @NonNull
  public final TagFlowLayout tfHistory;

  @NonNull
  public final TagFlowLayout tfHot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvType;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageButton btnDel, @NonNull EditText etSearch, @NonNull LinearLayout llInfo,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInfo,
      @NonNull TagFlowLayout tfHistory, @NonNull TagFlowLayout tfHot, @NonNull Toolbar toolbar,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.etSearch = etSearch;
    this.llInfo = llInfo;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
    this.tfHistory = tfHistory;
    this.tfHot = tfHot;
    this.toolbar = toolbar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without parent layout
    // params and is not attached; the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // missing view's ID; lookups after the first miss are never made.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      ImageButton btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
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

      id = R.id.tf_history;
      TagFlowLayout tfHistory = rootView.findViewById(id);
      if (tfHistory == null) {
        break missingId;
      }

      id = R.id.tf_hot;
      TagFlowLayout tfHot = rootView.findViewById(id);
      if (tfHot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout; any other root type throws
      // ClassCastException even when all ten children were found.
      return new ActivitySearchBinding((LinearLayout) rootView, btnCancel, btnDel, etSearch,
          llInfo, refresh, rvInfo, tfHistory, tfHot, toolbar, tvType);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name,
    // e.g. a missing tv_type gives a message ending in a name of the form package:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
