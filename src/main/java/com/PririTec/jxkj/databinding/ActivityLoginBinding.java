/*
 * Holds typed references to the seventeen views of the activity_login layout under a LinearLayout
 * root. They include phone, password and code EditTexts, a CountDownTimerView, TextViews whose IDs
 * start with btn_, a LinearLayout, a RelativeLayout and a Toolbar. The inflate methods inflate
 * that layout and pass the root to bind, which checks the views one by one in field order and
 * builds the binding only when all are present. A returned binding therefore never holds a null
 * field, and a layout change that drops any of these IDs makes bind throw.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.util.CountDownTimerView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final CountDownTimerView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPwd;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlRF;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Takes the eighteen references in the order bind finds them, root first. Adjacent parameters of
   * the same type, such as etCode and etPassword, would silently swap if the order in the call
   * changed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView btnCode, @NonNull TextView btnForget,
      @NonNull CountDownTimerView btnGetCode, @NonNull TextView btnLogin,
      @NonNull TextView btnPwd, @NonNull TextView btnQq, @NonNull TextView btnRegister,
      @NonNull TextView btnWechat, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull LinearLayout llCode, @NonNull RelativeLayout rlRF,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCode = btnCode;
    this.btnForget = btnForget;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnPwd = btnPwd;
    this.btnQq = btnQq;
    this.btnRegister = btnRegister;
    this.btnWechat = btnWechat;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.rlRF = rlRF;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, so the layout_ attributes on the root element of
    // activity_login are not applied until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      TextView btnForget = rootView.findViewById(id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      // The assignment types the result as CountDownTimerView, so a view with this ID of a
      // different class fails with a ClassCastException rather than breaking out.
      CountDownTimerView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_pwd;
      TextView btnPwd = rootView.findViewById(id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      TextView btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      TextView btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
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

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      // The layout ID rl_r_f maps to the field rlRF, and the ID used here must match the layout
      // exactly as written.
      id = R.id.rl_r_f;
      RelativeLayout rlRF = rootView.findViewById(id);
      if (rlRF == null) {
        break missingId;
      }

      // Here the toolbar is a plain Toolbar held directly, not an included layout wrapped in its
      // own binding.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout lacks only tv_title_hint, sixteen lookups succeed and the exception message
      // still ends with a name such as package:id/tv_title_hint.
      id = R.id.tv_title_hint;
      TextView tvTitleHint = rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnClose, btnCode, btnForget,
          btnGetCode, btnLogin, btnPwd, btnQq, btnRegister, btnWechat, etCode, etPassword,
          etPhone, llCode, rlRF, toolbar, tvTitle, tvTitleHint);
    }
    // Reached only through a break. A pass that finds every view returns from inside the block, so
    // this line never runs then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
