/*
 * View binding for a title bar layout with a back button, a title and a right-hand text. inflate
 * builds the view and passes it to bind, which looks up the three children by id and wraps them
 * together with the root. A missing child ends in a NullPointerException that names that id.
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
 * Binding for toolbar_b, the title bar that screens include as toolbar: a back button, the
 * title and an optional right-hand action.
 */
public final class ToolbarBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvRight;

  private ToolbarBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView tvBarTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvBarTitle = tvBarTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_b, parent, false);
    if (attachToParent) {
      // Adding the root after inflating, rather than passing true, lets bind receive the toolbar
      // root itself. Inflating with attach set to true would return the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ToolbarBBinding((RelativeLayout) rootView, btnBack, tvBarTitle, tvRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
