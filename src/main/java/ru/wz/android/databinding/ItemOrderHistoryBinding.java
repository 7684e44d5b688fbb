/*
 * Holds typed references to the views of an inflated item_order_history layout whose root is a
 * CardView: one image view and four text views. Both inflate overloads end in bind, which resolves
 * the five children by id and is the only caller of the private constructor. A layout missing any
 * of them fails in bind with a NullPointerException naming the first absent id.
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

public final class ItemOrderHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which is narrowed to CardView so callers get card
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemOrderHistoryIcon;

  @NonNull
  public final TextView itemOrderHistoryNameTV;

  @NonNull
  public final TextView itemOrderHistoryNotificationTV;

  @NonNull
  public final TextView itemOrderHistoryPriceTV;

  @NonNull
  public final TextView itemOrderHistoryTitleTV;

  private ItemOrderHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView itemOrderHistoryIcon, @NonNull TextView itemOrderHistoryNameTV,
      @NonNull TextView itemOrderHistoryNotificationTV, @NonNull TextView itemOrderHistoryPriceTV,
      @NonNull TextView itemOrderHistoryTitleTV) {
    this.rootView = rootView;
    this.itemOrderHistoryIcon = itemOrderHistoryIcon;
    this.itemOrderHistoryNameTV = itemOrderHistoryNameTV;
    this.itemOrderHistoryNotificationTV = itemOrderHistoryNotificationTV;
    this.itemOrderHistoryPriceTV = itemOrderHistoryPriceTV;
    this.itemOrderHistoryTitleTV = itemOrderHistoryTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand afterwards, and only when asked. That
    // step needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, name, notification, price, title and stop at the first null. id is
    // assigned before each lookup, so the break leaves it pointing at the view that failed.
    missingId: {
      id = R.id.itemOrderHistoryIcon;
      ImageView itemOrderHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHistoryIcon == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryNameTV;
      TextView itemOrderHistoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHistoryNameTV == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryNotificationTV;
      TextView itemOrderHistoryNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHistoryNotificationTV == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryPriceTV;
      TextView itemOrderHistoryPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHistoryPriceTV == null) {
        break missingId;
      }

      id = R.id.itemOrderHistoryTitleTV;
      TextView itemOrderHistoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHistoryTitleTV == null) {
        break missingId;
      }

      return new ItemOrderHistoryBinding((CardView) rootView, itemOrderHistoryIcon,
          itemOrderHistoryNameTV, itemOrderHistoryNotificationTV, itemOrderHistoryPriceTV,
          itemOrderHistoryTitleTV);
    }
    // Example: if only the price view is missing, the first three lookups pass and the message
    // names R.id.itemOrderHistoryPriceTV by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
