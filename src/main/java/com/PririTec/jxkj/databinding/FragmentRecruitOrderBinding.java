/*
 * Binds the fragment_recruit_order layout to typed fields: the SmartRefreshLayout root, kept as
 * both rootView and refresh, and the RecyclerView rv_info. inflate creates the views and passes
 * the root to bind. bind builds the binding or throws a NullPointerException carrying the missing
 * id's resource name.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecruitOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Private; instances come only from bind, after rv_info has been found.
   */
  private FragmentRecruitOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView does the attaching below. Callers that pass
    // true therefore need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recruit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below.
    missingId: {
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      return new FragmentRecruitOrderBinding((SmartRefreshLayout) rootView, refresh, rvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
