/*
 * Binds the activity_company_auth layout: a checkbox, two input fields, an image inside a
 * clickable container, the toolbar and five text views. inflate builds the layout and passes its
 * root to bind. bind resolves each id, converts the toolbar into a nested binding, and builds the
 * instance only once every view has been found. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityCompanyAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivYinye;

  @NonNull
  public final RelativeLayout selectYinye;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvYinye;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView yinsi;

  private ActivityCompanyAuthBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInfo,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivYinye,
      @NonNull RelativeLayout selectYinye, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvAgree, @NonNull TextView tvConfirm, @NonNull TextView tvYinye,
      @NonNull TextView user, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.cbInfo = cbInfo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivYinye = ivYinye;
    this.selectYinye = selectYinye;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvConfirm = tvConfirm;
    this.tvYinye = tvYinye;
    this.user = user;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is neither attached nor given parent
    // layout params. The caller is responsible for adding it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, while the attach is left to the addView
    // below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_company_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, each on rootView and its descendants. The id variable is
    // overwritten before each one, so after a break it names the view that failed.
    missingId: {
      id = R.id.cb_info;
      CheckBox cbInfo = rootView.findViewById(id);
      if (cbInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_yinye;
      ImageView ivYinye = rootView.findViewById(id);
      if (ivYinye == null) {
        break missingId;
      }

      id = R.id.select_yinye;
      RelativeLayout selectYinye = rootView.findViewById(id);
      if (selectYinye == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBBinding.bind receives the toolbar view found just above. The nested binding then
      // takes the place of the raw view in the constructor call.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_yinye;
      TextView tvYinye = rootView.findViewById(id);
      if (tvYinye == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = rootView.findViewById(id);
      if (yinsi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityCompanyAuthBinding((LinearLayout) rootView, cbInfo, etName, etPhone,
          ivYinye, selectYinye, binding_toolbar, tvAgree, tvConfirm, tvYinye, user, yinsi);
    }
    // Resolving the name happens only on the failure path. The message therefore shows the
    // readable id name, for example package:id/yinsi, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
