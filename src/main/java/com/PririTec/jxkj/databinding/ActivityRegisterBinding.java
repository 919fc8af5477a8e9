/*
 * Gives typed access to the sign-up layout: a close button, phone, code and password fields, a
 * countdown code button, a checkbox, titles and the user and yinsi texts. inflate builds the tree
 * and passes it to bind, which looks up each id in a fixed order. It returns a binding only if all
 * are present, and otherwise throws with the name of the first missing one. The fields are final,
 * so a binding always reflects the tree it was built from, and a new inflate gives new views.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.util.CountDownTimerView;

/**
 * Typed references for activity_register. All eleven views are required, so the layout must
 * declare every one of these ids.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CountDownTimerView btnGetCode;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView yinsi;

  /**
   * Only bind calls this, after every lookup has found a view, which is what makes the NonNull
   * marks hold.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView btnConfirm, @NonNull CountDownTimerView btnGetCode,
      @NonNull CheckBox cbRegister, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint,
      @NonNull TextView user, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.cbRegister = cbRegister;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.user = user;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, as an
    // activity's content view needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      // Lookups run in field order, so when several ids are missing the message always names the
      // earliest; for example, without both et_code and tv_title it reports et_code.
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
      // findViewById is generic, so the assignment casts: a view with this id that is not a
      // CountDownTimerView throws ClassCastException here instead of breaking out.
      CountDownTimerView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.cb_register;
      CheckBox cbRegister = rootView.findViewById(id);
      if (cbRegister == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnClose, btnConfirm, btnGetCode,
          cbRegister, etCode, etPassword, etPhone, tvTitle, tvTitleHint, user, yinsi);
    }
    // id still holds the last id looked up, the one that came back null, and getResourceName gives
    // its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
