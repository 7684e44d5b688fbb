/*
 * Holds typed references to the views of an inflated item_order_draft layout whose root is a
 * CardView, so callers skip repeated id lookups. Both inflate overloads end in bind, which
 * resolves all six children by id and is the only path to the private constructor. A layout
 * lacking any of them fails in bind with a NullPointerException naming the missing id, not later
 * at first use.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderDraftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox itemOrderDraftCheckBox;

  @NonNull
  public final TextView itemOrderDraftDescriptionTV;

  @NonNull
  public final ConstraintLayout itemOrderDraftFront;

  @NonNull
  public final TextView itemOrderDraftPriceTV;

  @NonNull
  public final FrameLayout itemOrderDraftRear;

  @NonNull
  public final TextView itemOrderDraftTitleTV;

  private ItemOrderDraftBinding(@NonNull CardView rootView,
      @NonNull CheckBox itemOrderDraftCheckBox, @NonNull TextView itemOrderDraftDescriptionTV,
      @NonNull ConstraintLayout itemOrderDraftFront, @NonNull TextView itemOrderDraftPriceTV,
      @NonNull FrameLayout itemOrderDraftRear, @NonNull TextView itemOrderDraftTitleTV) {
    this.rootView = rootView;
    this.itemOrderDraftCheckBox = itemOrderDraftCheckBox;
    this.itemOrderDraftDescriptionTV = itemOrderDraftDescriptionTV;
    this.itemOrderDraftFront = itemOrderDraftFront;
    this.itemOrderDraftPriceTV = itemOrderDraftPriceTV;
    this.itemOrderDraftRear = itemOrderDraftRear;
    this.itemOrderDraftTitleTV = itemOrderDraftTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no container params, so whoever adds
    // the view to a parent later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and uses parent only to build the root's layout params, then adds
    // the view by hand. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDraftBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first missing view.
    // The lookups run in this order and stop at the first failure, and success returns from inside
    // the block.
    missingId: {
      id = R.id.itemOrderDraftCheckBox;
      CheckBox itemOrderDraftCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDraftCheckBox == null) {
        break missingId;
      }

      id = R.id.itemOrderDraftDescriptionTV;
      TextView itemOrderDraftDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDraftDescriptionTV == null) {
        break missingId;
      }

      id = R.id.itemOrderDraftFront;
      ConstraintLayout itemOrderDraftFront = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDraftFront == null) {
        break missingId;
      }

      id = R.id.itemOrderDraftPriceTV;
      TextView itemOrderDraftPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDraftPriceTV == null) {
        break missingId;
      }

      id = R.id.itemOrderDraftRear;
      FrameLayout itemOrderDraftRear = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDraftRear == null) {
        break missingId;
      }

      id = R.id.itemOrderDraftTitleTV;
      TextView itemOrderDraftTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderDraftTitleTV == null) {
        break missingId;
      }

      // Casts the root to CardView; a root of another type throws ClassCastException here.
      return new ItemOrderDraftBinding((CardView) rootView, itemOrderDraftCheckBox,
          itemOrderDraftDescriptionTV, itemOrderDraftFront, itemOrderDraftPriceTV,
          itemOrderDraftRear, itemOrderDraftTitleTV);
    }
    // Example: with the check box present but the description view absent, id holds
    // R.id.itemOrderDraftDescriptionTV, and the message ends with that id's full package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
