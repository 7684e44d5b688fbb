/*
 * Binds the duration page layout of order creation: a ConstraintLayout root with a deadline picker
 * and a progress bar. inflate creates the view tree and hands it to bind. bind finds both children
 * by id in order, then either returns the binding or throws an exception naming the first missing
 * id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.createOrder.pages.durationPage.views.DeadlinePickerView;

public final class FragCreateOrderSelectDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeadlinePickerView createOrderDeadlinePicker;

  @NonNull
  public final ProgressBar createOrderDeadlineProgress;

  /**
   * Private, so instances exist only through bind, with both child views already checked for null.
   */
  private FragCreateOrderSelectDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeadlinePickerView createOrderDeadlinePicker,
      @NonNull ProgressBar createOrderDeadlineProgress) {
    this.rootView = rootView;
    this.createOrderDeadlinePicker = createOrderDeadlinePicker;
    this.createOrderDeadlineProgress = createOrderDeadlineProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderSelectDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderSelectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned. Attaching below needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.frag_create_order_select_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderSelectDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createOrderDeadlinePicker;
      // A null result breaks out before the progress bar is searched for, so only this id is
      // reported.
      DeadlinePickerView createOrderDeadlinePicker = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDeadlinePicker == null) {
        break missingId;
      }

      id = R.id.createOrderDeadlineProgress;
      ProgressBar createOrderDeadlineProgress = ViewBindings.findChildViewById(rootView, id);
      if (createOrderDeadlineProgress == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; other types throw ClassCastException.
      return new FragCreateOrderSelectDurationBinding((ConstraintLayout) rootView,
          createOrderDeadlinePicker, createOrderDeadlineProgress);
    }
    // If both views are missing, the message names createOrderDeadlinePicker, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
