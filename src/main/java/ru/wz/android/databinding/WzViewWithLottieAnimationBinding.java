/*
 * Binds the layout with the Lottie animation, exposing only its RelativeLayout root and no child
 * views. The one-argument inflate passes a null parent and no attachment. The three-argument form
 * inflates detached, adds the view to parent when attachToParent is true, and then binds it.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class WzViewWithLottieAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WzViewWithLottieAnimationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WzViewWithLottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WzViewWithLottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wz_view_with_lottie_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WzViewWithLottieAnimationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up here; the root must be a RelativeLayout, otherwise the cast throws
    // ClassCastException.
    return new WzViewWithLottieAnimationBinding((RelativeLayout) rootView);
  }
}
