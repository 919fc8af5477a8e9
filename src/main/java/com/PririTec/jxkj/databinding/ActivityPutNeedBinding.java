/*
 * Holds typed references to activity_put_need, a long form of text fields, radio choices, a list,
 * image and container rows, plus two included layouts. The root itself is llAll, so it is cast at
 * the start of bind rather than found by id. Both inflate overloads end in bind, which searches
 * the remaining views by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The included size_info and toolbar layouts are wrapped in their own binding
 * classes, and every found view goes through the private constructor into final fields.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

/**
 * Binding for activity_put_need, the task form. llAll is the root itself; sizeInfo is the
 * included put_need_size_item with its own binding.
 */
public final class ActivityPutNeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button, despite its btn prefix.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etJsfs;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The same object as rootView, so llAll and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llYj;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbNeed;

  @NonNull
  public final RadioButton rbNeedYj;

  @NonNull
  public final RadioButton rbNotNeed;

  @NonNull
  public final RadioButton rbNotNeedYj;

  @NonNull
  public final RadioButton rbPf;

  /**
   * A RadioGroup like rgJsfs, although it carries the rb prefix of the RadioButton fields.
   */
  @NonNull
  public final RadioGroup rbZij;

  @NonNull
  public final RadioGroup rgJsfs;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Nested binding for the included put_need_size_item layout; its children are reached through
   * its fields.
   */
  @NonNull
  public final PutNeedSizeItemBinding sizeInfo;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJsfs;

  @NonNull
  public final TextView tvServerPrice;

  @NonNull
  public final TextView tvTgje;

  @NonNull
  public final TextView tvWorkAddress;

  /**
   * The arguments are positional and many share a type, so swapping two EditTexts or TextViews in
   * the call at the end of bind still compiles but binds the wrong view; the call must follow this
   * exact order.
   */
  private ActivityPutNeedBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etIntroduction, @NonNull EditText etJsfs, @NonNull EditText etMoney,
      @NonNull EditText etPhone, @NonNull EditText etTitle, @NonNull EditText etUsername,
      @NonNull FrameLayout flImg, @NonNull ImageView ivInfo, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llYj, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbNeed, @NonNull RadioButton rbNeedYj, @NonNull RadioButton rbNotNeed,
      @NonNull RadioButton rbNotNeedYj, @NonNull RadioButton rbPf, @NonNull RadioGroup rbZij,
      @NonNull RadioGroup rgJsfs, @NonNull RecyclerView rvInfo,
      @NonNull PutNeedSizeItemBinding sizeInfo, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvIntroduction, @NonNull TextView tvJsfs,
      @NonNull TextView tvServerPrice, @NonNull TextView tvTgje, @NonNull TextView tvWorkAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIntroduction = etIntroduction;
    this.etJsfs = etJsfs;
    this.etMoney = etMoney;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.etUsername = etUsername;
    this.flImg = flImg;
    this.ivInfo = ivInfo;
    this.llAdd = llAdd;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llMoney = llMoney;
    this.llPrice = llPrice;
    this.llYj = llYj;
    this.rbDay = rbDay;
    this.rbNeed = rbNeed;
    this.rbNeedYj = rbNeedYj;
    this.rbNotNeed = rbNotNeed;
    this.rbNotNeedYj = rbNotNeedYj;
    this.rbPf = rbPf;
    this.rbZij = rbZij;
    this.rgJsfs = rgJsfs;
    this.rvInfo = rvInfo;
    this.sizeInfo = sizeInfo;
    this.toolbar = toolbar;
    this.tvDetailAddress = tvDetailAddress;
    this.tvIntroduction = tvIntroduction;
    this.tvJsfs = tvJsfs;
    this.tvServerPrice = tvServerPrice;
    this.tvTgje = tvTgje;
    this.tvWorkAddress = tvWorkAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no container layout params.
   */
  @NonNull
  public static ActivityPutNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_put_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so attaching never changes which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityPutNeedBinding bind(@NonNull View rootView) {
    // The root is llAll itself, so it is cast rather than looked up.
    LinearLayout llAll = (LinearLayout) rootView;

    // Because llAll is cast at the top, a root of any other type fails with ClassCastException
    // before any lookup runs, so the cast at the return can only succeed.
    int id;
    // The first missing view stops the lookups, and id keeps its id for the message.
    missingId: {
      // Lookups run from btn_confirm to tv_work_address; if btn_confirm is found but
      // et_introduction is not, id holds R.id.et_introduction and nothing after it is searched.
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

      id = R.id.et_jsfs;
      EditText etJsfs = rootView.findViewById(id);
      if (etJsfs == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_yj;
      LinearLayout llYj = rootView.findViewById(id);
      if (llYj == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_need;
      RadioButton rbNeed = rootView.findViewById(id);
      if (rbNeed == null) {
        break missingId;
      }

      id = R.id.rb_need_yj;
      RadioButton rbNeedYj = rootView.findViewById(id);
      if (rbNeedYj == null) {
        break missingId;
      }

      id = R.id.rb_not_need;
      RadioButton rbNotNeed = rootView.findViewById(id);
      if (rbNotNeed == null) {
        break missingId;
      }

      id = R.id.rb_not_need_yj;
      RadioButton rbNotNeedYj = rootView.findViewById(id);
      if (rbNotNeedYj == null) {
        break missingId;
      }

      id = R.id.rb_pf;
      RadioButton rbPf = rootView.findViewById(id);
      if (rbPf == null) {
        break missingId;
      }

      id = R.id.rb_zij;
      RadioGroup rbZij = rootView.findViewById(id);
      if (rbZij == null) {
        break missingId;
      }

      id = R.id.rg_jsfs;
      RadioGroup rgJsfs = rootView.findViewById(id);
      if (rgJsfs == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      // Found as a plain View because only its own binding class knows the include's children.
      id = R.id.size_info;
      View sizeInfo = rootView.findViewById(id);
      if (sizeInfo == null) {
        break missingId;
      }
      // An included layout, bound by its own binding class.
      PutNeedSizeItemBinding binding_sizeInfo = PutNeedSizeItemBinding.bind(sizeInfo);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout with its own binding.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jsfs;
      TextView tvJsfs = rootView.findViewById(id);
      if (tvJsfs == null) {
        break missingId;
      }

      id = R.id.tv_server_price;
      TextView tvServerPrice = rootView.findViewById(id);
      if (tvServerPrice == null) {
        break missingId;
      }

      id = R.id.tv_tgje;
      TextView tvTgje = rootView.findViewById(id);
      if (tvTgje == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every required view is present and the constructor call
      // cannot receive a null.
      id = R.id.tv_work_address;
      TextView tvWorkAddress = rootView.findViewById(id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPutNeedBinding((LinearLayout) rootView, btnConfirm, etIntroduction, etJsfs,
          etMoney, etPhone, etTitle, etUsername, flImg, ivInfo, llAdd, llAll, llBottom, llMoney,
          llPrice, llYj, rbDay, rbNeed, rbNeedYj, rbNotNeed, rbNotNeedYj, rbPf, rbZij, rgJsfs,
          rvInfo, binding_sizeInfo, binding_toolbar, tvDetailAddress, tvIntroduction, tvJsfs,
          tvServerPrice, tvTgje, tvWorkAddress);
    }
    // getResourceName gives the missing id's resource name, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
