/*
 * Binds the view_review_employer_card layout, whose root is a LinearLayout holding a
 * CommunicationRateView and a NameValueView. inflate creates the root, adds it to the parent only
 * when asked, and passes it to bind. bind finds both children and casts the root, so getRoot
 * returns the LinearLayout directly.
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
import ru.wz.android.views.CommunicationRateView;
import ru.wz.android.views.NameValueView;

public final class ViewReviewEmployerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommunicationRateView communicationRateView;

  @NonNull
  public final NameValueView ordersOrderedNV;

  private ViewReviewEmployerCardBinding(@NonNull LinearLayout rootView,
      @NonNull CommunicationRateView communicationRateView, @NonNull NameValueView ordersOrderedNV) {
    this.rootView = rootView;
    this.communicationRateView = communicationRateView;
    this.ordersOrderedNV = ordersOrderedNV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewEmployerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewEmployerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the LinearLayout itself;
    // attaching happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.view_review_employer_card, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewEmployerCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // communicationRateView is looked up first, so if both views are absent the exception names it
    // rather than ordersOrderedNV.
    missingId: {
      id = R.id.communicationRateView;
      CommunicationRateView communicationRateView = ViewBindings.findChildViewById(rootView, id);
      if (communicationRateView == null) {
        break missingId;
      }

      id = R.id.ordersOrderedNV;
      NameValueView ordersOrderedNV = ViewBindings.findChildViewById(rootView, id);
      if (ordersOrderedNV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException once both
      // children are found.
      return new ViewReviewEmployerCardBinding((LinearLayout) rootView, communicationRateView,
          ordersOrderedNV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
