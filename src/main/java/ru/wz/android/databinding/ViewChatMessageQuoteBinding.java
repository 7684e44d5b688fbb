/*
 * Binds the two controls of the view_chat_message_quote layout, a cancel ImageButton and a
 * TextView. inflate merges the layout into the caller's parent and binds that parent. bind looks
 * up both ids in order and throws a NullPointerException naming the first one absent. An instance
 * exists only when both were found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewChatMessageQuoteBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton chatMessageQuoteCancelBtn;

  @NonNull
  public final TextView chatMessageQuoteTV;

  private ViewChatMessageQuoteBinding(@NonNull View rootView,
      @NonNull ImageButton chatMessageQuoteCancelBtn, @NonNull TextView chatMessageQuoteTV) {
    this.rootView = rootView;
    this.chatMessageQuoteCancelBtn = chatMessageQuoteCancelBtn;
    this.chatMessageQuoteTV = chatMessageQuoteTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" on null, because the annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent, so parent doubles as the binding root.
    inflater.inflate(R.layout.view_chat_message_quote, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatMessageQuoteBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id naming it.
    missingId: {
      id = R.id.chatMessageQuoteCancelBtn;
      // A view with this id but of another class fails the cast on this assignment.
      ImageButton chatMessageQuoteCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageQuoteCancelBtn == null) {
        break missingId;
      }

      id = R.id.chatMessageQuoteTV;
      TextView chatMessageQuoteTV = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageQuoteTV == null) {
        break missingId;
      }

      return new ViewChatMessageQuoteBinding(rootView, chatMessageQuoteCancelBtn,
          chatMessageQuoteTV);
    }
    // Looks up the resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
