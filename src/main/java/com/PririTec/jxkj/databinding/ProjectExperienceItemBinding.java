/*
 * Binds the R.layout.project_experience_item layout: a LinearLayout root holding a NineGridlayout
 * and five TextViews. inflate builds and optionally attaches the tree, then calls bind. bind finds
 * each child by ID, stops at the first one missing, and throws a NullPointerException naming it.
 * Otherwise, the private constructor stores every reference in a final field.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.util.NineGridlayout;

public final class ProjectExperienceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridlayout rvInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTime;

  private ProjectExperienceItemBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridlayout rvInfo, @NonNull TextView tvAddress, @NonNull TextView tvDel,
      @NonNull TextView tvInfo, @NonNull TextView tvProjectName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvAddress = tvAddress;
    this.tvDel = tvDel;
    this.tvInfo = tvInfo;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.project_experience_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectExperienceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_info;
      // If the view under rv_info is not a NineGridlayout, the assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      NineGridlayout rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ProjectExperienceItemBinding((LinearLayout) rootView, rvInfo, tvAddress, tvDel,
          tvInfo, tvProjectName, tvTime);
    }
    // Example: when tv_project_name is missing, the four earlier lookups succeeded, id holds
    // R.id.tv_project_name, and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
