/*
 * Binds the activity_search_city layout to typed fields for its five required child views. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up each child by ID
 * and either builds the binding or throws naming the first missing ID. The root is cast to
 * LinearLayout, which getRoot then returns.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView lvAddress;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearchAddress, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView lvAddress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearchAddress = editSearchAddress;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.lvAddress = lvAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root carries no parent layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching here would make it return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found,
    // e.g. lv_address when that RecyclerView is absent.
    missingId: {
      id = R.id.edit_search_address;
      EditText editSearchAddress = rootView.findViewById(id);
      if (editSearchAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv_address;
      RecyclerView lvAddress = rootView.findViewById(id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast to LinearLayout fails with ClassCastException if
      // the layout's root is some other view type.
      return new ActivitySearchCityBinding((LinearLayout) rootView, editSearchAddress, ivBack,
          llSearch, lvAddress, toolbar);
    }
    // getResourceName converts the saved numeric ID into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
