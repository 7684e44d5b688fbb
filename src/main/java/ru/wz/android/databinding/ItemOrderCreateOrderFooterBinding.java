/*
 * Binds the footer row of an order creation list: a ConstraintLayout with a Button and a title
 * TextView. The inflate overloads create the row and pass it to bind. bind finds both children by
 * id and either returns a binding with both set or throws naming the first one missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderCreateOrderFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemOrderFooterButton;

  @NonNull
  public final TextView itemOrderFooterTitleTV;

  private ItemOrderCreateOrderFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemOrderFooterButton, @NonNull TextView itemOrderFooterTitleTV) {
    this.rootView = rootView;
    this.itemOrderFooterButton = itemOrderFooterButton;
    this.itemOrderFooterTitleTV = itemOrderFooterTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCreateOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCreateOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_create_order_footer, parent, false);
    // Attachment happens here instead of in the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCreateOrderFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemOrderFooterButton;
      // The Button type comes from the assignment; a view of another type under this id throws
      // ClassCastException.
      Button itemOrderFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderFooterButton == null) {
        break missingId;
      }

      id = R.id.itemOrderFooterTitleTV;
      TextView itemOrderFooterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderFooterTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderCreateOrderFooterBinding((ConstraintLayout) rootView,
          itemOrderFooterButton, itemOrderFooterTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
