/*
 * Binds the item_chat_file_incoming layout, rooted at a FrameLayout, to a FileBodyView, a
 * ConstraintLayout and a ChatMessageQuoteView. Callers inflate through either inflate method or
 * pass an existing view to bind. bind resolves all three ids in order and builds the instance only
 * when none is missing.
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
import ru.wz.android.chat.adapter.items.files.views.FileBodyView;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ItemChatFileIncomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FileBodyView fileIncomingBodyView;

  @NonNull
  public final ConstraintLayout fileIncomingMessageLayout;

  @NonNull
  public final ChatMessageQuoteView fileIncomingQuoteView;

  private ItemChatFileIncomingBinding(@NonNull FrameLayout rootView,
      @NonNull FileBodyView fileIncomingBodyView,
      @NonNull ConstraintLayout fileIncomingMessageLayout,
      @NonNull ChatMessageQuoteView fileIncomingQuoteView) {
    this.rootView = rootView;
    this.fileIncomingBodyView = fileIncomingBodyView;
    this.fileIncomingMessageLayout = fileIncomingMessageLayout;
    this.fileIncomingQuoteView = fileIncomingQuoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent, so it returns the root
    // itself; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_file_incoming, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup ends the search. Example: if fileIncomingQuoteView is the only
      // missing view, the body and message layout are found, id becomes
      // R.id.fileIncomingQuoteView, and that name goes into the exception.
      id = R.id.fileIncomingBodyView;
      FileBodyView fileIncomingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (fileIncomingBodyView == null) {
        break missingId;
      }

      id = R.id.fileIncomingMessageLayout;
      ConstraintLayout fileIncomingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileIncomingMessageLayout == null) {
        break missingId;
      }

      id = R.id.fileIncomingQuoteView;
      ChatMessageQuoteView fileIncomingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (fileIncomingQuoteView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when all three
      // children exist.
      return new ItemChatFileIncomingBinding((FrameLayout) rootView, fileIncomingBodyView,
          fileIncomingMessageLayout, fileIncomingQuoteView);
    }
    // Only a break reaches here; the numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
