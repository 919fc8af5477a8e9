/*
 * Turns the inflated activity_talent_detail layout into typed references. Its root is a
 * RelativeLayout holding two LinearLayouts, two RecyclerViews, eight text views and two nested
 * bindings: the toolbar and the view with ID user. Both inflate overloads end in bind, which
 * resolves each ID in a fixed order and either returns a complete instance or throws naming the
 * first absent ID. The nested bindings are built inside bind, so they exist only when the outer
 * lookup succeeds.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityTalentDetailBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the LinearLayout roots of the sibling bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * This is a nested binding; the toolbar's root view is reached through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  /**
   * This is a nested TalentDetailUserinfoBinding built from the view with ID user; its inner views
   * are reached through this object.
   */
  @NonNull
  public final TalentDetailUserinfoBinding user;

  /**
   * The constructor is private, so every instance comes from bind with each argument already
   * checked for null.
   */
  private ActivityTalentDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llB,
      @NonNull LinearLayout llProject, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvInfo, @NonNull ToolbarBBinding toolbar,
      @NonNull TextView tvAllComment, @NonNull TextView tvCollect, @NonNull TextView tvDl,
      @NonNull TextView tvInfo, @NonNull TextView tvMore, @NonNull TextView tvReport,
      @NonNull TextView tvShare, @NonNull TextView tvStar,
      @NonNull TalentDetailUserinfoBinding user) {
    this.rootView = rootView;
    this.llB = llB;
    this.llProject = llProject;
    this.rvComment = rvComment;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvAllComment = tvAllComment;
    this.tvCollect = tvCollect;
    this.tvDl = tvDl;
    this.tvInfo = tvInfo;
    this.tvMore = tvMore;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
    this.user = user;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters until it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned root is the layout's own root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_talent_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentDetailBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so on a break it holds the first unresolved ID. For example,
    // if everything through tv_star resolves but user is absent, the message names user.
    missingId: {
      id = R.id.ll_b;
      LinearLayout llB = rootView.findViewById(id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View and wrapped by its own binding rather than
      // cast.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_dl;
      TextView tvDl = rootView.findViewById(id);
      if (tvDl == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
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

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.user;
      // The user block is also an included layout, so it goes through
      // TalentDetailUserinfoBinding.bind in the same way as the toolbar.
      View user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }
      TalentDetailUserinfoBinding binding_user = TalentDetailUserinfoBinding.bind(user);

      // The cast requires a RelativeLayout root. The argument order must match the constructor,
      // because several arguments share a type and a swap would compile unnoticed.
      return new ActivityTalentDetailBinding((RelativeLayout) rootView, llB, llProject, rvComment,
          rvInfo, binding_toolbar, tvAllComment, tvCollect, tvDl, tvInfo, tvMore, tvReport,
          tvShare, tvStar, binding_user);
    }
    // getResourceName converts the numeric ID back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
