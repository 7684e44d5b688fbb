/*
 * Wraps a LinearLayout row that exposes an AvatarView and a name text. Callers inflate it or bind
 * an existing view. Both paths run bind, which looks up the avatar and then the name, and throws
 * naming whichever is missing first, so both fields are non-null once built.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.AvatarView;

public final class ItemChatMessAudioToMeCandHistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView itChatMessageAvatar;

  @NonNull
  public final TextView itChatMessageName;

  private ItemChatMessAudioToMeCandHistBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView itChatMessageAvatar, @NonNull TextView itChatMessageName) {
    this.rootView = rootView;
    this.itChatMessageAvatar = itChatMessageAvatar;
    this.itChatMessageName = itChatMessageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessAudioToMeCandHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessAudioToMeCandHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is a separate step that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mess_audio_to_me_cand_hist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessAudioToMeCandHistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The avatar is checked first. If both views are absent, only it_chat_message_avatar is
      // reported, because the break happens before id moves on to the name.
      id = R.id.it_chat_message_avatar;
      AvatarView itChatMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageAvatar == null) {
        break missingId;
      }

      id = R.id.it_chat_message_name;
      TextView itChatMessageName = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemChatMessAudioToMeCandHistBinding((LinearLayout) rootView, itChatMessageAvatar,
          itChatMessageName);
    }
    // getResourceName turns the id left by the failed lookup into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
