/*
 * Holds typed references to the fifteen views of activity_personal_auth plus its LinearLayout
 * root, found once by id. The two inflate overloads inflate the layout detached and always finish
 * in bind, which looks the views up in a fixed order and hands them to the private constructor. A
 * missing id ends the lookups with a NullPointerException naming that id. The toolbar include is
 * not kept as a View but wrapped in its own ToolbarBBinding. Every field is final, so the
 * references stay fixed for the life of the binding.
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

/**
 * Binding for activity_personal_auth: name and ID number, the two ID card photo slots, the
 * agreement check box and the review hint.
 */
public final class ActivityPersonalAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check box is kept so the screen can read or set its checked state.
   */
  @NonNull
  public final CheckBox cbInfo;

  @NonNull
  public final EditText etName;

  /**
   * etName and etNum are both EditText, so only the field name tells them apart.
   */
  @NonNull
  public final EditText etNum;

  /**
   * The two ImageView slots ivIdcardBack and ivIdcardFont are separate from the RelativeLayout
   * containers selectIdcardBack and selectIdcardFont, which are their own fields.
   */
  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFont;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RelativeLayout selectIdcardBack;

  @NonNull
  public final RelativeLayout selectIdcardFont;

  /**
   * Nested binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvCardBack;

  @NonNull
  public final TextView tvCardFont;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * user and yinsi are plain TextViews; the binding gives them no behaviour of its own.
   */
  @NonNull
  public final TextView user;

  @NonNull
  public final TextView yinsi;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityPersonalAuthBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInfo,
      @NonNull EditText etName, @NonNull EditText etNum, @NonNull ImageView ivIdcardBack,
      @NonNull ImageView ivIdcardFont, @NonNull LinearLayout llHint,
      @NonNull RelativeLayout selectIdcardBack, @NonNull RelativeLayout selectIdcardFont,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvCardBack, @NonNull TextView tvCardFont,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView user,
      @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.cbInfo = cbInfo;
    this.etName = etName;
    this.etNum = etNum;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFont = ivIdcardFont;
    this.llHint = llHint;
    this.selectIdcardBack = selectIdcardBack;
    this.selectIdcardFont = selectIdcardFont;
    this.toolbar = toolbar;
    this.tvCardBack = tvCardBack;
    this.tvCardFont = tvCardFont;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.user = user;
    this.yinsi = yinsi;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root carries no parent layout params.
   */
  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so attaching never
    // changes which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAuthBinding bind(@NonNull View rootView) {
    // Every break is preceded by an assignment, so id is always set when the code after the block
    // reads it.
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      // Lookups run from cb_info to yinsi; if cb_info and et_name are found but et_num is not, id
      // holds R.id.et_num and none of the later views are searched.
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

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = rootView.findViewById(id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_font;
      ImageView ivIdcardFont = rootView.findViewById(id);
      if (ivIdcardFont == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.select_idcard_back;
      RelativeLayout selectIdcardBack = rootView.findViewById(id);
      if (selectIdcardBack == null) {
        break missingId;
      }

      id = R.id.select_idcard_font;
      RelativeLayout selectIdcardFont = rootView.findViewById(id);
      if (selectIdcardFont == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout with its own binding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_card_back;
      TextView tvCardBack = rootView.findViewById(id);
      if (tvCardBack == null) {
        break missingId;
      }

      id = R.id.tv_card_font;
      TextView tvCardFont = rootView.findViewById(id);
      if (tvCardFont == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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
      return new ActivityPersonalAuthBinding((LinearLayout) rootView, cbInfo, etName, etNum,
          ivIdcardBack, ivIdcardFont, llHint, selectIdcardBack, selectIdcardFont, binding_toolbar,
          tvCardBack, tvCardFont, tvConfirm, tvHint, user, yinsi);
    }
    // The id is turned into its resource name, so the message names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
