/*
 * Binds a layout whose views are added straight into a caller's container. inflate has no
 * parentless overload: it inflates R.layout.view_pin_order_and_lack_money_stub into the given
 * parent, then binds on that parent. bind finds five required views, the lack-money card, the
 * pin-order card and three TextViews. The binding's root is the parent itself, typed only as View,
 * rather than a view of the layout.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.order.pages.candidates.views.LackMoneyCardView;
import ru.wz.android.orders.order.pages.candidates.views.PinOrderCardView;

public final class ViewPinOrderAndLackMoneyStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LackMoneyCardView pinOrderAndLackMoneyStubLackCardView;

  @NonNull
  public final PinOrderCardView pinOrderAndLackMoneyStubPinCardView;

  @NonNull
  public final TextView pinOrderAndLackMoneyStubTextTV;

  @NonNull
  public final TextView pinOrderAndLackMoneyStubTitleTV;

  @NonNull
  public final TextView pinOrderAndLackMoneyStubViewsTV;

  private ViewPinOrderAndLackMoneyStubBinding(@NonNull View rootView,
      @NonNull LackMoneyCardView pinOrderAndLackMoneyStubLackCardView,
      @NonNull PinOrderCardView pinOrderAndLackMoneyStubPinCardView,
      @NonNull TextView pinOrderAndLackMoneyStubTextTV,
      @NonNull TextView pinOrderAndLackMoneyStubTitleTV,
      @NonNull TextView pinOrderAndLackMoneyStubViewsTV) {
    this.rootView = rootView;
    this.pinOrderAndLackMoneyStubLackCardView = pinOrderAndLackMoneyStubLackCardView;
    this.pinOrderAndLackMoneyStubPinCardView = pinOrderAndLackMoneyStubPinCardView;
    this.pinOrderAndLackMoneyStubTextTV = pinOrderAndLackMoneyStubTextTV;
    this.pinOrderAndLackMoneyStubTitleTV = pinOrderAndLackMoneyStubTitleTV;
    this.pinOrderAndLackMoneyStubViewsTV = pinOrderAndLackMoneyStubViewsTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinOrderAndLackMoneyStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's contents are placed directly into it; without one
    // there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the new views already
    // belong to parent when bind runs.
    inflater.inflate(R.layout.view_pin_order_and_lack_money_stub, parent);
    // bind searches all of parent, so any other child already in parent that carries one of these
    // IDs may be the one found.
    return bind(parent);
  }

  @NonNull
  public static ViewPinOrderAndLackMoneyStubBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id is set before each lookup, so if the pin card is missing id
    // holds pinOrderAndLackMoneyStubPinCardView at the break and the message names it.
    missingId: {
      id = R.id.pinOrderAndLackMoneyStubLackCardView;
      LackMoneyCardView pinOrderAndLackMoneyStubLackCardView = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderAndLackMoneyStubLackCardView == null) {
        break missingId;
      }

      id = R.id.pinOrderAndLackMoneyStubPinCardView;
      PinOrderCardView pinOrderAndLackMoneyStubPinCardView = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderAndLackMoneyStubPinCardView == null) {
        break missingId;
      }

      id = R.id.pinOrderAndLackMoneyStubTextTV;
      TextView pinOrderAndLackMoneyStubTextTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderAndLackMoneyStubTextTV == null) {
        break missingId;
      }

      id = R.id.pinOrderAndLackMoneyStubTitleTV;
      TextView pinOrderAndLackMoneyStubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderAndLackMoneyStubTitleTV == null) {
        break missingId;
      }

      id = R.id.pinOrderAndLackMoneyStubViewsTV;
      TextView pinOrderAndLackMoneyStubViewsTV = ViewBindings.findChildViewById(rootView, id);
      if (pinOrderAndLackMoneyStubViewsTV == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View, such as the container passed
      // to inflate.
      return new ViewPinOrderAndLackMoneyStubBinding(rootView, pinOrderAndLackMoneyStubLackCardView,
          pinOrderAndLackMoneyStubPinCardView, pinOrderAndLackMoneyStubTextTV,
          pinOrderAndLackMoneyStubTitleTV, pinOrderAndLackMoneyStubViewsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
