/*
 * Binds activity_more_task_comment: a SmartRefreshLayout, a RecyclerView and an included toolbar
 * exposed through a nested ToolbarBBinding, all under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind, which resolves the three IDs in order and throws on the
 * first one that is missing.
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

public final class ActivityMoreTaskCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type requires that the view with ID refresh be a SmartRefreshLayout; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  private ActivityMoreTaskCommentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMoreTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreTaskCommentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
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
      // Runs after the toolbar has passed its null check, and before the constructor, so the
      // stored field is the nested binding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      // Needs a LinearLayout root to match the return type of getRoot.
      return new ActivityMoreTaskCommentBinding((LinearLayout) rootView, refresh, rvInfo,
          binding_toolbar);
    }
    // For example, if both refresh and rv_info are absent, the message names refresh, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
