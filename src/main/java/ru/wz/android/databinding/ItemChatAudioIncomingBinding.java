/*
 * Binds the item_chat_audio_incoming layout, whose root must be a FrameLayout, to three child
 * views: an AudioBodyView, a ConstraintLayout and a ChatMessageQuoteView. Both inflate methods
 * funnel into bind. bind returns an instance only when all three ids resolve and throws otherwise.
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

public final class ItemChatAudioIncomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioBodyView audioIncomingBodyView;

  @NonNull
  public final ConstraintLayout audioIncomingMessageLayout;

  @NonNull
  public final ChatMessageQuoteView audioIncomingQuoteView;

  private ItemChatAudioIncomingBinding(@NonNull FrameLayout rootView,
      @NonNull AudioBodyView audioIncomingBodyView,
      @NonNull ConstraintLayout audioIncomingMessageLayout,
      @NonNull ChatMessageQuoteView audioIncomingQuoteView) {
    this.rootView = rootView;
    this.audioIncomingBodyView = audioIncomingBodyView;
    this.audioIncomingMessageLayout = audioIncomingMessageLayout;
    this.audioIncomingQuoteView = audioIncomingQuoteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root for bind, and parent only
    // provides layout params. Attaching happens below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_audio_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioIncomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is body, message layout, quote. Example: a layout with the body but no
      // message layout leaves id as R.id.audioIncomingMessageLayout and skips the quote lookup.
      id = R.id.audioIncomingBodyView;
      AudioBodyView audioIncomingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (audioIncomingBodyView == null) {
        break missingId;
      }

      id = R.id.audioIncomingMessageLayout;
      ConstraintLayout audioIncomingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioIncomingMessageLayout == null) {
        break missingId;
      }

      id = R.id.audioIncomingQuoteView;
      ChatMessageQuoteView audioIncomingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (audioIncomingQuoteView == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other type throws ClassCastException.
      return new ItemChatAudioIncomingBinding((FrameLayout) rootView, audioIncomingBodyView,
          audioIncomingMessageLayout, audioIncomingQuoteView);
    }
    // The thrown message carries the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
