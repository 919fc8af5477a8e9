/*
 * Binds the activity_need_detail layout, which is much larger: an avatar image, four LinearLayout
 * sections, three RecyclerViews, the toolbar and many TextViews, each exposed as a public final
 * field. The inflate overloads create the view tree and delegate to bind. bind looks the views up
 * one at a time in a fixed order and wraps the toolbar view in its own binding. It stops at the
 * first view that is absent and reports its resource name in a NullPointerException. No view is
 * changed here, so text, images and adapters are set by the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityNeedDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout so callers keep the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContract;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llTg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvDetailImg;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Nested binding for the toolbar subview; its children are reached through this field, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvFundCustodyMoney;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJsNum;

  @NonNull
  public final TextView tvJsType;

  @NonNull
  public final TextView tvJsfs;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind; the argument order must match the call in bind,
   * because many parameters share the TextView type and a swapped pair would still compile yet
   * bind the wrong views.
   */
  private ActivityNeedDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContract,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llTg, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvDetailImg, @NonNull RecyclerView rvInfo,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBm,
      @NonNull TextView tvCollect, @NonNull TextView tvCommentNum, @NonNull TextView tvContract,
      @NonNull TextView tvFundCustodyMoney, @NonNull TextView tvInfo, @NonNull TextView tvJsNum,
      @NonNull TextView tvJsType, @NonNull TextView tvJsfs, @NonNull TextView tvMore,
      @NonNull TextView tvReport, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnContract = btnContract;
    this.ivAvatar = ivAvatar;
    this.llAddress = llAddress;
    this.llBtn = llBtn;
    this.llImg = llImg;
    this.llTg = llTg;
    this.rvComment = rvComment;
    this.rvDetailImg = rvDetailImg;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBm = tvBm;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvContract = tvContract;
    this.tvFundCustodyMoney = tvFundCustodyMoney;
    this.tvInfo = tvInfo;
    this.tvJsNum = tvJsNum;
    this.tvJsType = tvJsType;
    this.tvJsfs = tvJsfs;
    this.tvMore = tvMore;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityNeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the root's layout_ attributes into
    // layout params of the parent's type, without adding the view yet.
    View root = inflater.inflate(R.layout.activity_need_detail, parent, false);
    // Attaching is done by hand after inflation; this branch calls parent.addView, so it needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both overloads, so a layout missing any required id fails
    // here at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * Needs the root of an activity_need_detail tree, or any LinearLayout holding all the ids below;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityNeedDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so when a null result breaks out of this
    // labelled block the error path below still knows which id was missing.
    missingId: {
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

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_tg;
      LinearLayout llTg = rootView.findViewById(id);
      if (llTg == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_detail_img;
      RecyclerView rvDetailImg = rootView.findViewById(id);
      if (rvDetailImg == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and only then wrapped by ToolbarBBinding.bind, so
      // what it finds inside is left to that class.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bm;
      TextView tvBm = rootView.findViewById(id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_fundCustodyMoney;
      TextView tvFundCustodyMoney = rootView.findViewById(id);
      if (tvFundCustodyMoney == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_js_num;
      TextView tvJsNum = rootView.findViewById(id);
      if (tvJsNum == null) {
        break missingId;
      }

      id = R.id.tv_js_type;
      TextView tvJsType = rootView.findViewById(id);
      if (tvJsType == null) {
        break missingId;
      }

      id = R.id.tv_jsfs;
      TextView tvJsfs = rootView.findViewById(id);
      if (tvJsfs == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All lookups have succeeded at this point; the root is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new ActivityNeedDetailBinding((LinearLayout) rootView, btnContract, ivAvatar,
          llAddress, llBtn, llImg, llTg, rvComment, rvDetailImg, rvInfo, binding_toolbar, tvAddress,
          tvBm, tvCollect, tvCommentNum, tvContract, tvFundCustodyMoney, tvInfo, tvJsNum, tvJsType,
          tvJsfs, tvMore, tvReport, tvShare, tvTime, tvTitle, tvUserName);
    }
    // Reached only through a break; getResourceName turns the failing int id into a
    // package:type/name string for the message, and it throws Resources.NotFoundException for an
    // id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
