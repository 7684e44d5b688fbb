/*
 * Binds the item_create_order_option layout, a CardView root with a constraint Barrier, a
 * CheckBox, an icon ImageView and title, text and price TextViews. Both inflate overloads end in
 * bind. bind resolves the six children by id in a fixed order and throws a NullPointerException
 * naming the first one missing. A returned binding therefore holds all six views.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemCreateOrderOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The Barrier is a constraint helper, not a drawn widget, but bind still requires a view with
   * its id.
   */
  @NonNull
  public final Barrier createOrderOptionBarrier;

  @NonNull
  public final CheckBox createOrderOptionCheck;

  @NonNull
  public final ImageView createOrderOptionIconIV;

  @NonNull
  public final TextView createOrderOptionPriceTV;

  @NonNull
  public final TextView createOrderOptionTextTV;

  @NonNull
  public final TextView createOrderOptionTitleTV;

  private ItemCreateOrderOptionBinding(@NonNull CardView rootView,
      @NonNull Barrier createOrderOptionBarrier, @NonNull CheckBox createOrderOptionCheck,
      @NonNull ImageView createOrderOptionIconIV, @NonNull TextView createOrderOptionPriceTV,
      @NonNull TextView createOrderOptionTextTV, @NonNull TextView createOrderOptionTitleTV) {
    this.rootView = rootView;
    this.createOrderOptionBarrier = createOrderOptionBarrier;
    this.createOrderOptionCheck = createOrderOptionCheck;
    this.createOrderOptionIconIV = createOrderOptionIconIV;
    this.createOrderOptionPriceTV = createOrderOptionPriceTV;
    this.createOrderOptionTextTV = createOrderOptionTextTV;
    this.createOrderOptionTitleTV = createOrderOptionTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemCreateOrderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateOrderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied without attaching; attachToParent true then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_order_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateOrderOptionBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing it reports createOrderOptionBarrier even
      // if later views are also missing.
      id = R.id.createOrderOptionBarrier;
      Barrier createOrderOptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionBarrier == null) {
        break missingId;
      }

      id = R.id.createOrderOptionCheck;
      // A view with this id that is not a CheckBox, such as a plain TextView, throws
      // ClassCastException here rather than being reported as missing.
      CheckBox createOrderOptionCheck = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionCheck == null) {
        break missingId;
      }

      id = R.id.createOrderOptionIconIV;
      ImageView createOrderOptionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionIconIV == null) {
        break missingId;
      }

      // The price, text and title views follow in that fixed order, and each reassigns id before
      // its lookup, so the exception message always matches the lookup that failed.
      id = R.id.createOrderOptionPriceTV;
      TextView createOrderOptionPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionPriceTV == null) {
        break missingId;
      }

      id = R.id.createOrderOptionTextTV;
      TextView createOrderOptionTextTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionTextTV == null) {
        break missingId;
      }

      id = R.id.createOrderOptionTitleTV;
      TextView createOrderOptionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionTitleTV == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups pass; a root of another type throws
      // ClassCastException here.
      return new ItemCreateOrderOptionBinding((CardView) rootView, createOrderOptionBarrier,
          createOrderOptionCheck, createOrderOptionIconIV, createOrderOptionPriceTV,
          createOrderOptionTextTV, createOrderOptionTitleTV);
    }
    // Reached only by a break, with id holding the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
