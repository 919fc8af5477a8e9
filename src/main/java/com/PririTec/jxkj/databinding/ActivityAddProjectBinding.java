/*
 * Binds the activity_add_project layout: three edit fields, an image RecyclerView, an included
 * toolbar and two time text views. inflate produces the view tree, and bind resolves each of the
 * seven views by id before creating the binding. A missing view aborts bind with an exception that
 * names it, so a returned binding never holds a null view.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private constructor; it only stores views that bind has already found and checked.
   */
  private ActivityAddProjectBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etInfo, @NonNull EditText etName, @NonNull RecyclerView rvImg,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etInfo = etInfo;
    this.etName = etName;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is wanted, so the root view itself, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_add_project, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The seven views are checked in field order; when several are absent, only the first in
      // this sequence is reported, for example et_info before rv_img.
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so ToolbarBBinding.bind resolves its inner views; a
      // failure inside that layout comes from that call, not from this method.
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityAddProjectBinding((LinearLayout) rootView, etAddress, etInfo, etName,
          rvImg, binding_toolbar, tvEndTime, tvStartTime);
    }
    // id still holds the view that broke out of the block; its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
