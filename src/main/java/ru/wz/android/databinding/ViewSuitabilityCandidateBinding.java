/*
 * Binds a SuitabilityRatingView and a text view from the view_suitability_candidate layout, which
 * is merged into a parent given by the caller, so the parent serves as root. inflate attaches the
 * children and calls bind on the parent, which needs both views present and throws a
 * NullPointerException naming the first one missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.order.views.SuitabilityRatingView;

public final class ViewSuitabilityCandidateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SuitabilityRatingView suitabilityRating;

  @NonNull
  public final TextView suitabilityTextTV;

  private ViewSuitabilityCandidateBinding(@NonNull View rootView,
      @NonNull SuitabilityRatingView suitabilityRating, @NonNull TextView suitabilityTextTV) {
    this.rootView = rootView;
    this.suitabilityRating = suitabilityRating;
    this.suitabilityTextTV = suitabilityTextTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this returns the parent passed there.
    return rootView;
  }

  @NonNull
  public static ViewSuitabilityCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the layout has nothing to merge into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the children are added to parent, which is why parent, not
    // the return value, goes to bind.
    inflater.inflate(R.layout.view_suitability_candidate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSuitabilityCandidateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The rating view is looked up before the text, so a root lacking both reports
    // suitabilityRating.
    missingId: {
      id = R.id.suitabilityRating;
      SuitabilityRatingView suitabilityRating = ViewBindings.findChildViewById(rootView, id);
      if (suitabilityRating == null) {
        break missingId;
      }

      id = R.id.suitabilityTextTV;
      TextView suitabilityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (suitabilityTextTV == null) {
        break missingId;
      }

      return new ViewSuitabilityCandidateBinding(rootView, suitabilityRating, suitabilityTextTV);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
