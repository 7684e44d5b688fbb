/*
 * Wraps a layout whose only exposed view is its FrameLayout root, with no children looked up by
 * id. Both inflate overloads and bind return a binding around that root.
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

public final class ItemChatLoadMoreProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChatLoadMoreProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoadMoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_load_more_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLoadMoreProgressBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, and casting null would succeed, so without this test a
    // null argument would produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a FrameLayout.
    return new ItemChatLoadMoreProgressBinding((FrameLayout) rootView);
  }
}
