/*
 * Binds the activity_edit_info layout: a confirm text view, four input fields, a gender radio
 * group with two buttons, the toolbar and five text views. inflate builds the layout and passes
 * its root to bind. bind finds every view by id, wraps the toolbar in a nested binding, and calls
 * the private constructor only once all fourteen views have been found. If any id has no view,
 * binding stops with a NullPointerException that names it.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWorkYear;

  @NonNull
  public final RadioGroup rbGender;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNowAddress;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final TextView tvWorkType;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etIntroduction, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etWorkYear, @NonNull RadioGroup rbGender, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull ToolbarBBinding toolbar, @NonNull TextView tvBirthdate,
      @NonNull TextView tvNation, @NonNull TextView tvNowAddress, @NonNull TextView tvWorkAddress,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIntroduction = etIntroduction;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWorkYear = etWorkYear;
    this.rbGender = rbGender;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.toolbar = toolbar;
    this.tvBirthdate = tvBirthdate;
    this.tvNation = tvNation;
    this.tvNowAddress = tvNowAddress;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, and the separate addView performs the attach. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id set to the
    // view that was not found. With fourteen checks, only the first failure in field order is ever
    // reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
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

      id = R.id.et_work_year;
      EditText etWorkYear = rootView.findViewById(id);
      if (etWorkYear == null) {
        break missingId;
      }

      // The radio group and its two buttons are each looked up from rootView, because findViewById
      // searches every descendant. The buttons are therefore found whether or not they sit
      // directly inside rb_gender.
      id = R.id.rb_gender;
      RadioGroup rbGender = rootView.findViewById(id);
      if (rbGender == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right away, so callers reach its children through the nested
      // binding instead of searching the toolbar again.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_birthdate;
      TextView tvBirthdate = rootView.findViewById(id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_now_address;
      TextView tvNowAddress = rootView.findViewById(id);
      if (tvNowAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = rootView.findViewById(id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityEditInfoBinding((LinearLayout) rootView, btnConfirm, etIntroduction, etName,
          etPhone, etWorkYear, rbGender, rbMan, rbWoman, binding_toolbar, tvBirthdate, tvNation,
          tvNowAddress, tvWorkAddress, tvWorkType);
    }
    // The name is resolved only on failure. For example, a missing tv_work_type gives "Missing
    // required view with ID: " followed by the package name and ":id/tv_work_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
