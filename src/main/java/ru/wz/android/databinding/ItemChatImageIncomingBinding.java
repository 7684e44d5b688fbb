/*
 * Wraps the incoming image message layout, exposing its root FrameLayout and four required child
 * views: message layout, image body, quote and time text. inflate builds the layout and passes its
 * root to bind, while bind alone calls the private constructor. bind therefore rejects any tree
 * lacking one of these views before a binding exists. Lookups run in field order, and the first
 * absent view ends the search with a NullPointerException naming its resource ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapter.items.images.views.ImageBodyView;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ItemChatImageIncomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fileIncomingMessageLayout;

  @NonNull
  public final ImageBodyView imageIncomingBodyView;

  @NonNull
  public final ChatMessageQuoteView imageIncomingQuoteView;

  @NonNull
  public final TextView imageIncomingTimeTV;

  private ItemChatImageIncomingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fileIncomingMessageLayout,
      @NonNull ImageBodyView imageIncomingBodyView,
      @NonNull ChatMessageQuoteView imageIncomingQuoteView,
      @NonNull TextView imageIncomingTimeTV) {
    this.rootView = rootView;
    this.fileIncomingMessageLayout = fileIncomingMessageLayout;
    this.imageIncomingBodyView = imageIncomingBodyView;
    this.imageIncomingQuoteView = imageIncomingQuoteView;
    this.imageIncomingTimeTV = imageIncomingTimeTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, non-attaching shortcut: the inflated root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater derive layout params, while attaching happens only
    // through addView below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_image_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageIncomingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The message layout is checked first, so a tree lacking both it and the time text reports
      // only the message layout's ID.
      id = R.id.fileIncomingMessageLayout;
      ConstraintLayout fileIncomingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileIncomingMessageLayout == null) {
        break missingId;
      }

      id = R.id.imageIncomingBodyView;
      ImageBodyView imageIncomingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (imageIncomingBodyView == null) {
        break missingId;
      }

      id = R.id.imageIncomingQuoteView;
      ChatMessageQuoteView imageIncomingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (imageIncomingQuoteView == null) {
        break missingId;
      }

      id = R.id.imageIncomingTimeTV;
      // The time text is the last lookup; passing it means all four views exist and construction
      // can proceed.
      TextView imageIncomingTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (imageIncomingTimeTV == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all four
      // lookups have succeeded.
      return new ItemChatImageIncomingBinding((FrameLayout) rootView, fileIncomingMessageLayout,
          imageIncomingBodyView, imageIncomingQuoteView, imageIncomingTimeTV);
    }
    // id holds whichever ID was assigned just before the failing break, for example
    // R.id.imageIncomingQuoteView when only the quote view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
