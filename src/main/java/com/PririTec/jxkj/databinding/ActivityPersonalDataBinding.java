/*
 * Holds typed references to activity_personal_data: the btnCamera row, the avatar image, the name
 * field, the gender text and the included toolbar, under a LinearLayout root. Inflation always
 * goes through bind, which finds each view by id in a fixed order and stops with a
 * NullPointerException at the first one missing. The toolbar include is wrapped in its own
 * ToolbarBBinding rather than kept as a View. All references are final and set once in the private
 * constructor.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

/**
 * Binding for activity_personal_data: the avatar row, the nickname field and the gender row.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, despite its btn prefix.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvGender;

  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCamera, @NonNull EditText etName, @NonNull ImageView ivAvatar,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Set to the id being searched before each lookup; if btn_camera, et_name and iv_avatar are
    // found but toolbar is not, id holds R.id.toolbar when the block is left.
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      id = R.id.btn_camera;
      LinearLayout btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout with its own binding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, btnCamera, etName, ivAvatar,
          binding_toolbar, tvGender);
    }
    // getResourceName gives the id's resource name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
