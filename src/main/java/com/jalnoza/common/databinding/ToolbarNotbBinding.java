/*
 * View binding for a title bar that has only a back button and a title. It follows the same
 * inflate-then-bind path as the toolbar with a right-hand action, with one fewer lookup.
 */
package com.jalnoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnoza.common.R;

/**
 * Binding for toolbar_notb, the title bar without a background: a back button and the title.
 */
public final class ToolbarNotbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvBarTitle;

  private ToolbarNotbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNotbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout on its own, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNotbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_notb, parent, false);
    if (attachToParent) {
      // Adding the root after inflating keeps root pointing at the toolbar, because inflating with
      // attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNotbBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ToolbarNotbBinding((RelativeLayout) rootView, btnBack, tvBarTitle);
    }
    // getResourceName gives the id's full resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
