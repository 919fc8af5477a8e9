/*
 * Binds the activity_add_bank layout: a confirm text view, three edit fields and an included
 * toolbar. inflate builds the layout detached, attaches it only on request and passes the root to
 * bind. bind looks each view up by id and builds the binding only when all five are found.
 * Otherwise it throws, so callers can use every field without null checks.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarBBinding toolbar;

  /**
   * Private; bind is the only path that constructs a binding, and it does so only after every
   * lookup has succeeded.
   */
  private ActivityAddBankBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etBankName, @NonNull EditText etBankNum, @NonNull EditText etName,
      @NonNull ToolbarBBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etBankName = etBankName;
    this.etBankNum = etBankNum;
    this.etName = etName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    // A true attachToParent with a null parent throws here, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is reported: if et_bank_num
      // and toolbar are both absent, the error names et_bank_num.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar layout is bound through its own binding class, so its inner views are
      // reached as toolbar.<field>.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAddBankBinding((LinearLayout) rootView, btnConfirm, etBankName, etBankNum,
          etName, binding_toolbar);
    }
    // Only reached by breaking out of the labelled block, when id still holds the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
