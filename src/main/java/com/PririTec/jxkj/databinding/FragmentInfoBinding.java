/*
 * Binds the fragment_info layout so that its refresh layout root and the list inside it become
 * typed fields. Both inflate forms end in bind, which checks for the list and either returns a
 * binding or throws with the resource name of the missing id.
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

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  private FragmentInfoBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    // id is set before the lookup so that after the break it still names the view that was not
    // found, here R.id.rv_info.
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      return new FragmentInfoBinding((SmartRefreshLayout) rootView, refresh, rvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
