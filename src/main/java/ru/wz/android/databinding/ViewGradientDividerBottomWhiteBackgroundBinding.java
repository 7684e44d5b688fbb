/*
 * Wraps a layout whose root is a FrameLayout and which has no ID-bound children: inflate builds
 * R.layout.view_gradient_divider_bottom_white_background, and bind only checks and casts the root
 * it is given.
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

public final class ViewGradientDividerBottomWhiteBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewGradientDividerBottomWhiteBackgroundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradientDividerBottomWhiteBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradientDividerBottomWhiteBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout itself as the result; attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gradient_divider_bottom_white_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradientDividerBottomWhiteBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to look up here, so the only failures are a null root or a root that is not
    // a FrameLayout.
    return new ViewGradientDividerBottomWhiteBackgroundBinding((FrameLayout) rootView);
  }
}
