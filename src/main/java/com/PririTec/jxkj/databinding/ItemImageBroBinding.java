/*
 * Binds the item_image_bro layout, whose root is a SketchImageView that is also the single bound
 * view, image. inflate builds it and bind wraps it.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;

import me.panpf.sketch.SketchImageView;

public final class ItemImageBroBinding implements ViewBinding {
  @NonNull
  private final SketchImageView rootView;

  @NonNull
  public final SketchImageView image;

  /**
   * bind passes the same object for both parameters.
   */
  private ItemImageBroBinding(@NonNull SketchImageView rootView, @NonNull SketchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SketchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_bro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBroBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so this is the only null check; a null root throws
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SketchImageView.
    SketchImageView image = (SketchImageView) rootView;

    return new ItemImageBroBinding((SketchImageView) rootView, image);
  }
}
