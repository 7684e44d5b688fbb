/*
 * Binds a current order card: a CardView root with an icon and five TextViews for caption,
 * notification, price, time and title. The inflate overloads create the card and forward it to
 * bind, which looks up the six children by id in a fixed order. A binding exists only when all six
 * are found. Otherwise bind stops at the first missing one and throws with its resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderCurrentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemOrderCurrentCaptionTV;

  @NonNull
  public final ImageView itemOrderCurrentIcon;

  @NonNull
  public final TextView itemOrderCurrentNotificationTV;

  @NonNull
  public final TextView itemOrderCurrentPriceTV;

  @NonNull
  public final TextView itemOrderCurrentTimeTV;

  @NonNull
  public final TextView itemOrderCurrentTitleTV;

  private ItemOrderCurrentBinding(@NonNull CardView rootView,
      @NonNull TextView itemOrderCurrentCaptionTV, @NonNull ImageView itemOrderCurrentIcon,
      @NonNull TextView itemOrderCurrentNotificationTV, @NonNull TextView itemOrderCurrentPriceTV,
      @NonNull TextView itemOrderCurrentTimeTV, @NonNull TextView itemOrderCurrentTitleTV) {
    this.rootView = rootView;
    this.itemOrderCurrentCaptionTV = itemOrderCurrentCaptionTV;
    this.itemOrderCurrentIcon = itemOrderCurrentIcon;
    this.itemOrderCurrentNotificationTV = itemOrderCurrentNotificationTV;
    this.itemOrderCurrentPriceTV = itemOrderCurrentPriceTV;
    this.itemOrderCurrentTimeTV = itemOrderCurrentTimeTV;
    this.itemOrderCurrentTitleTV = itemOrderCurrentTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the card is not placed in any container until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the card gets layout params matching it, while attaching is done by
    // addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCurrentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id just before its lookup, so on a break id names exactly the view that
    // was missing. For example, if caption and icon exist but the notification view does not, the
    // message names itemOrderCurrentNotificationTV's id. The price, time and title lookups never
    // run.
    missingId: {
      id = R.id.itemOrderCurrentCaptionTV;
      TextView itemOrderCurrentCaptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCurrentCaptionTV == null) {
        break missingId;
      }

      id = R.id.itemOrderCurrentIcon;
      // The ImageView type comes from the assignment; another view type under this id throws
      // ClassCastException.
      ImageView itemOrderCurrentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCurrentIcon == null) {
        break missingId;
      }

      id = R.id.itemOrderCurrentNotificationTV;
      TextView itemOrderCurrentNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCurrentNotificationTV == null) {
        break missingId;
      }

      id = R.id.itemOrderCurrentPriceTV;
      TextView itemOrderCurrentPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCurrentPriceTV == null) {
        break missingId;
      }

      id = R.id.itemOrderCurrentTimeTV;
      TextView itemOrderCurrentTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCurrentTimeTV == null) {
        break missingId;
      }

      id = R.id.itemOrderCurrentTitleTV;
      TextView itemOrderCurrentTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCurrentTitleTV == null) {
        break missingId;
      }

      // Casts the root to CardView, throwing ClassCastException for any other root type.
      return new ItemOrderCurrentBinding((CardView) rootView, itemOrderCurrentCaptionTV,
          itemOrderCurrentIcon, itemOrderCurrentNotificationTV, itemOrderCurrentPriceTV,
          itemOrderCurrentTimeTV, itemOrderCurrentTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
