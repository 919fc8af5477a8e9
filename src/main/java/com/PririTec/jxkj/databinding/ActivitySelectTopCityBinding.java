/*
 * Binds the activity_select_top_city layout to typed fields for a select-all CheckBox, two
 * RecyclerViews and two TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each of the five children by ID in order and builds the binding when all are
 * found; otherwise it throws naming the first missing ID. getRoot returns the bound root as a
 * LinearLayout.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class ActivitySelectTopCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * rvCity and rvP share a type, so only their IDs (rv_city and rv_p) keep them apart in bind.
   */
  @NonNull
  public final RecyclerView rvP;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectNum;

  private ActivitySelectTopCityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull RecyclerView rvCity, @NonNull RecyclerView rvP, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.rvCity = rvCity;
    this.rvP = rvP;
    this.tvCancel = tvCancel;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the call returns the inflated root; a true
    // value would return parent instead.
    View root = inflater.inflate(R.layout.activity_select_top_city, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before the lookup; the first null result breaks out with that
    // ID still in place, and no later lookups run.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_p;
      RecyclerView rvP = rootView.findViewById(id);
      if (rvP == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups pass.
      return new ActivitySelectTopCityBinding((LinearLayout) rootView, cbAll, rvCity, rvP,
          tvCancel, tvSelectNum);
    }
    // Only reached through a break, so id is the missing view's ID and getResourceName gives its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
