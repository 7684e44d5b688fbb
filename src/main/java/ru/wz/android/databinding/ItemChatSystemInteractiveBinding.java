/*
 * Wraps an interactive system message row: a ConstraintLayout root with a text view and left and
 * right buttons. inflate inflates item_chat_system_interactive and delegates to bind. bind looks
 * up the left button, right button and text in that order. It constructs the binding only when all
 * three exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatSystemInteractiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button systemInteractiveLeftBtn;

  @NonNull
  public final Button systemInteractiveRightBtn;

  @NonNull
  public final TextView systemInteractiveTV;

  private ItemChatSystemInteractiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button systemInteractiveLeftBtn, @NonNull Button systemInteractiveRightBtn,
      @NonNull TextView systemInteractiveTV) {
    this.rootView = rootView;
    this.systemInteractiveLeftBtn = systemInteractiveLeftBtn;
    this.systemInteractiveRightBtn = systemInteractiveRightBtn;
    this.systemInteractiveTV = systemInteractiveTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, and attachToParent is honoured only through
    // addView below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_system_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemInteractiveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The buttons are checked before the text, so a tree missing the right button and the text
      // reports systemInteractiveRightBtn.
      id = R.id.systemInteractiveLeftBtn;
      Button systemInteractiveLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemInteractiveLeftBtn == null) {
        break missingId;
      }

      id = R.id.systemInteractiveRightBtn;
      Button systemInteractiveRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemInteractiveRightBtn == null) {
        break missingId;
      }

      id = R.id.systemInteractiveTV;
      TextView systemInteractiveTV = ViewBindings.findChildViewById(rootView, id);
      if (systemInteractiveTV == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemChatSystemInteractiveBinding((ConstraintLayout) rootView,
          systemInteractiveLeftBtn, systemInteractiveRightBtn, systemInteractiveTV);
    }
    // id names the view whose lookup broke out of the block, for example
    // R.id.systemInteractiveLeftBtn when the left button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
