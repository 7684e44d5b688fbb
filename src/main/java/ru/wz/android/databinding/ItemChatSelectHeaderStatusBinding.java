/*
 * Wraps the status header of the chat-selection list, whose layout consists of a single TextView
 * root. bind performs no child lookup and uses the root itself as chatSelectHeaderStatusTV. A null
 * root throws NullPointerException, and a non-TextView root throws ClassCastException.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ItemChatSelectHeaderStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatSelectHeaderStatusTV;

  private ItemChatSelectHeaderStatusBinding(@NonNull TextView rootView,
      @NonNull TextView chatSelectHeaderStatusTV) {
    this.rootView = rootView;
    this.chatSelectHeaderStatusTV = chatSelectHeaderStatusTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelectHeaderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelectHeaderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_chat_select_header_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelectHeaderStatusBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the status view, so getRoot and chatSelectHeaderStatusTV return the same
    // TextView.
    TextView chatSelectHeaderStatusTV = (TextView) rootView;

    return new ItemChatSelectHeaderStatusBinding((TextView) rootView, chatSelectHeaderStatusTV);
  }
}
