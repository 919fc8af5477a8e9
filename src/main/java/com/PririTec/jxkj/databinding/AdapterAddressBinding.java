/*
 * Binds the adapter_address layout, a RelativeLayout root with two TextViews found by ID. The
 * inflate overloads delegate to bind, which looks up tv_address_address and then tv_address_name.
 * It throws naming the first one that is missing.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class AdapterAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressName;

  private AdapterAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAddressAddress, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // attachToParent is then honoured by hand, and with true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.adapter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both TextViews are missing, id is R.id.tv_address_address
    // when the break happens.
    missingId: {
      id = R.id.tv_address_address;
      TextView tvAddressAddress = rootView.findViewById(id);
      if (tvAddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new AdapterAddressBinding((RelativeLayout) rootView, tvAddressAddress, tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
