/*
 * Holds typed references to the views of activity_recruit_order under a LinearLayout root, found
 * once by id. Both inflate overloads build the view tree detached and then always call bind, so
 * construction takes one path. bind looks up the tab strip, the toolbar include and the ViewPager2
 * in that order, binds the include through ToolbarBBinding, and throws on the first id it cannot
 * find. The fields are final and set only in the private constructor, so they never change after
 * the binding is made.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.PririTec.jxkj.R;
import com.google.android.material.tabs.TabLayout;
import com.jalnoza.common.databinding.ToolbarBBinding;

/**
 * Typed references for activity_recruit_order: a tab strip, an included toolbar and a ViewPager2.
 */
public final class ActivityRecruitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Nested binding for the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRecruitOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull ToolbarBBinding toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is detached and carries no parent layout params.
   */
  @NonNull
  public static ActivityRecruitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitOrderBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step; if tablayout and toolbar are found but viewpager
    // is not, id is R.id.viewpager when the block is left.
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout with its own binding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRecruitOrderBinding((LinearLayout) rootView, tablayout, binding_toolbar,
          viewpager);
    }
    // getResourceName turns the id into its resource name, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
