/*
 * Holds a typed reference to the single text view inside an inflated item_order_section_header
 * layout whose root is a ConstraintLayout. Both inflate overloads end in bind, the only caller of
 * the private constructor, which throws a NullPointerException naming the id if that text view is
 * absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderSectionNameTV;

  private ItemOrderSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderSectionNameTV) {
    this.rootView = rootView;
    this.itemOrderSectionNameTV = itemOrderSectionNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation and parent only supplies layout params. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_order_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id at R.id.itemOrderSectionNameTV, so that is
    // the only id the message can name.
    missingId: {
      id = R.id.itemOrderSectionNameTV;
      TextView itemOrderSectionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderSectionNameTV == null) {
        break missingId;
      }

      return new ItemOrderSectionHeaderBinding((ConstraintLayout) rootView,
          itemOrderSectionNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
