/*
 * Gives typed access to the dia_subscription_paid layout: a FrameLayout root holding a Button and
 * two TextViews. Inflation goes through bind, which resolves the button, then the caption, then
 * the title. It builds the object only when all three are found, and otherwise throws
 * NullPointerException naming the first absent id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaSubscriptionPaidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button subscriptionPaidBtn;

  @NonNull
  public final TextView subscriptionPaidCaption;

  @NonNull
  public final TextView subscriptionPaidTitle;

  private DiaSubscriptionPaidBinding(@NonNull FrameLayout rootView,
      @NonNull Button subscriptionPaidBtn, @NonNull TextView subscriptionPaidCaption,
      @NonNull TextView subscriptionPaidTitle) {
    this.rootView = rootView;
    this.subscriptionPaidBtn = subscriptionPaidBtn;
    this.subscriptionPaidCaption = subscriptionPaidCaption;
    this.subscriptionPaidTitle = subscriptionPaidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSubscriptionPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, this matches the one-argument overload. With
   * true, parent must not be null.
   */
  @NonNull
  public static DiaSubscriptionPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the addView below, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dia_subscription_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSubscriptionPaidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null from any lookup jumps straight to the message below and skips the remaining lookups.
    missingId: {
      id = R.id.subscriptionPaidBtn;
      Button subscriptionPaidBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPaidBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionPaidCaption;
      TextView subscriptionPaidCaption = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPaidCaption == null) {
        break missingId;
      }

      id = R.id.subscriptionPaidTitle;
      TextView subscriptionPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPaidTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when rootView is not a FrameLayout.
      return new DiaSubscriptionPaidBinding((FrameLayout) rootView, subscriptionPaidBtn,
          subscriptionPaidCaption, subscriptionPaidTitle);
    }
    // getResourceName gives the qualified name in the form package:id/name, which is more readable
    // than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
