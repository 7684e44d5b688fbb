/*
 * Binds a button and two text views from the view_pin_order_card layout, which is merged into a
 * parent the caller supplies rather than inflated under its own root. inflate attaches the
 * children to the parent and hands the parent to bind, which looks up all three views beneath it
 * and fails with a NullPointerException on the first one it cannot find.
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

public final class ViewPinOrderCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button pinOrderCardButton;

  @NonNull
  public final TextView pinOrderCardTextTV;

  @NonNull
  public final TextView pinOrderCardTitleTV;

  private ViewPinOrderCardBinding(@NonNull View rootView, @NonNull Button pinOrderCardButton,
      @NonNull TextView pinOrderCardTextTV, @NonNull TextView pinOrderCardTitleTV) {
    this.rootView = rootView;
    this.pinOrderCardButton = pinOrderCardButton;
    this.pinOrderCardTextTV = pinOrderCardTextTV;
    this.pinOrderCardTitleTV = pinOrderCardTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the button and texts are descendants of parent, and getRoot later returns
    // parent itself, not a separate card view.
    inflater.inflate(R.layout.view_pin_order_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPinOrderCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order is button, text, title. With only the title missing, the first two lookups
    // succeed, id ends up holding R.id.pinOrderCardTitleTV, and that name appears in the
    // exception.
    missingId: {
      id = R.id.pinOrderCardButton;
      Button pinOrderCardButton = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderCardButton == null) {
        break missingId;
      }

      id = R.id.pinOrderCardTextTV;
      TextView pinOrderCardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderCardTextTV == null) {
        break missingId;
      }

      id = R.id.pinOrderCardTitleTV;
      TextView pinOrderCardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderCardTitleTV == null) {
        break missingId;
      }

      return new ViewPinOrderCardBinding(rootView, pinOrderCardButton, pinOrderCardTextTV,
          pinOrderCardTitleTV);
    }
    // The resource name makes the failure readable, instead of showing only a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
