/*
 * Binds the view_city_selection layout, whose root is a CardView holding a RadioButton and a
 * TextView. Unlike the merge-style bindings, inflate creates a new root. It attaches that root to
 * a parent only when asked, and then binds that new root. bind requires both child ids and casts
 * the root to CardView, so it only accepts views whose root is a CardView.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCitySelectionBinding implements ViewBinding {
  /**
   * Typed as CardView, which lets getRoot return that narrower type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton citySelectionRadioButton;

  @NonNull
  public final TextView citySelectionTextTV;

  private ViewCitySelectionBinding(@NonNull CardView rootView,
      @NonNull RadioButton citySelectionRadioButton, @NonNull TextView citySelectionTextTV) {
    this.rootView = rootView;
    this.citySelectionRadioButton = citySelectionRadioButton;
    this.citySelectionTextTV = citySelectionTextTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflated root itself is returned. Attaching is done below,
    // and only on request.
    View root = inflater.inflate(R.layout.view_city_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCitySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.citySelectionRadioButton;
      RadioButton citySelectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionRadioButton == null) {
        break missingId;
      }

      id = R.id.citySelectionTextTV;
      TextView citySelectionTextTV = ViewBindings.findChildViewById(rootView, id);
      if (citySelectionTextTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView. This happens only after
      // both children have been found.
      return new ViewCitySelectionBinding((CardView) rootView, citySelectionRadioButton,
          citySelectionTextTV);
    }
    // Names the first missing child id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
