/*
 * Binds the banner_item layout, whose root is itself an ImageView with no children to look up.
 * bind exposes that same view both as the root and as ivInfo.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivInfo;

  private BannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivInfo) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ImageView is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // With no ID lookups, a null root is the only case bind checks itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivInfo and the root are the same object, so changes through either one affect a single view.
    ImageView ivInfo = (ImageView) rootView;

    return new BannerItemBinding((ImageView) rootView, ivInfo);
  }
}
