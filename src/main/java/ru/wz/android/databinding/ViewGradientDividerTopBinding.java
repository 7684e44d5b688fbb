/*
 * Wraps view_gradient_divider_top, a layout whose root is a FrameLayout and which exposes no child
 * views, in a ViewBinding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ViewGradientDividerTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewGradientDividerTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradientDividerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradientDividerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gradient_divider_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradientDividerTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout; no child
    // lookups are needed.
    return new ViewGradientDividerTopBinding((FrameLayout) rootView);
  }
}
