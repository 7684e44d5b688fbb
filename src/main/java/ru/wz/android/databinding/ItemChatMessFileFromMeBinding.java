/*
 * Wraps the sent-file item layout, whose only bound view is its RelativeLayout root. No child
 * views are looked up, so bind succeeds for any RelativeLayout.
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

public final class ItemChatMessFileFromMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemChatMessFileFromMeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root itself while parent lends layout params. Attaching is manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mess_file_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileFromMeBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast. A root of another
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatMessFileFromMeBinding((RelativeLayout) rootView);
  }
}
