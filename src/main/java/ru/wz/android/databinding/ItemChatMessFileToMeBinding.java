/*
 * Wraps the received-file item layout, binding only its FrameLayout root. There are no child
 * lookups, so any FrameLayout root is accepted.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ItemChatMessFileToMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChatMessFileToMeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the root, not the parent. Attaching happens manually and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_mess_file_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileToMeBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before the cast is tried. A non-FrameLayout
    // root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatMessFileToMeBinding((FrameLayout) rootView);
  }
}
