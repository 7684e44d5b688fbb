/*
 * Binds the two text views of the view_personal_data_item layout, which inflate merges into a
 * parent given by the caller, so that parent serves as the root. bind requires both the text view
 * and the title view to be present and throws a NullPointerException naming the first missing one.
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

public final class ViewPersonalDataItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView personalDataItemTextTV;

  @NonNull
  public final TextView personalDataItemTitleTV;

  private ViewPersonalDataItemBinding(@NonNull View rootView,
      @NonNull TextView personalDataItemTextTV, @NonNull TextView personalDataItemTitleTV) {
    this.rootView = rootView;
    this.personalDataItemTextTV = personalDataItemTextTV;
    this.personalDataItemTitleTV = personalDataItemTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the layout has nothing to attach to and
    // bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_personal_data_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPersonalDataItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The text view is checked before the title view, so when both are missing the error names
    // personalDataItemTextTV.
    missingId: {
      id = R.id.personalDataItemTextTV;
      TextView personalDataItemTextTV = ViewBindings.findChildViewById(rootView, id);
      if (personalDataItemTextTV == null) {
        break missingId;
      }

      id = R.id.personalDataItemTitleTV;
      TextView personalDataItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (personalDataItemTitleTV == null) {
        break missingId;
      }

      // Reached only after both lookups have found their views, so neither field is ever null.
      return new ViewPersonalDataItemBinding(rootView, personalDataItemTextTV,
          personalDataItemTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
