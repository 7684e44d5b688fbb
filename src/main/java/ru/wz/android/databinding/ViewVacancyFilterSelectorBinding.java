/*
 * Binds the vacancy filter selector row, a LinearLayout with a checkbox, an icon, a name text and
 * an included divider. inflate produces a detached root, or adds it to a parent on request, and
 * then binds that root. bind finds each child in order. The divider is located as a plain view and
 * wrapped in its own ViewDividerBinding, so the field exposes the divider's binding rather than
 * the view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewVacancyFilterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox vacancyFilterSelectorCheckBox;

  @NonNull
  public final ViewDividerBinding vacancyFilterSelectorDivider;

  @NonNull
  public final ImageView vacancyFilterSelectorIconIV;

  @NonNull
  public final TextView vacancyFilterSelectorNameTV;

  private ViewVacancyFilterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox vacancyFilterSelectorCheckBox,
      @NonNull ViewDividerBinding vacancyFilterSelectorDivider,
      @NonNull ImageView vacancyFilterSelectorIconIV,
      @NonNull TextView vacancyFilterSelectorNameTV) {
    this.rootView = rootView;
    this.vacancyFilterSelectorCheckBox = vacancyFilterSelectorCheckBox;
    this.vacancyFilterSelectorDivider = vacancyFilterSelectorDivider;
    this.vacancyFilterSelectorIconIV = vacancyFilterSelectorIconIV;
    this.vacancyFilterSelectorNameTV = vacancyFilterSelectorNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVacancyFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVacancyFilterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the row's own root, which must be a
    // LinearLayout for the cast in bind.
    View root = inflater.inflate(R.layout.view_vacancy_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVacancyFilterSelectorBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      CheckBox vacancyFilterSelectorCheckBox = ViewBindings.findChildViewById(rootView, R.id.vacancyFilterSelectorCheckBox);
      if (vacancyFilterSelectorCheckBox == null) {
        id = R.id.vacancyFilterSelectorCheckBox;
        break missingId;
      }

      // The divider is looked up only as a View here; its concrete type is left to
      // ViewDividerBinding.
      View vacancyFilterSelectorDivider = ViewBindings.findChildViewById(rootView, R.id.vacancyFilterSelectorDivider);
      if (vacancyFilterSelectorDivider == null) {
        id = R.id.vacancyFilterSelectorDivider;
        break missingId;
      }
      // This runs before the icon and name lookups, so any error raised by ViewDividerBinding.bind
      // surfaces ahead of a missing icon or name.
      ViewDividerBinding binding_vacancyFilterSelectorDivider = ViewDividerBinding.bind(vacancyFilterSelectorDivider);

      ImageView vacancyFilterSelectorIconIV = ViewBindings.findChildViewById(rootView, R.id.vacancyFilterSelectorIconIV);
      if (vacancyFilterSelectorIconIV == null) {
        id = R.id.vacancyFilterSelectorIconIV;
        break missingId;
      }

      TextView vacancyFilterSelectorNameTV = ViewBindings.findChildViewById(rootView, R.id.vacancyFilterSelectorNameTV);
      if (vacancyFilterSelectorNameTV == null) {
        id = R.id.vacancyFilterSelectorNameTV;
        break missingId;
      }

      // The stored field is the nested binding built above, not the divider view found by id.
      return new ViewVacancyFilterSelectorBinding((LinearLayout) rootView,
          vacancyFilterSelectorCheckBox, binding_vacancyFilterSelectorDivider,
          vacancyFilterSelectorIconIV, vacancyFilterSelectorNameTV);
    }
    // Reached only after a break, with id naming the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
