/*
 * Binds the order price/time view: a duration TextView, two price TextViews and a price icon.
 * inflate puts the layout's views into a required parent and binds against that parent, so getRoot
 * returns the parent. bind resolves the four ids in order and throws, naming the first one not
 * found; otherwise it returns a binding with all four fields set.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewOrderPriceTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView orderPriceTimeDurationTV;

  @NonNull
  public final TextView orderPriceTimePriceExactTV;

  @NonNull
  public final ImageView orderPriceTimePriceIcon;

  @NonNull
  public final TextView orderPriceTimePriceTV;

  private ViewOrderPriceTimeBinding(@NonNull View rootView,
      @NonNull TextView orderPriceTimeDurationTV, @NonNull TextView orderPriceTimePriceExactTV,
      @NonNull ImageView orderPriceTimePriceIcon, @NonNull TextView orderPriceTimePriceTV) {
    this.rootView = rootView;
    this.orderPriceTimeDurationTV = orderPriceTimeDurationTV;
    this.orderPriceTimePriceExactTV = orderPriceTimePriceExactTV;
    this.orderPriceTimePriceIcon = orderPriceTimePriceIcon;
    this.orderPriceTimePriceTV = orderPriceTimePriceTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPriceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check turns a null parent into a
    // NullPointerException with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root adds the inflated views to parent and returns
    // parent, so there is no separate root to keep, and bind searches parent instead.
    inflater.inflate(R.layout.view_order_price_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderPriceTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderPriceTimeDurationTV;
      TextView orderPriceTimeDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTimeDurationTV == null) {
        break missingId;
      }

      id = R.id.orderPriceTimePriceExactTV;
      TextView orderPriceTimePriceExactTV = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTimePriceExactTV == null) {
        break missingId;
      }

      id = R.id.orderPriceTimePriceIcon;
      ImageView orderPriceTimePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTimePriceIcon == null) {
        break missingId;
      }

      id = R.id.orderPriceTimePriceTV;
      TextView orderPriceTimePriceTV = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTimePriceTV == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since when inflate calls bind it is the
      // caller's parent, whose type is not fixed.
      return new ViewOrderPriceTimeBinding(rootView, orderPriceTimeDurationTV,
          orderPriceTimePriceExactTV, orderPriceTimePriceIcon, orderPriceTimePriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
