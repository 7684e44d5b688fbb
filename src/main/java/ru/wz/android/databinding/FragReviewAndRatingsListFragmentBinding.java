/*
 * Binds the review-and-ratings list layout: a LinearLayout root holding an empty-state stub view,
 * a FrameLayout used for progress, and a RecyclerView. inflate creates the tree from
 * R.layout.frag_review_and_ratings_list_fragment and passes the root to bind, which checks the
 * three IDs in order and throws a NullPointerException naming the first missing one. Only a
 * complete lookup reaches the private constructor.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DefaultStubView;

public final class FragReviewAndRatingsListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element has to
   * be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultStubView feedbacksEmptyStubView;

  @NonNull
  public final FrameLayout feedbacksProgress;

  @NonNull
  public final RecyclerView feedbacksRecycler;

  private FragReviewAndRatingsListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultStubView feedbacksEmptyStubView, @NonNull FrameLayout feedbacksProgress,
      @NonNull RecyclerView feedbacksRecycler) {
    this.rootView = rootView;
    this.feedbacksEmptyStubView = feedbacksEmptyStubView;
    this.feedbacksProgress = feedbacksProgress;
    this.feedbacksRecycler = feedbacksRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragReviewAndRatingsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragReviewAndRatingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned for bind; if attachToParent
    // is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.frag_review_and_ratings_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragReviewAndRatingsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the missing view's ID, and success
    // returns from inside, so the lines after the block handle failure only.
    missingId: {
      id = R.id.feedbacksEmptyStubView;
      DefaultStubView feedbacksEmptyStubView = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksEmptyStubView == null) {
        break missingId;
      }

      id = R.id.feedbacksProgress;
      FrameLayout feedbacksProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksProgress == null) {
        break missingId;
      }

      id = R.id.feedbacksRecycler;
      RecyclerView feedbacksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all three views
      // were found.
      return new FragReviewAndRatingsListFragmentBinding((LinearLayout) rootView,
          feedbacksEmptyStubView, feedbacksProgress, feedbacksRecycler);
    }
    // getResourceName converts the numeric ID into its resource name, so the exception reports
    // which of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
