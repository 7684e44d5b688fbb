/*
 * Wraps a layout whose only exposed view is its RelativeLayout root; no children are looked up.
 * Every inflate call passes through bind, which rejects a null view and casts the root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ItemChatMessAudioFromMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChatMessAudioFromMeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessAudioFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessAudioFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached separately and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mess_audio_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessAudioFromMeBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, and a null cast would pass silently, so this
    // throws before a binding with no root can be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout or this cast throws.
    return new ItemChatMessAudioFromMeBinding((RelativeLayout) rootView);
  }
}
