/*
 * Binds the layout for a text message received by the current user, made up of a FrameLayout root
 * and one required MessageBodyView. inflate builds the tree and passes its root to bind. bind
 * returns a holder for both views or throws a NullPointerException naming the body id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public final class ItemChatMessTextToMeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to FrameLayout, so another root type ends in
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MessageBodyView itChatMessageBody;

  private ItemChatMessTextToMeBinding(@NonNull FrameLayout rootView,
      @NonNull MessageBodyView itChatMessageBody) {
    this.rootView = rootView;
    this.itChatMessageBody = itChatMessageBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessTextToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessTextToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true, the root is added below
    // exactly once, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_mess_text_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessTextToMeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The only lookup is the body, so any break reports it_chat_message_body.
    missingId: {
      id = R.id.it_chat_message_body;
      MessageBodyView itChatMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageBody == null) {
        break missingId;
      }

      return new ItemChatMessTextToMeBinding((FrameLayout) rootView, itChatMessageBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
