/*
 * Wraps a chat-selection row whose root is a ConstraintLayout holding an avatar image and two text
 * views. inflate inflates item_chat_select_chat and hands the root to bind. bind finds avatar,
 * price and title in that order before calling the private constructor, so an instance never
 * exists without all three. The first one not found causes a NullPointerException naming its
 * resource ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatSelectChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatSelectChatAvatarIV;

  @NonNull
  public final TextView chatSelectChatPriceTV;

  @NonNull
  public final TextView chatSelectChatTitleTV;

  private ItemChatSelectChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatSelectChatAvatarIV, @NonNull TextView chatSelectChatPriceTV,
      @NonNull TextView chatSelectChatTitleTV) {
    this.rootView = rootView;
    this.chatSelectChatAvatarIV = chatSelectChatAvatarIV;
    this.chatSelectChatPriceTV = chatSelectChatPriceTV;
    this.chatSelectChatTitleTV = chatSelectChatTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSelectChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params, while attaching is left to
    // addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_select_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSelectChatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The avatar is checked first; if it and the title are both absent, only the avatar's ID is
      // reported.
      id = R.id.chatSelectChatAvatarIV;
      ImageView chatSelectChatAvatarIV = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectChatAvatarIV == null) {
        break missingId;
      }

      id = R.id.chatSelectChatPriceTV;
      TextView chatSelectChatPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectChatPriceTV == null) {
        break missingId;
      }

      id = R.id.chatSelectChatTitleTV;
      TextView chatSelectChatTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (chatSelectChatTitleTV == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemChatSelectChatBinding((ConstraintLayout) rootView, chatSelectChatAvatarIV,
          chatSelectChatPriceTV, chatSelectChatTitleTV);
    }
    // id still holds the ID of the view whose lookup failed, for example
    // R.id.chatSelectChatPriceTV when only the price text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
