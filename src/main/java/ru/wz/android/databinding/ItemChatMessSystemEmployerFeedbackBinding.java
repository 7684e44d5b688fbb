/*
 * Holds typed references to the views of a FrameLayout-rooted chat row built from
 * R.layout.item_chat_mess_system_employer_feedback. The row has a MessageBodyView, two Buttons and
 * their LinearLayout container. The fields, IDs and lookup order are the same as in
 * ItemChatMessSystemApproveBinding; only the class and the inflated layout resource differ. bind
 * must find all four children before the private constructor runs.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.views.MessageBodyView;

public final class ItemChatMessSystemEmployerFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Obtained through an unchecked generic lookup, so a view of another class under this ID fails
   * with ClassCastException when assigned in bind.
   */
  @NonNull
  public final MessageBodyView itChatMessageBody;

  @NonNull
  public final Button itChatMessageSystemBtnLeft;

  @NonNull
  public final Button itChatMessageSystemBtnRight;

  @NonNull
  public final LinearLayout itChatMessageSystemButtonsLayout;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemChatMessSystemEmployerFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull MessageBodyView itChatMessageBody, @NonNull Button itChatMessageSystemBtnLeft,
      @NonNull Button itChatMessageSystemBtnRight,
      @NonNull LinearLayout itChatMessageSystemButtonsLayout) {
    this.rootView = rootView;
    this.itChatMessageBody = itChatMessageBody;
    this.itChatMessageSystemBtnLeft = itChatMessageSystemBtnLeft;
    this.itChatMessageSystemBtnRight = itChatMessageSystemBtnRight;
    this.itChatMessageSystemButtonsLayout = itChatMessageSystemButtonsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessSystemEmployerFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so no parent-derived LayoutParams are built for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessSystemEmployerFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams, while attaching is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.item_chat_mess_system_employer_feedback, parent, false);
    // With a null parent and a true flag, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessSystemEmployerFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the last ID attempted. If only the buttons layout is missing, the block exits with
    // id equal to R.id.it_chat_message_system_buttons_layout.
    missingId: {
      id = R.id.it_chat_message_body;
      MessageBodyView itChatMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageBody == null) {
        break missingId;
      }

      id = R.id.it_chat_message_system_btn_left;
      Button itChatMessageSystemBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageSystemBtnLeft == null) {
        break missingId;
      }

      id = R.id.it_chat_message_system_btn_right;
      Button itChatMessageSystemBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageSystemBtnRight == null) {
        break missingId;
      }

      id = R.id.it_chat_message_system_buttons_layout;
      LinearLayout itChatMessageSystemButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageSystemButtonsLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups, so a mismatched root throws
      // ClassCastException here.
      return new ItemChatMessSystemEmployerFeedbackBinding((FrameLayout) rootView, itChatMessageBody,
          itChatMessageSystemBtnLeft, itChatMessageSystemBtnRight,
          itChatMessageSystemButtonsLayout);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
