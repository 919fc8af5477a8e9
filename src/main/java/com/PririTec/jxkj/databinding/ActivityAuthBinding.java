/*
 * Binds the activity_auth layout. It holds a close button, a confirm text view and a plain
 * Toolbar, plus three checkboxes that each sit beside a LinearLayout of the same name. inflate
 * creates the tree and bind finds all nine views by id before building the binding. If any view is
 * missing, bind throws with that view's resource name, so every public field of a returned binding
 * is non-null.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CheckBox cbCompany;

  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final CheckBox cbPersonal;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes every view as an argument and only assigns it; all checking happens in bind.
   */
  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull CheckBox cbCompany, @NonNull CheckBox cbGroup, @NonNull CheckBox cbPersonal,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llPersonal, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbCompany = cbCompany;
    this.cbGroup = cbGroup;
    this.cbPersonal = cbPersonal;
    this.llCompany = llCompany;
    this.llGroup = llGroup;
    this.llPersonal = llPersonal;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when a parent is given it supplies the layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Views are resolved in a fixed order, so with cb_group and tv_confirm both absent the error
      // names cb_group.
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cb_company;
      CheckBox cbCompany = rootView.findViewById(id);
      if (cbCompany == null) {
        break missingId;
      }

      id = R.id.cb_group;
      CheckBox cbGroup = rootView.findViewById(id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.cb_personal;
      CheckBox cbPersonal = rootView.findViewById(id);
      if (cbPersonal == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = rootView.findViewById(id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike layouts that include a toolbar layout, this id points directly at a Toolbar widget,
      // so it is stored as-is with no nested binding.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivityAuthBinding((LinearLayout) rootView, btnClose, cbCompany, cbGroup,
          cbPersonal, llCompany, llGroup, llPersonal, toolbar, tvConfirm);
    }
    // Reached only after a break, with id holding the missing view; its resource name makes the
    // exception say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
