/*
 * Holds typed references to the views of the activity_forget_password layout under a LinearLayout
 * root: phone, code and password EditTexts, a CountDownTimerView, a close ImageButton, a confirm
 * TextView and a Toolbar. inflate turns the layout into views and hands the root to bind. bind
 * finds all seven views or throws, so a returned binding never holds a null field.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.util.CountDownTimerView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CountDownTimerView btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView btnConfirm,
      @NonNull CountDownTimerView btnGetCode, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root view to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the code after it can still read the ID of the
    // missing view when a lookup breaks out.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      // findViewById is generic, so the assignment casts the result to CountDownTimerView. A view
      // with this ID of another class would fail with a ClassCastException rather than come back
      // null.
      CountDownTimerView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnGetCode, etCode, etPassword, etPhone, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry,
    // for example package:id/et_phone when et_phone is missing. An ID without a resource name
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
