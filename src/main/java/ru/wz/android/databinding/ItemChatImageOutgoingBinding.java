/*
 * Wraps the outgoing image message layout, exposing its root FrameLayout and five required child
 * views. Compared with the incoming image layout, it adds a status ImageView beside the time text.
 * inflate inflates item_chat_image_outgoing and delegates to bind, which is the sole caller of the
 * private constructor. As a result, every instance holds all five views non-null. bind looks the
 * views up in declaration order and stops at the first missing one, throwing a
 * NullPointerException that names its resource ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapter.items.images.views.ImageBodyView;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ItemChatImageOutgoingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fileOutgoingMessageLayout;

  @NonNull
  public final ImageBodyView imageOutgoingBodyView;

  @NonNull
  public final ChatMessageQuoteView imageOutgoingQuoteView;

  @NonNull
  public final ImageView imageOutgoingStatusIV;

  @NonNull
  public final TextView imageOutgoingTimeTV;

  private ItemChatImageOutgoingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fileOutgoingMessageLayout,
      @NonNull ImageBodyView imageOutgoingBodyView,
      @NonNull ChatMessageQuoteView imageOutgoingQuoteView, @NonNull ImageView imageOutgoingStatusIV,
      @NonNull TextView imageOutgoingTimeTV) {
    this.rootView = rootView;
    this.fileOutgoingMessageLayout = fileOutgoingMessageLayout;
    this.imageOutgoingBodyView = imageOutgoingBodyView;
    this.imageOutgoingQuoteView = imageOutgoingQuoteView;
    this.imageOutgoingStatusIV = imageOutgoingStatusIV;
    this.imageOutgoingTimeTV = imageOutgoingTimeTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; only the explicit addView below attaches.
    // parent is still passed so layout params can be derived from it. attachToParent true requires
    // a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_image_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageOutgoingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. A tree lacking both the message layout and the
      // status icon reports only the message layout.
      id = R.id.fileOutgoingMessageLayout;
      ConstraintLayout fileOutgoingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileOutgoingMessageLayout == null) {
        break missingId;
      }

      id = R.id.imageOutgoingBodyView;
      ImageBodyView imageOutgoingBodyView = ViewBindings.findChildViewById(rootView, id);
      if (imageOutgoingBodyView == null) {
        break missingId;
      }

      id = R.id.imageOutgoingQuoteView;
      ChatMessageQuoteView imageOutgoingQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (imageOutgoingQuoteView == null) {
        break missingId;
      }

      id = R.id.imageOutgoingStatusIV;
      // The status icon is checked before the time text, so if both are absent the error names
      // imageOutgoingStatusIV.
      ImageView imageOutgoingStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (imageOutgoingStatusIV == null) {
        break missingId;
      }

      id = R.id.imageOutgoingTimeTV;
      TextView imageOutgoingTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (imageOutgoingTimeTV == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ItemChatImageOutgoingBinding((FrameLayout) rootView, fileOutgoingMessageLayout,
          imageOutgoingBodyView, imageOutgoingQuoteView, imageOutgoingStatusIV, imageOutgoingTimeTV);
    }
    // Runs only after a break, using the ID held by id at that moment. For example, it is
    // R.id.imageOutgoingTimeTV when only the time text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
