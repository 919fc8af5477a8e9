/*
 * Holds typed references to the views of the activity_feed layout: an EditText, a nested toolbar
 * binding and a TextView under a LinearLayout root. Both inflate methods end in bind, which can
 * also be called on a root inflated elsewhere. bind looks each view up once, so every public field
 * of a returned binding is set and non-null.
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
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityFeedBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then. Inflating with
      // attach false and adding the view here gives it the same layout parameters as attaching
      // inside inflate would.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a view is missing the break leaves id naming
    // that view. For example, without tv_confirm the message ends with a name such as
    // package:id/tv_confirm.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityFeedBinding((LinearLayout) rootView, etInfo, binding_toolbar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
