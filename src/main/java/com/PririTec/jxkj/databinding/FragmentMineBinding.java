/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to thirty-two typed child
 * views: an image button, a ConstraintLayout, an ImageView, seven LinearLayouts, three
 * RelativeLayouts, a Toolbar and eighteen TextViews. inflate builds the tree and hands the root to
 * bind. bind looks up every child by id in field order inside one labeled block and leaves it at
 * the first null. Only when all thirty-two are found does it cast the root and call the private
 * constructor; otherwise it throws with the missing id's resource name.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding stays tied to
   * the views of the root passed to bind. A fresh inflate gives a fresh instance.
   */
  @NonNull
  public final ImageButton btnSet;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Declared as RelativeLayout, so the views with these ids in fragment_mine must be
   * RelativeLayout or a subclass, or bind throws ClassCastException at the matching lookup.
   */
  @NonNull
  public final RelativeLayout rlJdOrder;

  @NonNull
  public final RelativeLayout rlRecruitInfo;

  @NonNull
  public final RelativeLayout rlRecruitOrder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * From here on all fields are TextView. Because Button extends TextView, a Button with one of
   * these ids would still bind.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvJdOrder;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPtkf;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecruit;

  @NonNull
  public final TextView tvRecruitOrder;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatistical;

  @NonNull
  public final TextView tvWaitReceiptNum;

  @NonNull
  public final TextView tvWallet;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters arrive
   * and are stored in the same order as the fields are declared.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton btnSet,
      @NonNull ConstraintLayout clMine, @NonNull ImageView ivAvatar, @NonNull LinearLayout llA,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llAvatar, @NonNull LinearLayout llB,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llWallet, @NonNull RelativeLayout rlJdOrder,
      @NonNull RelativeLayout rlRecruitInfo, @NonNull RelativeLayout rlRecruitOrder,
      @NonNull Toolbar toolbar, @NonNull TextView tvAbout, @NonNull TextView tvAuth,
      @NonNull TextView tvBuyInfo, @NonNull TextView tvCollectNum, @NonNull TextView tvCooperation,
      @NonNull TextView tvDeposit, @NonNull TextView tvJdOrder, @NonNull TextView tvJifenNum,
      @NonNull TextView tvName, @NonNull TextView tvPtkf, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecruit, @NonNull TextView tvRecruitOrder, @NonNull TextView tvServer,
      @NonNull TextView tvState, @NonNull TextView tvStatistical,
      @NonNull TextView tvWaitReceiptNum, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.clMine = clMine;
    this.ivAvatar = ivAvatar;
    this.llA = llA;
    this.llAuth = llAuth;
    this.llAvatar = llAvatar;
    this.llB = llB;
    this.llCollect = llCollect;
    this.llIntegral = llIntegral;
    this.llWallet = llWallet;
    this.rlJdOrder = rlJdOrder;
    this.rlRecruitInfo = rlRecruitInfo;
    this.rlRecruitOrder = rlRecruitOrder;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAuth = tvAuth;
    this.tvBuyInfo = tvBuyInfo;
    this.tvCollectNum = tvCollectNum;
    this.tvCooperation = tvCooperation;
    this.tvDeposit = tvDeposit;
    this.tvJdOrder = tvJdOrder;
    this.tvJifenNum = tvJifenNum;
    this.tvName = tvName;
    this.tvPtkf = tvPtkf;
    this.tvRecommend = tvRecommend;
    this.tvRecruit = tvRecruit;
    this.tvRecruitOrder = tvRecruitOrder;
    this.tvServer = tvServer;
    this.tvState = tvState;
    this.tvStatistical = tvStatistical;
    this.tvWaitReceiptNum = tvWaitReceiptNum;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root instead of the
    // parent, which it would return if it attached itself.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before every lookup, so after any
    // break it holds exactly the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several views
      // are missing: the earliest one in this sequence wins.
      id = R.id.btn_set;
      // findViewById searches the root and its descendants and casts to the declared type, so a
      // view of the wrong class throws ClassCastException rather than breaking out.
      ImageButton btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cl_mine;
      ConstraintLayout clMine = rootView.findViewById(id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Every step repeats one pattern: record the id, look it up, and break on null. Adding a
      // view to the binding means adding a field, a constructor parameter and a step like this.
      id = R.id.ll_a;
      LinearLayout llA = rootView.findViewById(id);
      if (llA == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rl_jd_order;
      RelativeLayout rlJdOrder = rootView.findViewById(id);
      if (rlJdOrder == null) {
        break missingId;
      }

      id = R.id.rl_recruit_info;
      RelativeLayout rlRecruitInfo = rootView.findViewById(id);
      if (rlRecruitInfo == null) {
        break missingId;
      }

      id = R.id.rl_recruit_order;
      RelativeLayout rlRecruitOrder = rootView.findViewById(id);
      if (rlRecruitOrder == null) {
        break missingId;
      }

      // The toolbar id is also used in fragment_home. Lookups search only this root's tree, so the
      // shared name does not mix views between the two layouts.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_buy_info;
      TextView tvBuyInfo = rootView.findViewById(id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_cooperation;
      TextView tvCooperation = rootView.findViewById(id);
      if (tvCooperation == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_jd_order;
      TextView tvJdOrder = rootView.findViewById(id);
      if (tvJdOrder == null) {
        break missingId;
      }

      // The id constant must match the layout's id name exactly, including its mixed case, or this
      // line stops resolving.
      id = R.id.tv_jifenNum;
      TextView tvJifenNum = rootView.findViewById(id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ptkf;
      TextView tvPtkf = rootView.findViewById(id);
      if (tvPtkf == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recruit;
      TextView tvRecruit = rootView.findViewById(id);
      if (tvRecruit == null) {
        break missingId;
      }

      id = R.id.tv_recruit_order;
      TextView tvRecruitOrder = rootView.findViewById(id);
      if (tvRecruitOrder == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_statistical;
      TextView tvStatistical = rootView.findViewById(id);
      if (tvStatistical == null) {
        break missingId;
      }

      id = R.id.tv_wait_receipt_num;
      TextView tvWaitReceiptNum = rootView.findViewById(id);
      if (tvWaitReceiptNum == null) {
        break missingId;
      }

      // Example: with every view present except tv_wallet, all thirty-one earlier lookups succeed,
      // id is left at R.id.tv_wallet, and bind throws naming it.
      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups pass, so a root of another
      // type throws ClassCastException here, after the children were already checked.
      return new FragmentMineBinding((NestedScrollView) rootView, btnSet, clMine, ivAvatar, llA,
          llAuth, llAvatar, llB, llCollect, llIntegral, llWallet, rlJdOrder, rlRecruitInfo,
          rlRecruitOrder, toolbar, tvAbout, tvAuth, tvBuyInfo, tvCollectNum, tvCooperation,
          tvDeposit, tvJdOrder, tvJifenNum, tvName, tvPtkf, tvRecommend, tvRecruit, tvRecruitOrder,
          tvServer, tvState, tvStatistical, tvWaitReceiptNum, tvWallet);
    }
    // getResourceName converts the numeric id held in id into its readable package:type/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
