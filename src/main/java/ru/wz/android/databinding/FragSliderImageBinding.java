/*
 * Wraps the slider-image layout, whose root is a ConstraintLayout, exposing a SlideImageView and a
 * ProgressBar. inflate loads frag_slider_image and hands the root to bind, which requires both
 * views and otherwise throws naming the absent one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.shared.sliderImages.adapter.slideImage.views.SlideImageView;

public final class FragSliderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideImageView slideImageIV;

  @NonNull
  public final ProgressBar slideImageProgress;

  /**
   * Only bind reaches this, after both lookups returned non-null.
   */
  private FragSliderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideImageView slideImageIV, @NonNull ProgressBar slideImageProgress) {
    this.rootView = rootView;
    this.slideImageIV = slideImageIV;
    this.slideImageProgress = slideImageProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true uses addView and so requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frag_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSliderImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If slideImageIV is missing the block exits at once with id R.id.slideImageIV and the
    // progress lookup is skipped; otherwise id moves on to R.id.slideImageProgress.
    missingId: {
      id = R.id.slideImageIV;
      SlideImageView slideImageIV = ViewBindings.findChildViewById(rootView, id);
      if (slideImageIV == null) {
        break missingId;
      }

      id = R.id.slideImageProgress;
      ProgressBar slideImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (slideImageProgress == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragSliderImageBinding((ConstraintLayout) rootView, slideImageIV,
          slideImageProgress);
    }
    // The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
