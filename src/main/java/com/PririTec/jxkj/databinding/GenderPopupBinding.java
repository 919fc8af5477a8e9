/*
 * Binds the gender_popup layout, a LinearLayout root with one plain View and three TextViews, to
 * typed fields. inflate builds the tree and passes the root to bind. bind finds the four children
 * by id in order and returns the binding, or throws a NullPointerException naming the first
 * missing id.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class GenderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with the line_baidu id satisfies the lookup.
   */
  @NonNull
  public final View lineBaidu;

  @NonNull
  public final TextView tvBaiduNavi;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaodeNavi;

  private GenderPopupBinding(@NonNull LinearLayout rootView, @NonNull View lineBaidu,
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
  public static GenderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checked first, so if it is absent the error names line_baidu even when other ids are also
      // missing.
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

      // The root cast comes last. A root that is not a LinearLayout fails with ClassCastException
      // only after all four lookups pass.
      return new GenderPopupBinding((LinearLayout) rootView, lineBaidu, tvBaiduNavi, tvCancel,
          tvGaodeNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
