/*
 * Builds a typed holder for the dia_freelancer_recommedation dialog layout, a ConstraintLayout
 * with a button, a close image button, header and body text views, an image and a progress bar.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind finds
 * each required child by id in a fixed order. It either returns the holder with all six references
 * or throws naming the first id that is missing. The holder keeps no other state; its fields are
 * final and set once in the private constructor.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaFreelancerRecommedationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button recommendationButton;

  @NonNull
  public final ImageButton recommendationCloseButton;

  @NonNull
  public final TextView recommendationHeaderTV;

  @NonNull
  public final ImageView recommendationImageIV;

  @NonNull
  public final ProgressBar recommendationProgress;

  @NonNull
  public final TextView recommendationTextTV;

  private DiaFreelancerRecommedationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button recommendationButton, @NonNull ImageButton recommendationCloseButton,
      @NonNull TextView recommendationHeaderTV, @NonNull ImageView recommendationImageIV,
      @NonNull ProgressBar recommendationProgress, @NonNull TextView recommendationTextTV) {
    this.rootView = rootView;
    this.recommendationButton = recommendationButton;
    this.recommendationCloseButton = recommendationCloseButton;
    this.recommendationHeaderTV = recommendationHeaderTV;
    this.recommendationImageIV = recommendationImageIV;
    this.recommendationProgress = recommendationProgress;
    this.recommendationTextTV = recommendationTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaFreelancerRecommedationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaFreelancerRecommedationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. With attachToParent
    // true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_freelancer_recommedation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaFreelancerRecommedationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Checks run in alphabetical order of id name, not layout order. For example, if only
    // recommendationHeaderTV is absent, the button and close button are found and id is set to the
    // header id. The break then skips the rest, and the exception below names that header id.
    missingId: {
      id = R.id.recommendationButton;
      Button recommendationButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendationButton == null) {
        break missingId;
      }

      id = R.id.recommendationCloseButton;
      ImageButton recommendationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCloseButton == null) {
        break missingId;
      }

      id = R.id.recommendationHeaderTV;
      TextView recommendationHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationHeaderTV == null) {
        break missingId;
      }

      id = R.id.recommendationImageIV;
      ImageView recommendationImageIV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationImageIV == null) {
        break missingId;
      }

      id = R.id.recommendationProgress;
      ProgressBar recommendationProgress = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProgress == null) {
        break missingId;
      }

      id = R.id.recommendationTextTV;
      TextView recommendationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTextTV == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type would throw
      // ClassCastException here even though every child was found.
      return new DiaFreelancerRecommedationBinding((ConstraintLayout) rootView, recommendationButton,
          recommendationCloseButton, recommendationHeaderTV, recommendationImageIV,
          recommendationProgress, recommendationTextTV);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message names
    // the view, for example ending in id/recommendationHeaderTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
