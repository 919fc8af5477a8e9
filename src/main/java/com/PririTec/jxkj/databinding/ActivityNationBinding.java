/*
 * Binds the views of the activity_nation layout to typed fields so callers need no findViewById.
 * inflate builds the view tree and hands its root to bind, which looks up a RecyclerView, the
 * toolbar and a confirm TextView by id. If any of them is absent, bind throws with that view's
 * resource name. The object keeps these references, set once in the private constructor, and
 * getRoot hands back the LinearLayout root for setContentView or a parent container.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityNationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, which returns it typed
   * as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached as
   * toolbar.<field>.
   */
  @NonNull
  public final ToolbarBBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityNationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInfo,
      @NonNull ToolbarBBinding toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params at inflation
   * time; the container it is later added to supplies them.
   */
  @NonNull
  public static ActivityNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params of the parent's type for the
    // root, while attaching is left false here and done by addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block past the return, and id still holds the id that
    // failed; for example, if rv_info is found but toolbar is not, id is R.id.toolbar and the
    // message names it.
    missingId: {
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new ActivityNationBinding((LinearLayout) rootView, rvInfo, binding_toolbar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
