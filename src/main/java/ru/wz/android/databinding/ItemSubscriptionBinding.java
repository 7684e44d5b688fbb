/*
 * Wraps an inflated subscription item layout whose root is a LinearLayout and exposes eight of its
 * descendants as final fields: a card, six text views and a pay button. Callers either inflate
 * R.layout.item_subscription through one of the inflate methods, both of which end in bind, or
 * pass an existing view straight to bind. bind resolves all eight views before calling the private
 * constructor, so a returned instance has no null view field.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.wz.android.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionBonusDescriptionTV;

  @NonNull
  public final TextView subscriptionBonusPriceTV;

  @NonNull
  public final MaterialCardView subscriptionCardView;

  @NonNull
  public final TextView subscriptionCostOldTV;

  @NonNull
  public final TextView subscriptionCostSavingTV;

  @NonNull
  public final TextView subscriptionCostTV;

  @NonNull
  public final Button subscriptionPayButton;

  @NonNull
  public final TextView subscriptionTimeTV;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ItemSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionBonusDescriptionTV, @NonNull TextView subscriptionBonusPriceTV,
      @NonNull MaterialCardView subscriptionCardView, @NonNull TextView subscriptionCostOldTV,
      @NonNull TextView subscriptionCostSavingTV, @NonNull TextView subscriptionCostTV,
      @NonNull Button subscriptionPayButton, @NonNull TextView subscriptionTimeTV) {
    this.rootView = rootView;
    this.subscriptionBonusDescriptionTV = subscriptionBonusDescriptionTV;
    this.subscriptionBonusPriceTV = subscriptionBonusPriceTV;
    this.subscriptionCardView = subscriptionCardView;
    this.subscriptionCostOldTV = subscriptionCostOldTV;
    this.subscriptionCostSavingTV = subscriptionCostSavingTV;
    this.subscriptionCostTV = subscriptionCostTV;
    this.subscriptionPayButton = subscriptionPayButton;
    this.subscriptionTimeTV = subscriptionTimeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; the parent only supplies layout params for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips construction and reaches the exception with id
    // still set to the id that failed.
    missingId: {
      id = R.id.subscriptionBonusDescriptionTV;
      TextView subscriptionBonusDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBonusDescriptionTV == null) {
        break missingId;
      }

      id = R.id.subscriptionBonusPriceTV;
      TextView subscriptionBonusPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBonusPriceTV == null) {
        break missingId;
      }

      id = R.id.subscriptionCardView;
      MaterialCardView subscriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCardView == null) {
        break missingId;
      }

      // For example, if this view is absent, the three earlier lookups have succeeded, id stays at
      // R.id.subscriptionCostOldTV, and the four later ids are never searched.
      id = R.id.subscriptionCostOldTV;
      TextView subscriptionCostOldTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostOldTV == null) {
        break missingId;
      }

      id = R.id.subscriptionCostSavingTV;
      TextView subscriptionCostSavingTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostSavingTV == null) {
        break missingId;
      }

      id = R.id.subscriptionCostTV;
      TextView subscriptionCostTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostTV == null) {
        break missingId;
      }

      id = R.id.subscriptionPayButton;
      Button subscriptionPayButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPayButton == null) {
        break missingId;
      }

      id = R.id.subscriptionTimeTV;
      TextView subscriptionTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTimeTV == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((LinearLayout) rootView, subscriptionBonusDescriptionTV,
          subscriptionBonusPriceTV, subscriptionCardView, subscriptionCostOldTV,
          subscriptionCostSavingTV, subscriptionCostTV, subscriptionPayButton, subscriptionTimeTV);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
