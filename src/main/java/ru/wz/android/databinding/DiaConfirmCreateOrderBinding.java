/*
 * Wraps the dialog layout dia_confirm_create_order, a LinearLayout holding one text view, in a
 * typed holder. Callers get a holder in one of two ways: inflate builds the layout and hands its
 * root to bind, or they call bind directly on a view tree they already have. bind looks up the
 * single required child and fails at once if it is absent.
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

public final class DiaConfirmCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaConfirmCreateOrderText;

  private DiaConfirmCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diaConfirmCreateOrderText) {
    this.rootView = rootView;
    this.diaConfirmCreateOrderText = diaConfirmCreateOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaConfirmCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaConfirmCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give root layout params from
    // parent without adding it. Any add happens in the next step, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dia_confirm_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaConfirmCreateOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.diaConfirmCreateOrderText;
      TextView diaConfirmCreateOrderText = ViewBindings.findChildViewById(rootView, id);
      if (diaConfirmCreateOrderText == null) {
        break missingId;
      }

      return new DiaConfirmCreateOrderBinding((LinearLayout) rootView, diaConfirmCreateOrderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
