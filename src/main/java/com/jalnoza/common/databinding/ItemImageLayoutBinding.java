/*
 * Typed view binding for item_image_layout, the cell EmpImageAdapter fills through its holder
 * using the ids item, image and delete. bind checks the delete icon and the image, then takes the
 * root itself as item, and returns all three views plus the root.
 */
package com.jalnoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnoza.common.R;

public final class ItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Declared as a ShapeableImageView, while EmpImageAdapter reads the same id as a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RelativeLayout item;

  private ItemImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ShapeableImageView image, @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete first, then image; the first one missing ends the block and is the id
    // reported.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed: item is the root view itself, so item and rootView are the same
      // object, and resizing item resizes the whole cell.
      RelativeLayout item = (RelativeLayout) rootView;

      return new ItemImageLayoutBinding((RelativeLayout) rootView, delete, image, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
