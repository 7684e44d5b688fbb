/*
 * Holds typed references to two buttons and a text view inside an inflated item_order_open_footer
 * layout whose root is a CardView. Both inflate overloads end in bind, which resolves the three
 * children by id and is the only caller of the private constructor. Any missing child fails there
 * with a NullPointerException naming its id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemOrderOpenFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button itemOrderOpenFooterDeleteBtn;

  @NonNull
  public final Button itemOrderOpenFooterSelectAllBtn;

  @NonNull
  public final TextView itemOrderOpenFooterTV;

  private ItemOrderOpenFooterBinding(@NonNull CardView rootView,
      @NonNull Button itemOrderOpenFooterDeleteBtn,
      @NonNull Button itemOrderOpenFooterSelectAllBtn, @NonNull TextView itemOrderOpenFooterTV) {
    this.rootView = rootView;
    this.itemOrderOpenFooterDeleteBtn = itemOrderOpenFooterDeleteBtn;
    this.itemOrderOpenFooterSelectAllBtn = itemOrderOpenFooterSelectAllBtn;
    this.itemOrderOpenFooterTV = itemOrderOpenFooterTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOpenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderOpenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView runs only when attachToParent is true, and it then needs a
    // non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_open_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderOpenFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; the delete
    // button is checked first.
    missingId: {
      id = R.id.itemOrderOpenFooterDeleteBtn;
      Button itemOrderOpenFooterDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenFooterDeleteBtn == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenFooterSelectAllBtn;
      Button itemOrderOpenFooterSelectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenFooterSelectAllBtn == null) {
        break missingId;
      }

      id = R.id.itemOrderOpenFooterTV;
      TextView itemOrderOpenFooterTV = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOpenFooterTV == null) {
        break missingId;
      }

      return new ItemOrderOpenFooterBinding((CardView) rootView, itemOrderOpenFooterDeleteBtn,
          itemOrderOpenFooterSelectAllBtn, itemOrderOpenFooterTV);
    }
    // Example: if only the text view is absent, both buttons are found and the message names
    // R.id.itemOrderOpenFooterTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
