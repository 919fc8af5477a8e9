/*
 * Binds the activity_set_top layout to typed fields for a list, a nested toolbar binding and six
 * TextViews. The inflate overloads inflate the layout and call bind, which looks up each child by
 * ID in a fixed order and constructs the binding only when all eight are present. The toolbar view
 * is wrapped by ToolbarBBinding.bind before being stored. If any lookup returns null, bind throws
 * with the resource name of that ID, and getRoot returns the root as a LinearLayout.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivitySetTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * A nested binding, so views inside the toolbar are reached through it rather than as fields of
   * this class.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  private ActivitySetTopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInfo,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvAll, @NonNull TextView tvCity,
      @NonNull TextView tvConfirm, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root; parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.activity_set_top, parent, false);
    if (attachToParent) {
      // NullPointerException is thrown here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the first
    // ID not found; later views are not searched.
    missingId: {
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
      // An exception from ToolbarBBinding.bind escapes directly and does not produce the
      // missing-ID message below.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type throws
      // ClassCastException after every lookup succeeded.
      return new ActivitySetTopBinding((LinearLayout) rootView, rvInfo, binding_toolbar, tvAll,
          tvCity, tvConfirm, tvNum, tvPrice, tvRule);
    }
    // e.g. if tv_price is absent, id still holds that ID here and the message ends in a name of
    // the form package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
