/*
 * Binds the activity_select_address layout to typed fields for its list, its toolbar and its
 * current-address text. inflate builds the tree and calls bind, which finds each child by ID in
 * order and throws on the first missing one. The toolbar is not stored as a widget: its view is
 * handed to ToolbarBBinding.bind and the resulting nested binding becomes the toolbar field.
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

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Holds a nested binding, so views inside the toolbar are reached through toolbar rather than
   * directly from this class.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvNowAddress;

  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInfo, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvNowAddress) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvNowAddress = tvNowAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's own root; attaching, when
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only passed on to ToolbarBBinding.bind, not used as a
      // widget here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown by ToolbarBBinding.bind is not caught here, so it bypasses the
      // missingId message below.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_now_address;
      TextView tvNowAddress = rootView.findViewById(id);
      if (tvNowAddress == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((LinearLayout) rootView, rvInfo, binding_toolbar,
          tvNowAddress);
    }
    // id still holds the ID of the first view that was not found, which getResourceName turns into
    // the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
