/*
 * Binds the activity_bind_user layout. It covers a close button, a confirm text view, a register
 * checkbox, phone and password edit fields, a plain Toolbar and three further text views. inflate
 * creates the tree and bind resolves all nine views by id, in a fixed order. bind returns a
 * binding only when every view is found; otherwise it throws with the missing view's resource
 * name, so no public field can be null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class ActivityBindUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView yinsi;

  /**
   * Private; it stores the views bind has already found, with no checks of its own.
   */
  private ActivityBindUserBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbRegister, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull Toolbar toolbar, @NonNull TextView tvAgree,
      @NonNull TextView user, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.cbRegister = cbRegister;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.user = user;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bind_user, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if et_phone and yinsi are both absent the error
      // names et_phone.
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

      id = R.id.cb_register;
      CheckBox cbRegister = rootView.findViewById(id);
      if (cbRegister == null) {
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
      // This toolbar id points straight at a Toolbar widget, not an included layout, so no nested
      // binding is created.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBindUserBinding((LinearLayout) rootView, btnClose, btnConfirm, cbRegister,
          etPassword, etPhone, toolbar, tvAgree, user, yinsi);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
