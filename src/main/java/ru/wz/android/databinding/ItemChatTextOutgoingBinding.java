/*
 * Binds the item_chat_text_outgoing layout in the same way that ItemChatTextIncomingBinding binds
 * the incoming one, using the outgoing ids. A FrameLayout root holds an inner ConstraintLayout, a
 * TextBodyView and a ChatMessageQuoteView. Inflation always ends in bind, which checks the body,
 * layout and quote views in that order. The first view that is absent stops the search and is
 * named in a NullPointerException.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapter.items.text.views.TextBodyView;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ItemChatTextOutgoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextBodyView textOutgoingBodyView;

  @NonNull
  public final ConstraintLayout textOutgoingMessageLayout;

  @NonNull
  public final ChatMessageQuoteView textOutgoingQuoteView;

  private ItemChatTextOutgoingBinding(@NonNull FrameLayout rootView,
      @NonNull TextBodyView textOutgoingBodyView,
      @NonNull ConstraintLayout textOutgoingMessageLayout,
      @NonNull ChatMessageQuoteView textOutgoingQuoteView) {
    this.rootView = rootView;
    this.textOutgoingBodyView = textOutgoingBodyView;
    this.textOutgoingMessageLayout = textOutgoingMessageLayout;
    this.textOutgoingQuoteView = textOutgoingQuoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the layout's own root rather than
    // at the parent; the parent is added to below if requested, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_text_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextOutgoingBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      id = R.id.textOutgoingBodyView;
      // Each lookup is checked before the next, so a layout lacking both the body and the quote
      // view reports only textOutgoingBodyView.
      TextBodyView textOutgoingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (textOutgoingBodyView == null) {
        break missingId;
      }

      id = R.id.textOutgoingMessageLayout;
      ConstraintLayout textOutgoingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textOutgoingMessageLayout == null) {
        break missingId;
      }

      id = R.id.textOutgoingQuoteView;
      ChatMessageQuoteView textOutgoingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (textOutgoingQuoteView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last; a layout whose root is of another type passes the lookups
      // and then throws ClassCastException.
      return new ItemChatTextOutgoingBinding((FrameLayout) rootView, textOutgoingBodyView,
          textOutgoingMessageLayout, textOutgoingQuoteView);
    }
    // getResourceName turns the integer id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
