/*
 * Wraps a header row of the chat-selection list: a ConstraintLayout root with two required text
 * views for price and title. inflate inflates item_chat_select_header_order and passes the root to
 * bind. bind checks the price view, then the title view, and constructs the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemChatSelectHeaderOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatSelectHeaderOrderPriceTV;

  @NonNull
  public final TextView chatSelectHeaderOrderTitleTV;

  private ItemChatSelectHeaderOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatSelectHeaderOrderPriceTV,
      @NonNull TextView chatSelectHeaderOrderTitleTV) {
    this.rootView = rootView;
    this.chatSelectHeaderOrderPriceTV = chatSelectHeaderOrderPriceTV;
    this.chatSelectHeaderOrderTitleTV = chatSelectHeaderOrderTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelectHeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelectHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, while addView performs the attach. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_select_header_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelectHeaderOrderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Price is looked up before title, so when both are missing the error names
      // chatSelectHeaderOrderPriceTV.
      id = R.id.chatSelectHeaderOrderPriceTV;
      TextView chatSelectHeaderOrderPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectHeaderOrderPriceTV == null) {
        break missingId;
      }

      id = R.id.chatSelectHeaderOrderTitleTV;
      TextView chatSelectHeaderOrderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectHeaderOrderTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChatSelectHeaderOrderBinding((ConstraintLayout) rootView,
          chatSelectHeaderOrderPriceTV, chatSelectHeaderOrderTitleTV);
    }
    // Only reached by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
