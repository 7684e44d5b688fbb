/*
 * Holds typed references to the icon image and the name text inside an inflated
 * item_order_expandable_header layout whose root is a ConstraintLayout. Both inflate overloads end
 * in bind, which finds the two children by id and is the only way to reach the private
 * constructor. A missing child fails there with a NullPointerException naming its id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemOrderSectionIconIV;

  @NonNull
  public final TextView itemOrderSectionNameTV;

  private ItemOrderExpandableHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemOrderSectionIconIV, @NonNull TextView itemOrderSectionNameTV) {
    this.rootView = rootView;
    this.itemOrderSectionIconIV = itemOrderSectionIconIV;
    this.itemOrderSectionNameTV = itemOrderSectionNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off during inflation, and parent only shapes the root's layout params. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_order_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. The icon is
    // checked first, so if both are absent only the icon is reported.
    missingId: {
      id = R.id.itemOrderSectionIconIV;
      ImageView itemOrderSectionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSectionIconIV == null) {
        break missingId;
      }

      id = R.id.itemOrderSectionNameTV;
      TextView itemOrderSectionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSectionNameTV == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ItemOrderExpandableHeaderBinding((ConstraintLayout) rootView, itemOrderSectionIconIV,
          itemOrderSectionNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
