/*
 * Binds an order list item whose root is a SwipeRevealLayout holding two CardViews, a checkbox, a
 * ConstraintLayout and seven text views. inflate builds the tree and passes its root to bind. bind
 * looks up each child in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its id. It takes itOrderNewMain from the root itself, so getRoot
 * and that field return the same object, and a holder that is returned never has a null field.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.wz.android.R;

public final class ItemOrderNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to SwipeRevealLayout, so a different root type fails with
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * A CardView found among the root's descendants; like every looked-up field it must exist, or
   * bind throws.
   */
  @NonNull
  public final CardView actionOrderDelete;

  @NonNull
  public final CardView itOrderFrontLayout;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final SwipeRevealLayout itOrderNewMain;

  @NonNull
  public final CheckBox itemOrderCheckbox;

  @NonNull
  public final TextView itemOrderDescription;

  @NonNull
  public final TextView itemOrderLocation;

  @NonNull
  public final TextView itemOrderPersonal;

  @NonNull
  public final TextView itemOrderPersonalNotify;

  @NonNull
  public final TextView itemOrderPrice;

  @NonNull
  public final TextView itemOrderTime;

  @NonNull
  public final TextView itemOrderTitle;

  @NonNull
  public final ConstraintLayout viewOrderNewCardLayout;

  /**
   * Takes the root and every child as separate arguments. itOrderNewMain arrives as the same
   * object as rootView.
   */
  private ItemOrderNewBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CardView actionOrderDelete, @NonNull CardView itOrderFrontLayout,
      @NonNull SwipeRevealLayout itOrderNewMain, @NonNull CheckBox itemOrderCheckbox,
      @NonNull TextView itemOrderDescription, @NonNull TextView itemOrderLocation,
      @NonNull TextView itemOrderPersonal, @NonNull TextView itemOrderPersonalNotify,
      @NonNull TextView itemOrderPrice, @NonNull TextView itemOrderTime,
      @NonNull TextView itemOrderTitle, @NonNull ConstraintLayout viewOrderNewCardLayout) {
    this.rootView = rootView;
    this.actionOrderDelete = actionOrderDelete;
    this.itOrderFrontLayout = itOrderFrontLayout;
    this.itOrderNewMain = itOrderNewMain;
    this.itemOrderCheckbox = itemOrderCheckbox;
    this.itemOrderDescription = itemOrderDescription;
    this.itemOrderLocation = itemOrderLocation;
    this.itemOrderPersonal = itemOrderPersonal;
    this.itemOrderPersonalNotify = itemOrderPersonalNotify;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderTitle = itemOrderTitle;
    this.viewOrderNewCardLayout = viewOrderNewCardLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the root is attached at most once, by the
    // addView below. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order: delete card, front card, checkbox, description, location,
    // personal, personal notify, price, time, title, card layout. For example, if everything up to
    // price exists but time does not, id holds item_order_time when the block is left, and title
    // and the card layout are never searched for.
    missingId: {
      id = R.id.action_order_delete;
      CardView actionOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionOrderDelete == null) {
        break missingId;
      }

      id = R.id.it_order_front_layout;
      CardView itOrderFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (itOrderFrontLayout == null) {
        break missingId;
      }

      // Set by cast, with no lookup, so id still holds the front-card id here. This step can only
      // fail with ClassCastException.
      SwipeRevealLayout itOrderNewMain = (SwipeRevealLayout) rootView;

      // The lookups resume here, and each one overwrites id before it searches.
      id = R.id.item_order_checkbox;
      CheckBox itemOrderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCheckbox == null) {
        break missingId;
      }

      id = R.id.item_order_description;
      TextView itemOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDescription == null) {
        break missingId;
      }

      id = R.id.item_order_location;
      TextView itemOrderLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLocation == null) {
        break missingId;
      }

      id = R.id.item_order_personal;
      TextView itemOrderPersonal = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPersonal == null) {
        break missingId;
      }

      id = R.id.item_order_personal_notify;
      TextView itemOrderPersonalNotify = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPersonalNotify == null) {
        break missingId;
      }

      id = R.id.item_order_price;
      TextView itemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_order_time;
      TextView itemOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTime == null) {
        break missingId;
      }

      id = R.id.item_order_title;
      TextView itemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTitle == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, no break can happen and the return below is reached.
      id = R.id.view_order_new_card_layout;
      ConstraintLayout viewOrderNewCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNewCardLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; the cast already succeeded above, so this
      // one cannot fail.
      return new ItemOrderNewBinding((SwipeRevealLayout) rootView, actionOrderDelete,
          itOrderFrontLayout, itOrderNewMain, itemOrderCheckbox, itemOrderDescription,
          itemOrderLocation, itemOrderPersonal, itemOrderPersonalNotify, itemOrderPrice,
          itemOrderTime, itemOrderTitle, viewOrderNewCardLayout);
    }
    // Only reached after a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
