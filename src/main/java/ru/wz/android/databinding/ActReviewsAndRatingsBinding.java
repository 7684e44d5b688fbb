/*
 * Binds the reviews-and-ratings screen: a LinearLayout root, a FragmentContainerView that hosts
 * fragments, and a toolbar held as its own nested binding object. inflate builds
 * R.layout.act_reviews_and_ratings and hands the root to bind. bind finds the two ids in order and
 * throws NullPointerException naming the first one that is missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActReviewsAndRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView reviewsAndRatingsFragmentContainer;

  /**
   * This is not a View but the binding of the toolbar's own subtree, so the toolbar's views are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarWoShadowBinding reviewsAndRatingsToolbar;

  private ActReviewsAndRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView reviewsAndRatingsFragmentContainer,
      @NonNull ToolbarWoShadowBinding reviewsAndRatingsToolbar) {
    this.rootView = rootView;
    this.reviewsAndRatingsFragmentContainer = reviewsAndRatingsFragmentContainer;
    this.reviewsAndRatingsToolbar = reviewsAndRatingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReviewsAndRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReviewsAndRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens on the next lines, so
    // root stays the inflated view.
    View root = inflater.inflate(R.layout.act_reviews_and_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReviewsAndRatingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.reviewsAndRatingsFragmentContainer;
      FragmentContainerView reviewsAndRatingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsAndRatingsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.reviewsAndRatingsToolbar;
      // Looked up as a plain View because only the included toolbar's root is needed here; its
      // inner views are resolved by ToolbarWoShadowBinding.bind.
      View reviewsAndRatingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsAndRatingsToolbar == null) {
        break missingId;
      }
      // Runs before the constructor call, so any exception from the nested bind propagates out of
      // this bind unchanged.
      ToolbarWoShadowBinding binding_reviewsAndRatingsToolbar = ToolbarWoShadowBinding.bind(reviewsAndRatingsToolbar);

      return new ActReviewsAndRatingsBinding((LinearLayout) rootView,
          reviewsAndRatingsFragmentContainer, binding_reviewsAndRatingsToolbar);
    }
    // Names the id left by the failing break; when the toolbar is absent this is
    // reviewsAndRatingsToolbar, and the nested bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
