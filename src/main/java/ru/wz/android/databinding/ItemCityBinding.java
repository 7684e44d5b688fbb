/*
 * Binds the item_city layout, a LinearLayout root with a description and a name text view. Both
 * inflate overloads end in bind, which requires both children. The first child not found is
 * reported by resource name in a NullPointerException.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityDescriptionTV;

  @NonNull
  public final TextView cityNameTV;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityDescriptionTV,
      @NonNull TextView cityNameTV) {
    this.rootView = rootView;
    this.cityDescriptionTV = cityDescriptionTV;
    this.cityNameTV = cityNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the view is
    // attached by addView below.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      id = R.id.cityDescriptionTV;
      // The description is looked up before the name, so when both are missing the exception names
      // cityDescriptionTV.
      TextView cityDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (cityDescriptionTV == null) {
        break missingId;
      }

      id = R.id.cityNameTV;
      TextView cityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCityBinding((LinearLayout) rootView, cityDescriptionTV, cityNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
