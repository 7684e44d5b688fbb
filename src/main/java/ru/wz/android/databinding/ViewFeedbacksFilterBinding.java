/*
 * Binds a feedback filter row of three WorkerRatingView children, negative, neutral and positive,
 * under a LinearLayout root. inflate builds R.layout.view_feedbacks_filter and passes its root to
 * bind. bind finds each child by ID in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.WorkerRatingView;

public final class ViewFeedbacksFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkerRatingView vFeedbacksFilterNegative;

  @NonNull
  public final WorkerRatingView vFeedbacksFilterNeutral;

  @NonNull
  public final WorkerRatingView vFeedbacksFilterPositive;

  private ViewFeedbacksFilterBinding(@NonNull LinearLayout rootView,
      @NonNull WorkerRatingView vFeedbacksFilterNegative,
      @NonNull WorkerRatingView vFeedbacksFilterNeutral,
      @NonNull WorkerRatingView vFeedbacksFilterPositive) {
    this.rootView = rootView;
    this.vFeedbacksFilterNegative = vFeedbacksFilterNegative;
    this.vFeedbacksFilterNeutral = vFeedbacksFilterNeutral;
    this.vFeedbacksFilterPositive = vFeedbacksFilterPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbacksFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbacksFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own LinearLayout, not parent, since attachToRoot is false;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feedbacks_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbacksFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found under this ID must be a WorkerRatingView, since the generic result is
      // assigned to that type; a different view class fails with ClassCastException rather than
      // the missing-ID error.
      id = R.id.v_feedbacks_filter_negative;
      WorkerRatingView vFeedbacksFilterNegative = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbacksFilterNegative == null) {
        break missingId;
      }

      id = R.id.v_feedbacks_filter_neutral;
      WorkerRatingView vFeedbacksFilterNeutral = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbacksFilterNeutral == null) {
        break missingId;
      }

      id = R.id.v_feedbacks_filter_positive;
      WorkerRatingView vFeedbacksFilterPositive = ViewBindings.findChildViewById(rootView, id);
      if (vFeedbacksFilterPositive == null) {
        break missingId;
      }

      // Only reached with all three views found; the root must be a LinearLayout.
      return new ViewFeedbacksFilterBinding((LinearLayout) rootView, vFeedbacksFilterNegative,
          vFeedbacksFilterNeutral, vFeedbacksFilterPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
