/*
 * Binds the view_review_worker_card layout, a LinearLayout root holding three text views, a
 * CommunicationRateView and two NameValueViews. inflate builds the root with attachToRoot false,
 * attaches it to the parent only on request, and hands it to bind. bind resolves the six children
 * in a fixed order and casts the root to LinearLayout. Any missing child makes bind throw a
 * NullPointerException naming the first gap, so a returned binding always has all six fields set.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.CommunicationRateView;
import ru.wz.android.views.NameValueView;

public final class ViewReviewWorkerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorityDescriptionTV;

  @NonNull
  public final TextView authorityLevelTV;

  @NonNull
  public final TextView authorityValueTV;

  @NonNull
  public final CommunicationRateView communicationRateView;

  @NonNull
  public final NameValueView ordersCompletedNV;

  @NonNull
  public final NameValueView ratingPositionNV;

  /**
   * Private, so every field is filled by bind only after its lookup returned a non-null view.
   */
  private ViewReviewWorkerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorityDescriptionTV, @NonNull TextView authorityLevelTV,
      @NonNull TextView authorityValueTV, @NonNull CommunicationRateView communicationRateView,
      @NonNull NameValueView ordersCompletedNV, @NonNull NameValueView ratingPositionNV) {
    this.rootView = rootView;
    this.authorityDescriptionTV = authorityDescriptionTV;
    this.authorityLevelTV = authorityLevelTV;
    this.authorityValueTV = authorityValueTV;
    this.communicationRateView = communicationRateView;
    this.ordersCompletedNV = ordersCompletedNV;
    this.ratingPositionNV = ratingPositionNV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewWorkerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewWorkerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; it never becomes the value
    // returned or bound.
    View root = inflater.inflate(R.layout.view_review_worker_card, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewWorkerCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is the description, level and value texts, then the rate view, then the
    // completed-orders and rating-position views. For example, with only ratingPositionNV absent,
    // the first five lookups succeed and id ends as R.id.ratingPositionNV.
    missingId: {
      id = R.id.authorityDescriptionTV;
      TextView authorityDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (authorityDescriptionTV == null) {
        break missingId;
      }

      id = R.id.authorityLevelTV;
      TextView authorityLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (authorityLevelTV == null) {
        break missingId;
      }

      id = R.id.authorityValueTV;
      TextView authorityValueTV = ViewBindings.findChildViewById(rootView, id);
      if (authorityValueTV == null) {
        break missingId;
      }

      id = R.id.communicationRateView;
      CommunicationRateView communicationRateView = ViewBindings.findChildViewById(rootView, id);
      if (communicationRateView == null) {
        break missingId;
      }

      id = R.id.ordersCompletedNV;
      NameValueView ordersCompletedNV = ViewBindings.findChildViewById(rootView, id);
      if (ordersCompletedNV == null) {
        break missingId;
      }

      id = R.id.ratingPositionNV;
      NameValueView ratingPositionNV = ViewBindings.findChildViewById(rootView, id);
      if (ratingPositionNV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all lookups and then fails on this cast with a
      // ClassCastException.
      return new ViewReviewWorkerCardBinding((LinearLayout) rootView, authorityDescriptionTV,
          authorityLevelTV, authorityValueTV, communicationRateView, ordersCompletedNV,
          ratingPositionNV);
    }
    // The resource name gives the error a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
