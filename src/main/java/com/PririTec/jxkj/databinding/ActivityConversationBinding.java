/*
 * Binds the activity_conversation layout, whose only required child is the toolbar. inflate builds
 * the layout and passes its root to bind. bind wraps the toolbar view in its own binding and
 * returns the instance; if no toolbar is found, it throws a NullPointerException naming the id.
 */
package com.PririTec.jxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PririTec.jxkj.R;
import com.jalnoza.common.databinding.ToolbarBBinding;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBBinding toolbar;

  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Even with a single lookup, id is set first so that the failure path after the block can
      // name it.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBBinding binding_toolbar = ToolbarBBinding.bind(toolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityConversationBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
