/*
 * Turns the inflated activity_talent_comment layout into typed references: four radio buttons, a
 * radio group, a RatingBarView, a pull-to-refresh container, a RecyclerView, five text views and a
 * nested toolbar binding. Callers either inflate the layout through this class or pass an existing
 * root to bind. Both inflate overloads funnel into bind, which looks up each required ID in a
 * fixed order and stops at the first one missing. An instance exists only once every reference has
 * resolved.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalnoza.common.databinding.ToolbarBBinding;
import com.jalnoza.common.util.RatingBarView;

public final class ActivityTalentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBad;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbMid;

  /**
   * This is the common module's RatingBarView, not the platform RatingBar, so rating calls must
   * use that class's own methods.
   */
  @NonNull
  public final RatingBarView rbvPf;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * This is a nested binding, not a view; the toolbar's root view is reached through
   * toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvGy;

  @NonNull
  public final TextView tvHealthy;

  @NonNull
  public final TextView tvManner;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTechnology;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * references it has already checked.
   */
  private ActivityTalentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbBad, @NonNull RadioButton rbGood,
      @NonNull RadioButton rbMid, @NonNull RatingBarView rbvPf,
      @NonNull SmartRefreshLayout refresh, @NonNull RadioGroup rgBtn,
      @NonNull RecyclerView rvInfo, @NonNull ToolbarBBinding toolbar, @NonNull TextView tvGy,
      @NonNull TextView tvHealthy, @NonNull TextView tvManner, @NonNull TextView tvNum,
      @NonNull TextView tvTechnology) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbBad = rbBad;
    this.rbGood = rbGood;
    this.rbMid = rbMid;
    this.rbvPf = rbvPf;
    this.refresh = refresh;
    this.rgBtn = rgBtn;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvGy = tvGy;
    this.tvHealthy = tvHealthy;
    this.tvManner = tvManner;
    this.tvNum = tvNum;
    this.tvTechnology = tvTechnology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until the
    // view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose, so the returned root is the layout's own root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_talent_comment, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. For
    // example, if rb_all through rb_mid resolve but rbv_pf is absent, the message names rbv_pf.
    missingId: {
      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_bad;
      RadioButton rbBad = rootView.findViewById(id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = rootView.findViewById(id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_mid;
      RadioButton rbMid = rootView.findViewById(id);
      if (rbMid == null) {
        break missingId;
      }

      id = R.id.rbv_pf;
      RatingBarView rbvPf = rootView.findViewById(id);
      if (rbvPf == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rg_btn;
      RadioGroup rgBtn = rootView.findViewById(id);
      if (rgBtn == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View and then wrapped by ToolbarBBinding.bind
      // instead of being cast to a widget type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      // Lookups continue after the toolbar, so a missing tv_gy still fails the whole bind, and the
      // toolbar binding already built is discarded.
      id = R.id.tv_gy;
      TextView tvGy = rootView.findViewById(id);
      if (tvGy == null) {
        break missingId;
      }

      id = R.id.tv_healthy;
      TextView tvHealthy = rootView.findViewById(id);
      if (tvHealthy == null) {
        break missingId;
      }

      id = R.id.tv_manner;
      TextView tvManner = rootView.findViewById(id);
      if (tvManner == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_technology;
      TextView tvTechnology = rootView.findViewById(id);
      if (tvTechnology == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the types TextView or
      // RadioButton, so swapping two would still compile but would bind the wrong views.
      return new ActivityTalentCommentBinding((LinearLayout) rootView, rbAll, rbBad, rbGood,
          rbMid, rbvPf, refresh, rgBtn, rvInfo, binding_toolbar, tvGy, tvHealthy, tvManner, tvNum,
          tvTechnology);
    }
    // getResourceName maps the numeric ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
