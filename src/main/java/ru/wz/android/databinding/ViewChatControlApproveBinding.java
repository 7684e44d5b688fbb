/*
 * Binds a chat approval control, made of a title label and two buttons, that is inflated directly
 * into a parent view. inflate adds the layout's views to the parent, and bind then resolves the
 * title and buttons below that parent. The parent is kept as the binding's root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewChatControlApproveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button chatControlApproveAcceptBtn;

  @NonNull
  public final TextView chatControlApproveTitleTV;

  @NonNull
  public final Button chatControlApproveToWorkBtn;

  private ViewChatControlApproveBinding(@NonNull View rootView,
      @NonNull Button chatControlApproveAcceptBtn, @NonNull TextView chatControlApproveTitleTV,
      @NonNull Button chatControlApproveToWorkBtn) {
    this.rootView = rootView;
    this.chatControlApproveAcceptBtn = chatControlApproveAcceptBtn;
    this.chatControlApproveTitleTV = chatControlApproveTitleTV;
    this.chatControlApproveToWorkBtn = chatControlApproveToWorkBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatControlApproveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the views must be added to a parent and
    // then found through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the following bind(parent) looks
    // for them there.
    inflater.inflate(R.layout.view_chat_control_approve, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatControlApproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatControlApproveAcceptBtn;
      Button chatControlApproveAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatControlApproveAcceptBtn == null) {
        break missingId;
      }

      id = R.id.chatControlApproveTitleTV;
      TextView chatControlApproveTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (chatControlApproveTitleTV == null) {
        break missingId;
      }

      // Last lookup: once this succeeds, all three fields are known to be non-null.
      id = R.id.chatControlApproveToWorkBtn;
      Button chatControlApproveToWorkBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatControlApproveToWorkBtn == null) {
        break missingId;
      }

      return new ViewChatControlApproveBinding(rootView, chatControlApproveAcceptBtn,
          chatControlApproveTitleTV, chatControlApproveToWorkBtn);
    }
    // For example, if the title is present but the accept button is not, the accept button is
    // looked up first and breaks the block, so it is the one named even though the title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
