/*
 * Wraps the top_good_item layout, a LinearLayout root containing a required TextView. Both inflate
 * overloads delegate to bind. bind exposes the root twice, as getRoot() and as item, and looks up
 * only the title by ID.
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

public final class TopGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * item refers to the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvTitle;

  private TopGoodItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopGoodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is the root itself, cast rather than searched for, so it can never be reported
      // missing. If the root is not a LinearLayout, this cast throws ClassCastException before
      // tv_title is looked up.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root and item arguments are the same object.
      return new TopGoodItemBinding((LinearLayout) rootView, item, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
