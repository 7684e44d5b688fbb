/*
 * Holds typed references to the views of a FrameLayout-rooted chat row built from
 * R.layout.item_chat_mess_system_approve. The row contains a MessageBodyView, two Buttons and the
 * LinearLayout that holds them. Both inflate overloads build the layout and pass it to bind. bind
 * requires all four children to be found by ID before the private constructor runs, so every
 * public field is non-null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public final class ItemChatMessSystemApproveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById returns its result through an unchecked generic cast. A view of another
   * class under this ID therefore throws ClassCastException at this assignment rather than inside
   * the lookup.
   */
  @NonNull
  public final MessageBodyView itChatMessageBody;

  @NonNull
  public final Button itChatMessageSystemBtnLeft;

  @NonNull
  public final Button itChatMessageSystemBtnRight;

  @NonNull
  public final LinearLayout itChatMessageSystemButtonsLayout;

  /**
   * Called only from bind after all four lookups succeeded.
   */
  private ItemChatMessSystemApproveBinding(@NonNull FrameLayout rootView,
      @NonNull MessageBodyView itChatMessageBody, @NonNull Button itChatMessageSystemBtnLeft,
      @NonNull Button itChatMessageSystemBtnRight,
      @NonNull LinearLayout itChatMessageSystemButtonsLayout) {
    this.rootView = rootView;
    this.itChatMessageBody = itChatMessageBody;
    this.itChatMessageSystemBtnLeft = itChatMessageSystemBtnLeft;
    this.itChatMessageSystemBtnRight = itChatMessageSystemBtnRight;
    this.itChatMessageSystemButtonsLayout = itChatMessageSystemButtonsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessSystemApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessSystemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attachment is left to the branch below.
    View root = inflater.inflate(R.layout.item_chat_mess_system_approve, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessSystemApproveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the last ID tried. If the body and left Button are found but the right one is not,
    // id is R.id.it_chat_message_system_btn_right when the block exits.
    missingId: {
      id = R.id.it_chat_message_body;
      MessageBodyView itChatMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageBody == null) {
        break missingId;
      }

      id = R.id.it_chat_message_system_btn_left;
      Button itChatMessageSystemBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageSystemBtnLeft == null) {
        break missingId;
      }

      id = R.id.it_chat_message_system_btn_right;
      Button itChatMessageSystemBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageSystemBtnRight == null) {
        break missingId;
      }

      id = R.id.it_chat_message_system_buttons_layout;
      LinearLayout itChatMessageSystemButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageSystemButtonsLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup, so a root of another type throws
      // ClassCastException here.
      return new ItemChatMessSystemApproveBinding((FrameLayout) rootView, itChatMessageBody,
          itChatMessageSystemBtnLeft, itChatMessageSystemBtnRight,
          itChatMessageSystemButtonsLayout);
    }
    // Resolves the missing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
