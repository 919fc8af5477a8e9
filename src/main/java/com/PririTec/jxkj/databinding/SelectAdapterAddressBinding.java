/*
 * Gives typed access to the select_adapter_address layout, whose root is a RelativeLayout holding
 * a check box, an image and two text views. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up the four children in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class SelectAdapterAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final TextView tvAddressAddress;

  @NonNull
  public final TextView tvAddressName;

  private SelectAdapterAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAddress, @NonNull ImageView ivMapIcon, @NonNull TextView tvAddressAddress,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.ivMapIcon = ivMapIcon;
    this.tvAddressAddress = tvAddressAddress;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the root is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.select_adapter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAdapterAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so if cb_address and iv_map_icon exist but
    // tv_address_address does not, the break leaves id at R.id.tv_address_address and
    // tv_address_name is never looked up.
    missingId: {
      id = R.id.cb_address;
      CheckBox cbAddress = rootView.findViewById(id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.iv_map_icon;
      ImageView ivMapIcon = rootView.findViewById(id);
      if (ivMapIcon == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new SelectAdapterAddressBinding((RelativeLayout) rootView, cbAddress, ivMapIcon,
          tvAddressAddress, tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
