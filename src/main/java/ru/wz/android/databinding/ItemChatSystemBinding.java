/*
 * Wraps the system message row: a FrameLayout root containing one required text body view. inflate
 * inflates item_chat_system and forwards the root to bind. bind constructs the binding only if the
 * body view is found, and otherwise throws a NullPointerException naming its resource ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapter.items.text.views.TextBodyView;

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextBodyView systemBodyView;

  private ItemChatSystemBinding(@NonNull FrameLayout rootView,
      @NonNull TextBodyView systemBodyView) {
    this.rootView = rootView;
    this.systemBodyView = systemBodyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attaching happens through addView. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.systemBodyView;
      TextBodyView systemBodyView = ViewBindings.findChildViewById(rootView, id);
      if (systemBodyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemChatSystemBinding((FrameLayout) rootView, systemBodyView);
    }
    // Reached only when systemBodyView was not found, so the name reported is always that of
    // R.id.systemBodyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
