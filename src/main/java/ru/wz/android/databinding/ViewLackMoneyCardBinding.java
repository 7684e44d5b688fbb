/*
 * Gives typed access to the button, body text and title text of the view_lack_money_card layout.
 * inflate adds the layout's views straight into the caller's parent and binds that parent. So
 * getRoot returns the caller's ViewGroup, and the lookups cover all of its children.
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

public final class ViewLackMoneyCardBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, which for inflate is the parent. No cast is applied, so
   * any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button lackMoneyCardButton;

  @NonNull
  public final TextView lackMoneyCardTextTV;

  @NonNull
  public final TextView lackMoneyCardTitleTV;

  private ViewLackMoneyCardBinding(@NonNull View rootView, @NonNull Button lackMoneyCardButton,
      @NonNull TextView lackMoneyCardTextTV, @NonNull TextView lackMoneyCardTitleTV) {
    this.rootView = rootView;
    this.lackMoneyCardButton = lackMoneyCardButton;
    this.lackMoneyCardTextTV = lackMoneyCardTextTV;
    this.lackMoneyCardTitleTV = lackMoneyCardTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLackMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag makes the inflater attach the inflated views
    // to parent, which is why bind is called on parent afterwards.
    inflater.inflate(R.layout.view_lack_money_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLackMoneyCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.lackMoneyCardButton;
      Button lackMoneyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyCardButton == null) {
        break missingId;
      }

      id = R.id.lackMoneyCardTextTV;
      TextView lackMoneyCardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyCardTextTV == null) {
        break missingId;
      }

      id = R.id.lackMoneyCardTitleTV;
      TextView lackMoneyCardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (lackMoneyCardTitleTV == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so no field is ever left null.
      return new ViewLackMoneyCardBinding(rootView, lackMoneyCardButton, lackMoneyCardTextTV,
          lackMoneyCardTitleTV);
    }
    // The first failed lookup ends the search. For example, if the button and body text are found
    // but lackMoneyCardTitleTV is not, id holds R.id.lackMoneyCardTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
