/*
 * Binds the item_chat_audio_outgoing layout, rooted at a FrameLayout, to an AudioBodyView, a
 * ConstraintLayout and a ChatMessageQuoteView. The fields mirror the incoming audio binding but
 * use the outgoing ids. Instances come only from bind, which checks all three ids before
 * constructing, so the fields are never null.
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
import ru.wz.android.chat.adapter.items.audio.views.AudioBodyView;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ItemChatAudioOutgoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioBodyView audioOutgoingBodyView;

  @NonNull
  public final ConstraintLayout audioOutgoingMessageLayout;

  @NonNull
  public final ChatMessageQuoteView audioOutgoingQuoteView;

  private ItemChatAudioOutgoingBinding(@NonNull FrameLayout rootView,
      @NonNull AudioBodyView audioOutgoingBodyView,
      @NonNull ConstraintLayout audioOutgoingMessageLayout,
      @NonNull ChatMessageQuoteView audioOutgoingQuoteView) {
    this.rootView = rootView;
    this.audioOutgoingBodyView = audioOutgoingBodyView;
    this.audioOutgoingMessageLayout = audioOutgoingMessageLayout;
    this.audioOutgoingQuoteView = audioOutgoingQuoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no layout params come from a parent and the root
   * is not attached.
   */
  @NonNull
  public static ItemChatAudioOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the new root. Attaching, if asked for, is done by
    // hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_audio_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioOutgoingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exception after the block can name it. If all
      // three views are missing, only the body view is reported, because the first miss ends the
      // search.
      id = R.id.audioOutgoingBodyView;
      AudioBodyView audioOutgoingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (audioOutgoingBodyView == null) {
        break missingId;
      }

      id = R.id.audioOutgoingMessageLayout;
      ConstraintLayout audioOutgoingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioOutgoingMessageLayout == null) {
        break missingId;
      }

      id = R.id.audioOutgoingQuoteView;
      ChatMessageQuoteView audioOutgoingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (audioOutgoingQuoteView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemChatAudioOutgoingBinding((FrameLayout) rootView, audioOutgoingBodyView,
          audioOutgoingMessageLayout, audioOutgoingQuoteView);
    }
    // getResourceName turns the id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
