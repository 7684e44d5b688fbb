/*
 * Holds typed references to the views of the birthdate bottom sheet layout: a close button, a date
 * picker, a save button and a title. Callers get an instance from inflate, which builds the view
 * tree and hands its root to bind, or they call bind on a tree they already have. bind looks up
 * every required child and either returns a binding with all fields set, or throws naming the
 * first ID it could not find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragBirthdateBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton birthdateCloseBtn;

  @NonNull
  public final DatePicker birthdateDatePicker;

  @NonNull
  public final Button birthdateSaveBtn;

  @NonNull
  public final TextView birthdateTitleTV;

  private FragBirthdateBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton birthdateCloseBtn, @NonNull DatePicker birthdateDatePicker,
      @NonNull Button birthdateSaveBtn, @NonNull TextView birthdateTitleTV) {
    this.rootView = rootView;
    this.birthdateCloseBtn = birthdateCloseBtn;
    this.birthdateDatePicker = birthdateDatePicker;
    this.birthdateSaveBtn = birthdateSaveBtn;
    this.birthdateTitleTV = birthdateTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBirthdateBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the layout's root gets no layout
    // params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBirthdateBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params, and the explicit
    // addView below decides attachment; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_birthdate_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBirthdateBottomsheetBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.birthdateCloseBtn;
      ImageButton birthdateCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthdateCloseBtn == null) {
        break missingId;
      }

      id = R.id.birthdateDatePicker;
      DatePicker birthdateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdateDatePicker == null) {
        break missingId;
      }

      id = R.id.birthdateSaveBtn;
      Button birthdateSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthdateSaveBtn == null) {
        break missingId;
      }

      id = R.id.birthdateTitleTV;
      TextView birthdateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTitleTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragBirthdateBottomsheetBinding((ConstraintLayout) rootView, birthdateCloseBtn,
          birthdateDatePicker, birthdateSaveBtn, birthdateTitleTV);
    }
    // Reached only through a break: if the date picker is absent, id still equals
    // R.id.birthdateDatePicker and the message ends with its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
