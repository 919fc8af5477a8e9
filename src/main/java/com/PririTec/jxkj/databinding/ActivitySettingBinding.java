/*
 * Binds the activity_setting layout to typed fields for a clear-cache row, two Switches, a nested
 * toolbar binding and eight TextViews. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the twelve children by ID in a fixed order, wraps the toolbar view with
 * ToolbarBBinding.bind, and builds the binding only when every lookup succeeds. On the first null
 * lookup it throws with that ID's resource name, and getRoot returns the bound root as a
 * LinearLayout.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * swMsgHint and swTsHint are both Switch widgets; only their IDs sw_msg_hint and sw_ts_hint tell
   * them apart in bind.
   */
  @NonNull
  public final Switch swMsgHint;

  @NonNull
  public final Switch swTsHint;

  /**
   * A nested binding rather than a widget, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDelUser;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvModifyPsd;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every field is
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClearCache, @NonNull Switch swMsgHint, @NonNull Switch swTsHint,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvCache, @NonNull TextView tvContract,
      @NonNull TextView tvDelUser, @NonNull TextView tvFeed, @NonNull TextView tvHotline,
      @NonNull TextView tvModifyPsd, @NonNull TextView tvOutLogin, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.llClearCache = llClearCache;
    this.swMsgHint = swMsgHint;
    this.swTsHint = swTsHint;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvContract = tvContract;
    this.tvDelUser = tvDelUser;
    this.tvFeed = tvFeed;
    this.tvHotline = tvHotline;
    this.tvModifyPsd = tvModifyPsd;
    this.tvOutLogin = tvOutLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own root that
    // bind casts.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve lookups sets id first, so the first one that returns null breaks out with
    // id still holding its ID; lookups after it are skipped.
    missingId: {
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.sw_msg_hint;
      Switch swMsgHint = rootView.findViewById(id);
      if (swMsgHint == null) {
        break missingId;
      }

      id = R.id.sw_ts_hint;
      Switch swTsHint = rootView.findViewById(id);
      if (swTsHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBBinding.bind escapes here and skips the missing-ID
      // message.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_del_user;
      TextView tvDelUser = rootView.findViewById(id);
      if (tvDelUser == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_modify_psd;
      TextView tvModifyPsd = rootView.findViewById(id);
      if (tvModifyPsd == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = rootView.findViewById(id);
      if (tvOutLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all twelve children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, llClearCache, swMsgHint, swTsHint,
          binding_toolbar, tvCache, tvContract, tvDelUser, tvFeed, tvHotline, tvModifyPsd,
          tvOutLogin, tvPrivacy);
    }
    // Reached only via a break; getResourceName turns the saved ID into a name such as
    // package:id/tv_privacy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
