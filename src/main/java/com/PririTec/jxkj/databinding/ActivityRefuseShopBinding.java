/*
 * Gives typed access to the refuse-shop layout's views: inflate builds the tree and hands it to
 * bind, which resolves each required id and either returns a binding or throws. Instances come
 * only from inflate or bind, because the constructor is private. The toolbar is exposed as its own
 * binding rather than a raw view, so its children are reached through it. getRoot returns the
 * LinearLayout to pass to setContentView.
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
import com.jalnoza.common.databinding.ToolbarBBinding;

/**
 * Binding for activity_refuse_shop: an included toolbar, the message text and one button.
 */
public final class ActivityRefuseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvInfo;

  private ActivityRefuseShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuseShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no container layout params, which suits an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_refuse_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuseShopBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout with its own binding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRefuseShopBinding((LinearLayout) rootView, btnConfirm, binding_toolbar,
          tvInfo);
    }
    // getResourceName turns the numeric id into its full package:type/name form; for example, a
    // layout lacking only tv_info passes the first two checks, and the message names tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
