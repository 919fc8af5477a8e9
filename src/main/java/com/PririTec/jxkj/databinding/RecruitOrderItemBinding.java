/*
 * Gives typed access to the views of the recruit_order_item layout: each inflate overload inflates
 * that layout and passes the root to bind, which resolves the required children in order and
 * constructs the instance. Besides the twelve children found by id, the llItem field is the root
 * itself, so llItem and getRoot return the same LinearLayout. A missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class RecruitOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnContract;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Not found by id: bind assigns the root view here, so this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvGzl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJsfs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind calls it only after all twelve lookups have returned non-null views.
   */
  private RecruitOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnContract, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llItem, @NonNull TextView tvGzl,
      @NonNull TextView tvInfo, @NonNull TextView tvJsfs, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContract = btnContract;
    this.ivAvatar = ivAvatar;
    this.llBtn = llBtn;
    this.llItem = llItem;
    this.tvGzl = tvGzl;
    this.tvInfo = tvInfo;
    this.tvJsfs = tvJsfs;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is inflated without layout params from a parent, so its XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so the root gets fitting layout params,
    // and the explicit addView below runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recruit_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the first view not found; for
    // example, if ll_btn is missing, id equals R.id.ll_btn and none of the text views after it are
    // looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_contract;
      TextView btnContract = rootView.findViewById(id);
      if (btnContract == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out of the block, but it
      // throws ClassCastException if the root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_gzl;
      TextView tvGzl = rootView.findViewById(id);
      if (tvGzl == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jsfs;
      TextView tvJsfs = rootView.findViewById(id);
      if (tvJsfs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new RecruitOrderItemBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnContract, ivAvatar, llBtn, llItem, tvGzl, tvInfo, tvJsfs, tvName, tvNum, tvPrice,
          tvState);
    }
    // Converts the int id to its resource name, ending in id/ and the entry such as id/ll_btn, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
