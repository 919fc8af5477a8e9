/*
 * Binds the views of the activity_about_we layout. Both inflate overloads build the layout and
 * hand its root to bind. bind finds the toolbar include and two text views by id and keeps them in
 * final fields. bind throws if any required view is absent, so every field of a returned binding
 * is non-null.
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
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityAboutWeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvYhxy;

  /**
   * Private, so instances come only from bind, after it has found each view.
   */
  private ActivityAboutWeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvCheck, @NonNull TextView tvYhxy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCheck = tvCheck;
    this.tvYhxy = tvYhxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; passing parent still lets the parent supply layout
    // params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_we, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutWeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar id names an included layout, so its root is wrapped in its own ToolbarBBinding
      // rather than kept as a plain view.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = rootView.findViewById(id);
      if (tvYhxy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new ActivityAboutWeBinding((LinearLayout) rootView, binding_toolbar, tvCheck, tvYhxy);
    }
    // Turns the numeric id left in id into its resource name, so the error says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
