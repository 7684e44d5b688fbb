/*
 * Binds the views of the negotiation system-message layout to typed fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent and throws, and otherwise builds one holder whose fields are final. getRoot returns the
 * same FrameLayout that bind received, so the holder and the tree stay paired.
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

public final class ItemChatMessSystemNegotiationBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the given view to FrameLayout, so
   * a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MessageBodyView itChatMessageBody;

  @NonNull
  public final Button itChatMessageSystemBtnLeft;

  @NonNull
  public final Button itChatMessageSystemBtnRight;

  /**
   * Holds the two buttons above; it is looked up separately so callers can act on the whole button
   * row at once.
   */
  @NonNull
  public final LinearLayout itChatMessageSystemButtonsLayout;

  private ItemChatMessSystemNegotiationBinding(@NonNull FrameLayout rootView,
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

  /**
   * With no parent the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ItemChatMessSystemNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessSystemNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the addView
    // below, while parent still supplies layout params. If attachToParent is true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_mess_system_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessSystemNegotiationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves id naming the first lookup that failed. For example, if the body and left
    // button are found but the right button is not, the message names
    // it_chat_message_system_btn_right and the button-layout lookup never runs.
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

      // Reached only when all four lookups returned a view, so no field of the holder is ever
      // null.
      return new ItemChatMessSystemNegotiationBinding((FrameLayout) rootView, itChatMessageBody,
          itChatMessageSystemBtnLeft, itChatMessageSystemBtnRight, itChatMessageSystemButtonsLayout);
    }
    // Only reached through a break; getResourceName turns the stored int id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
