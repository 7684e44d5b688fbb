/*
 * Binds the order-or-vacancy selector card, a CardView root with a button, an image, and title and
 * description text. inflate builds the view tree from the layout, optionally adds it to a parent,
 * and hands the new root to bind. bind resolves the four children in a fixed order and fails on
 * the first one absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCreateOrderOrVacancySelectorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button selectorButton;

  @NonNull
  public final TextView selectorDescriptionTV;

  @NonNull
  public final ImageView selectorImageIV;

  @NonNull
  public final TextView selectorTitleTV;

  private ViewCreateOrderOrVacancySelectorCardBinding(@NonNull CardView rootView,
      @NonNull Button selectorButton, @NonNull TextView selectorDescriptionTV,
      @NonNull ImageView selectorImageIV, @NonNull TextView selectorTitleTV) {
    this.rootView = rootView;
    this.selectorButton = selectorButton;
    this.selectorDescriptionTV = selectorDescriptionTV;
    this.selectorImageIV = selectorImageIV;
    this.selectorTitleTV = selectorTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderOrVacancySelectorCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached card: with no parent the root gets no container layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderOrVacancySelectorCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, so that bind always
    // receives the inflated CardView rather than the parent.
    View root = inflater.inflate(R.layout.view_create_order_or_vacancy_selector_card, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderOrVacancySelectorCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, description, image, title. When more than one id is missing, the
    // exception names the first of these.
    missingId: {
      id = R.id.selectorButton;
      Button selectorButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorButton == null) {
        break missingId;
      }

      id = R.id.selectorDescriptionTV;
      TextView selectorDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (selectorDescriptionTV == null) {
        break missingId;
      }

      id = R.id.selectorImageIV;
      ImageView selectorImageIV = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageIV == null) {
        break missingId;
      }

      id = R.id.selectorTitleTV;
      TextView selectorTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (selectorTitleTV == null) {
        break missingId;
      }

      // rootView must be the CardView itself. The cast is made only once every child is found.
      return new ViewCreateOrderOrVacancySelectorCardBinding((CardView) rootView, selectorButton,
          selectorDescriptionTV, selectorImageIV, selectorTitleTV);
    }
    // Throwing instead of returning null means a returned binding never has an empty required
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
