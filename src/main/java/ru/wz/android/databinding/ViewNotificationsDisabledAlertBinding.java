/*
 * Binds the notifications-disabled alert layout, whose root is a CardView holding a Button and two
 * TextViews. The inflate overloads inflate the layout and delegate to bind, which is also the
 * entry point for a tree inflated elsewhere. bind fetches the button first, then the text view and
 * the title view, and stops at the first null. The binding is therefore constructed only when all
 * three are found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewNotificationsDisabledAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button notificationsDisabledAlertBtn;

  @NonNull
  public final TextView notificationsDisabledAlertText;

  @NonNull
  public final TextView notificationsDisabledAlertTitle;

  private ViewNotificationsDisabledAlertBinding(@NonNull CardView rootView,
      @NonNull Button notificationsDisabledAlertBtn,
      @NonNull TextView notificationsDisabledAlertText,
      @NonNull TextView notificationsDisabledAlertTitle) {
    this.rootView = rootView;
    this.notificationsDisabledAlertBtn = notificationsDisabledAlertBtn;
    this.notificationsDisabledAlertText = notificationsDisabledAlertText;
    this.notificationsDisabledAlertTitle = notificationsDisabledAlertTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsDisabledAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the alert is created detached, and nothing here
    // touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsDisabledAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Because attachToRoot is false, it returns
    // the CardView root itself rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_notifications_disabled_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsDisabledAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notificationsDisabledAlertBtn;
      Button notificationsDisabledAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledAlertBtn == null) {
        break missingId;
      }

      id = R.id.notificationsDisabledAlertText;
      TextView notificationsDisabledAlertText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledAlertText == null) {
        break missingId;
      }

      id = R.id.notificationsDisabledAlertTitle;
      TextView notificationsDisabledAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDisabledAlertTitle == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though all three
      // children were found.
      return new ViewNotificationsDisabledAlertBinding((CardView) rootView,
          notificationsDisabledAlertBtn, notificationsDisabledAlertText,
          notificationsDisabledAlertTitle);
    }
    // Reached only through a break, with id holding the last id assigned, which is the first
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
