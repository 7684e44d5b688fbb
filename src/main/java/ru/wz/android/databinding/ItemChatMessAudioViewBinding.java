/*
 * Wraps the inflated audio-message item layout and holds typed references to its AudioBodyView,
 * buffering spinner, duration and time labels, and play, speed and status icons. Both inflate
 * overloads lead to bind, which looks each child up by ID once, so callers read fields instead of
 * searching the view tree again. The root LinearLayout is also exposed as
 * itChatMessageAudioLayout. The constructor is private, so instances come only from inflate or
 * bind, and a failed lookup throws instead of returning a partly filled binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.views.AudioBodyView;

public final class ItemChatMessAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioBodyView itChatMessageAudioBody;

  @NonNull
  public final ProgressBar itChatMessageAudioBuffering;

  @NonNull
  public final TextView itChatMessageAudioDuration;

  @NonNull
  public final LinearLayout itChatMessageAudioLayout;

  @NonNull
  public final ImageView itChatMessageAudioPlayButton;

  @NonNull
  public final ImageView itChatMessageAudioSpeed;

  @NonNull
  public final ImageView itChatMessageAudioStatus;

  @NonNull
  public final TextView itChatMessageAudioTime;

  private ItemChatMessAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull AudioBodyView itChatMessageAudioBody,
      @NonNull ProgressBar itChatMessageAudioBuffering, @NonNull TextView itChatMessageAudioDuration,
      @NonNull LinearLayout itChatMessageAudioLayout, @NonNull ImageView itChatMessageAudioPlayButton,
      @NonNull ImageView itChatMessageAudioSpeed, @NonNull ImageView itChatMessageAudioStatus,
      @NonNull TextView itChatMessageAudioTime) {
    this.rootView = rootView;
    this.itChatMessageAudioBody = itChatMessageAudioBody;
    this.itChatMessageAudioBuffering = itChatMessageAudioBuffering;
    this.itChatMessageAudioDuration = itChatMessageAudioDuration;
    this.itChatMessageAudioLayout = itChatMessageAudioLayout;
    this.itChatMessageAudioPlayButton = itChatMessageAudioPlayButton;
    this.itChatMessageAudioSpeed = itChatMessageAudioSpeed;
    this.itChatMessageAudioStatus = itChatMessageAudioStatus;
    this.itChatMessageAudioTime = itChatMessageAudioTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent. The parent
    // still lends layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_chat_mess_audio_view, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessAudioViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    // Lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.it_chat_message_audio_body;
      AudioBodyView itChatMessageAudioBody = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioBody == null) {
        break missingId;
      }

      id = R.id.it_chat_message_audio_buffering;
      ProgressBar itChatMessageAudioBuffering = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioBuffering == null) {
        break missingId;
      }

      id = R.id.it_chat_message_audio_duration;
      TextView itChatMessageAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioDuration == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root, so this field is
      // the root cast directly. A root that is not a LinearLayout throws ClassCastException here,
      // after the first three lookups have passed.
      LinearLayout itChatMessageAudioLayout = (LinearLayout) rootView;

      id = R.id.it_chat_message_audio_play_button;
      ImageView itChatMessageAudioPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioPlayButton == null) {
        break missingId;
      }

      id = R.id.it_chat_message_audio_speed;
      ImageView itChatMessageAudioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioSpeed == null) {
        break missingId;
      }

      id = R.id.it_chat_message_audio_status;
      ImageView itChatMessageAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioStatus == null) {
        break missingId;
      }

      id = R.id.it_chat_message_audio_time;
      TextView itChatMessageAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAudioTime == null) {
        break missingId;
      }

      return new ItemChatMessAudioViewBinding((LinearLayout) rootView, itChatMessageAudioBody,
          itChatMessageAudioBuffering, itChatMessageAudioDuration, itChatMessageAudioLayout,
          itChatMessageAudioPlayButton, itChatMessageAudioSpeed, itChatMessageAudioStatus,
          itChatMessageAudioTime);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message. For example, if only the time label is absent, every earlier lookup passed and the
    // message names id/it_chat_message_audio_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
