/*
 * Binds the duration picker layout: a LinearLayout root holding three DurationNumberPicker
 * children for days, hours and minutes. inflate creates and optionally attaches the tree. bind
 * resolves the three pickers in that order and throws with the resource name of the first one
 * missing.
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
import ru.wz.android.orders.createOrder.pages.durationPage.views.DurationNumberPicker;

public final class ViewDurationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the pickers; reading or combining their values happens outside this
   * class.
   */
  @NonNull
  public final DurationNumberPicker durationPickerDays;

  @NonNull
  public final DurationNumberPicker durationPickerHours;

  @NonNull
  public final DurationNumberPicker durationPickerMinutes;

  private ViewDurationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull DurationNumberPicker durationPickerDays,
      @NonNull DurationNumberPicker durationPickerHours,
      @NonNull DurationNumberPicker durationPickerMinutes) {
    this.rootView = rootView;
    this.durationPickerDays = durationPickerDays;
    this.durationPickerHours = durationPickerHours;
    this.durationPickerMinutes = durationPickerMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Passing false keeps the returned root as the
    // inflated LinearLayout, and attachment is left to addView.
    View root = inflater.inflate(R.layout.view_duration_picker, parent, false);
    // A true attachToParent with a null parent throws inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDurationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break then leaves id naming the first missing picker, in the
    // order days, hours, minutes.
    missingId: {
      id = R.id.durationPickerDays;
      // The generic return type is cast at this assignment, so a view with this id that is not a
      // DurationNumberPicker throws ClassCastException rather than breaking to the missing-id
      // path.
      DurationNumberPicker durationPickerDays = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerDays == null) {
        break missingId;
      }

      id = R.id.durationPickerHours;
      DurationNumberPicker durationPickerHours = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerHours == null) {
        break missingId;
      }

      id = R.id.durationPickerMinutes;
      DurationNumberPicker durationPickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (durationPickerMinutes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all three pickers were found.
      return new ViewDurationPickerBinding((LinearLayout) rootView, durationPickerDays,
          durationPickerHours, durationPickerMinutes);
    }
    // Reached only through a break; the name is resolved from the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
