/*
 * Binds the R.layout.nation_item layout, whose LinearLayout root holds a CheckBox and a TextView,
 * to typed fields. inflate creates the tree and passes it to bind. bind finds both children by ID
 * and fails with the name of the first one it cannot find.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class NationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvNation;

  private NationItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvNation) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvNation = tvNation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Only the addView below does, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_check;
      // cb_check is searched first, so if both views are missing, the error names cb_check.
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new NationItemBinding((LinearLayout) rootView, cbCheck, tvNation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
