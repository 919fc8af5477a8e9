/*
 * Typed view binding for nav_popup, a LinearLayout root holding the text views tv_baidu_navi,
 * tv_gaode_navi and tv_cancel plus a plain view line_baidu. inflate builds the layout and passes
 * it to bind, which finds each of the four children by id, in order, and fails on the first one
 * missing.
 */
package com.jalnoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnoza.common.R;

public final class NavPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view type under line_baidu.
   */
  @NonNull
  public final View lineBaidu;

  @NonNull
  public final TextView tvBaiduNavi;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaodeNavi;

  private NavPopupBinding(@NonNull LinearLayout rootView, @NonNull View lineBaidu,
      @NonNull TextView tvBaiduNavi, @NonNull TextView tvCancel, @NonNull TextView tvGaodeNavi) {
    this.rootView = rootView;
    this.lineBaidu = lineBaidu;
    this.tvBaiduNavi = tvBaiduNavi;
    this.tvCancel = tvCancel;
    this.tvGaodeNavi = tvGaodeNavi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to the parent only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line_baidu, tv_baidu_navi, tv_cancel, then tv_gaode_navi; id always holds the
    // one being searched, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.line_baidu;
      View lineBaidu = rootView.findViewById(id);
      if (lineBaidu == null) {
        break missingId;
      }

      id = R.id.tv_baidu_navi;
      TextView tvBaiduNavi = rootView.findViewById(id);
      if (tvBaiduNavi == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode_navi;
      TextView tvGaodeNavi = rootView.findViewById(id);
      if (tvGaodeNavi == null) {
        break missingId;
      }

      // The cast requires the root of nav_popup to be a LinearLayout.
      return new NavPopupBinding((LinearLayout) rootView, lineBaidu, tvBaiduNavi, tvCancel,
          tvGaodeNavi);
    }
    // The id is turned into its full resource name so the exception message states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
