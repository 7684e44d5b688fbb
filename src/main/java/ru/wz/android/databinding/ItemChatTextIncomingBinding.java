/*
 * Binds the item_chat_text_incoming layout, whose FrameLayout root holds an inner
 * ConstraintLayout, a TextBodyView and a ChatMessageQuoteView. Inflating always goes through bind,
 * which resolves the three children by id in a fixed order. The first child that is missing ends
 * the search and becomes a NullPointerException naming its resource. The constructor is private,
 * so bind is the only way to obtain an instance.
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

public final class ItemChatTextIncomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextBodyView textIncomingBodyView;

  @NonNull
  public final ConstraintLayout textIncomingMessageLayout;

  @NonNull
  public final ChatMessageQuoteView textIncomingQuoteView;

  private ItemChatTextIncomingBinding(@NonNull FrameLayout rootView,
      @NonNull TextBodyView textIncomingBodyView,
      @NonNull ConstraintLayout textIncomingMessageLayout,
      @NonNull ChatMessageQuoteView textIncomingQuoteView) {
    this.rootView = rootView;
    this.textIncomingBodyView = textIncomingBodyView;
    this.textIncomingMessageLayout = textIncomingMessageLayout;
    this.textIncomingQuoteView = textIncomingQuoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, not the inner message ConstraintLayout, which is held
    // in its own field.
    return rootView;
  }

  @NonNull
  public static ItemChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not generated from a container, and
    // the caller has to add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so bind
    // always runs on the layout's own root.
    View root = inflater.inflate(R.layout.item_chat_text_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextIncomingBinding bind(@NonNull View rootView) {
    // id holds the first view that is not found; it is reported after the labeled block.
    int id;
    missingId: {
      id = R.id.textIncomingBodyView;
      // findChildViewById returns a generic view type, so a view with this id that is not a
      // TextBodyView fails with ClassCastException at this assignment instead of being reported as
      // missing.
      TextBodyView textIncomingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (textIncomingBodyView == null) {
        break missingId;
      }

      id = R.id.textIncomingMessageLayout;
      ConstraintLayout textIncomingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textIncomingMessageLayout == null) {
        break missingId;
      }

      id = R.id.textIncomingQuoteView;
      ChatMessageQuoteView textIncomingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (textIncomingQuoteView == null) {
        break missingId;
      }

      return new ItemChatTextIncomingBinding((FrameLayout) rootView, textIncomingBodyView,
          textIncomingMessageLayout, textIncomingQuoteView);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
