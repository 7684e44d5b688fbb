/*
 * Wraps the outgoing file message layout, exposing its root FrameLayout and three required child
 * views as final fields. inflate builds the view tree and hands its root to bind, and bind can
 * also be called on a view that already exists. bind is the only caller of the private
 * constructor, so every instance holds non-null references. Views are looked up in a fixed order:
 * body view, message layout, then quote view.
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

public final class ItemChatFileOutgoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FileBodyView fileOutgoingBodyView;

  @NonNull
  public final ConstraintLayout fileOutgoingMessageLayout;

  @NonNull
  public final ChatMessageQuoteView fileOutgoingQuoteView;

  private ItemChatFileOutgoingBinding(@NonNull FrameLayout rootView,
      @NonNull FileBodyView fileOutgoingBodyView,
      @NonNull ConstraintLayout fileOutgoingMessageLayout,
      @NonNull ChatMessageQuoteView fileOutgoingQuoteView) {
    this.rootView = rootView;
    this.fileOutgoingBodyView = fileOutgoingBodyView;
    this.fileOutgoingMessageLayout = fileOutgoingMessageLayout;
    this.fileOutgoingQuoteView = fileOutgoingQuoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, but parent is, so the inflater can still
    // derive layout params from it. Attaching is left to the explicit addView below, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_file_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileOutgoingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fileOutgoingBodyView;
      FileBodyView fileOutgoingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (fileOutgoingBodyView == null) {
        break missingId;
      }

      id = R.id.fileOutgoingMessageLayout;
      ConstraintLayout fileOutgoingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileOutgoingMessageLayout == null) {
        break missingId;
      }

      id = R.id.fileOutgoingQuoteView;
      ChatMessageQuoteView fileOutgoingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (fileOutgoingQuoteView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemChatFileOutgoingBinding((FrameLayout) rootView, fileOutgoingBodyView,
          fileOutgoingMessageLayout, fileOutgoingQuoteView);
    }
    // Reached only through a break, when id still holds the ID of the first view that was not
    // found, so later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
