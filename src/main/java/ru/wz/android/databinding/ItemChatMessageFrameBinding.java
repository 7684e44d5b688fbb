/*
 * Binds the frame layout that wraps a chat message: a LongClickInterceptorFrameLayout root with
 * one required LinearLayout child. inflate creates the tree and passes its root to bind. bind
 * returns the holder or throws, naming the missing id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.views.LongClickInterceptorFrameLayout;

public final class ItemChatMessageFrameBinding implements ViewBinding {
  /**
   * Typed as LongClickInterceptorFrameLayout, so getRoot hands callers that type directly and they
   * need no cast of their own.
   */
  @NonNull
  private final LongClickInterceptorFrameLayout rootView;

  /**
   * The inner container, found by id below the root; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout icChatMessageFrameLayout;

  private ItemChatMessageFrameBinding(@NonNull LongClickInterceptorFrameLayout rootView,
      @NonNull LinearLayout icChatMessageFrameLayout) {
    this.rootView = rootView;
    this.icChatMessageFrameLayout = icChatMessageFrameLayout;
  }

  @Override
  @NonNull
  public LongClickInterceptorFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, never by the inflater. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFrameBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // One lookup only, so a failure always names ic_chat_message_frame_layout.
    missingId: {
      id = R.id.ic_chat_message_frame_layout;
      LinearLayout icChatMessageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (icChatMessageFrameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LongClickInterceptorFrameLayout,
      // even when the child was found.
      return new ItemChatMessageFrameBinding((LongClickInterceptorFrameLayout) rootView,
          icChatMessageFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
