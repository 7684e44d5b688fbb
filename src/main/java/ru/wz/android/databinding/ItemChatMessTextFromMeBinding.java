/*
 * Binds the layout for a text message sent by the current user: a RelativeLayout root holding a
 * message body, an error image and a LinearLayout around the body. inflate creates the tree and
 * delegates to bind. bind finds the three children in a fixed order and throws on the first one
 * that is absent, so a returned holder always has every field set.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public final class ItemChatMessTextFromMeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageBodyView itChatMessageBody;

  /**
   * Looked up as a required view, so the layout must contain it even when it is not shown.
   */
  @NonNull
  public final ImageView itChatMessageError;

  @NonNull
  public final LinearLayout itChatMessageFromMeBodyLayout;

  private ItemChatMessTextFromMeBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageBodyView itChatMessageBody, @NonNull ImageView itChatMessageError,
      @NonNull LinearLayout itChatMessageFromMeBodyLayout) {
    this.rootView = rootView;
    this.itChatMessageBody = itChatMessageBody;
    this.itChatMessageError = itChatMessageError;
    this.itChatMessageFromMeBodyLayout = itChatMessageFromMeBodyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessTextFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessTextFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_mess_text_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessTextFromMeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run body, error image, body layout. If the body is found but the error image is not,
    // id still holds it_chat_message_error when the block is left, and that name goes into the
    // exception.
    missingId: {
      id = R.id.it_chat_message_body;
      MessageBodyView itChatMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageBody == null) {
        break missingId;
      }

      id = R.id.it_chat_message_error;
      ImageView itChatMessageError = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageError == null) {
        break missingId;
      }

      id = R.id.it_chat_message_from_me_body_layout;
      LinearLayout itChatMessageFromMeBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFromMeBodyLayout == null) {
        break missingId;
      }

      // All three lookups succeeded here, so the constructor never receives null.
      return new ItemChatMessTextFromMeBinding((RelativeLayout) rootView, itChatMessageBody,
          itChatMessageError, itChatMessageFromMeBodyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
