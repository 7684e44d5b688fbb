/*
 * Binds the passive system-message layout, whose only required child is a MessageBodyView under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which either returns a
 * holder that pairs the root with the body or throws, naming the missing id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public final class ItemChatMessSystemPassiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to RelativeLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageBodyView itChatMessageBody;

  private ItemChatMessSystemPassiveBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageBodyView itChatMessageBody) {
    this.rootView = rootView;
    this.itChatMessageBody = itChatMessageBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessSystemPassiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessSystemPassiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mess_system_passive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessSystemPassiveBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only come from the body search, so a failure here always
    // reports it_chat_message_body.
    missingId: {
      id = R.id.it_chat_message_body;
      MessageBodyView itChatMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageBody == null) {
        break missingId;
      }

      return new ItemChatMessSystemPassiveBinding((RelativeLayout) rootView, itChatMessageBody);
    }
    // The int id is turned back into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
