/*
 * Gives typed access to the button and two text views of the view_make_non_personal_card layout.
 * inflate adds the layout's views into the caller's parent and binds that parent, so the caller's
 * ViewGroup is the binding root. The fields are looked up by the personalToAllCard ids, not by ids
 * built from the layout name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewMakeNonPersonalCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button personalToAllCardButton;

  @NonNull
  public final TextView personalToAllCardTextTV;

  @NonNull
  public final TextView personalToAllCardTitleTV;

  private ViewMakeNonPersonalCardBinding(@NonNull View rootView,
      @NonNull Button personalToAllCardButton, @NonNull TextView personalToAllCardTextTV,
      @NonNull TextView personalToAllCardTitleTV) {
    this.rootView = rootView;
    this.personalToAllCardButton = personalToAllCardButton;
    this.personalToAllCardTextTV = personalToAllCardTextTV;
    this.personalToAllCardTitleTV = personalToAllCardTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMakeNonPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException named parent, before the inflater
    // is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater attach the views to parent, so no
    // addView follows.
    inflater.inflate(R.layout.view_make_non_personal_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMakeNonPersonalCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      // The lookups run in field order, and the first one that comes back null ends the search.
      id = R.id.personalToAllCardButton;
      Button personalToAllCardButton = ViewBindings.findChildViewById(rootView, id);
      if (personalToAllCardButton == null) {
        break missingId;
      }

      id = R.id.personalToAllCardTextTV;
      TextView personalToAllCardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (personalToAllCardTextTV == null) {
        break missingId;
      }

      id = R.id.personalToAllCardTitleTV;
      TextView personalToAllCardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (personalToAllCardTitleTV == null) {
        break missingId;
      }

      return new ViewMakeNonPersonalCardBinding(rootView, personalToAllCardButton,
          personalToAllCardTextTV, personalToAllCardTitleTV);
    }
    // If the button is found but personalToAllCardTextTV is not, id holds
    // R.id.personalToAllCardTextTV and the title lookup never runs. The message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
