/*
 * Holds direct references to the five controls of the view_chat_control_negotiation layout: two
 * buttons, two text views and a DottedSeekBar. inflate puts the layout's content straight into the
 * caller's parent and then calls bind on that parent, so the parent itself becomes this binding's
 * root. bind looks up every required child id in a fixed order and throws on the first one it
 * cannot find. A binding object is built only after all five views are found, which is why every
 * field can be final and non-null.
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
import ru.wz.android.views.DottedSeekBar;

public final class ViewChatControlNegotiationBinding implements ViewBinding {
  /**
   * After inflate, this is the caller's parent rather than a view created by this class, so
   * getRoot hands back that same container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button chatControlNegotiationAcceptBtn;

  @NonNull
  public final Button chatControlNegotiationChangeBtn;

  @NonNull
  public final TextView chatControlNegotiationLeftTV;

  @NonNull
  public final TextView chatControlNegotiationRightTV;

  @NonNull
  public final DottedSeekBar chatControlNegotiationSeekbar;

  /**
   * Private so that instances come only from bind, after every reference has been checked.
   */
  private ViewChatControlNegotiationBinding(@NonNull View rootView,
      @NonNull Button chatControlNegotiationAcceptBtn,
      @NonNull Button chatControlNegotiationChangeBtn,
      @NonNull TextView chatControlNegotiationLeftTV,
      @NonNull TextView chatControlNegotiationRightTV,
      @NonNull DottedSeekBar chatControlNegotiationSeekbar) {
    this.rootView = rootView;
    this.chatControlNegotiationAcceptBtn = chatControlNegotiationAcceptBtn;
    this.chatControlNegotiationChangeBtn = chatControlNegotiationChangeBtn;
    this.chatControlNegotiationLeftTV = chatControlNegotiationLeftTV;
    this.chatControlNegotiationRightTV = chatControlNegotiationRightTV;
    this.chatControlNegotiationSeekbar = chatControlNegotiationSeekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatControlNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws with the message
    // "parent" before any inflation work starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent and does not return it
    // separately, which is why the lookup below searches parent itself.
    inflater.inflate(R.layout.view_chat_control_negotiation, parent);
    return bind(parent);
  }

  /**
   * Works on any view that contains these ids, not only one produced by inflate, so it can also
   * wrap a layout that was already inflated elsewhere.
   */
  @NonNull
  public static ViewChatControlNegotiationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still holding the id that was not
    // found, so the code after the block can name it in the error.
    missingId: {
      id = R.id.chatControlNegotiationAcceptBtn;
      // The result is assigned to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of returning null.
      Button chatControlNegotiationAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatControlNegotiationAcceptBtn == null) {
        break missingId;
      }

      id = R.id.chatControlNegotiationChangeBtn;
      Button chatControlNegotiationChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatControlNegotiationChangeBtn == null) {
        break missingId;
      }

      id = R.id.chatControlNegotiationLeftTV;
      TextView chatControlNegotiationLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (chatControlNegotiationLeftTV == null) {
        break missingId;
      }

      id = R.id.chatControlNegotiationRightTV;
      TextView chatControlNegotiationRightTV = ViewBindings.findChildViewById(rootView, id);
      if (chatControlNegotiationRightTV == null) {
        break missingId;
      }

      id = R.id.chatControlNegotiationSeekbar;
      DottedSeekBar chatControlNegotiationSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (chatControlNegotiationSeekbar == null) {
        break missingId;
      }

      return new ViewChatControlNegotiationBinding(rootView, chatControlNegotiationAcceptBtn,
          chatControlNegotiationChangeBtn, chatControlNegotiationLeftTV,
          chatControlNegotiationRightTV, chatControlNegotiationSeekbar);
    }
    // Turns the numeric id into its resource name so the message identifies the view by name.
    // Because the checks run in order, only the first missing view is reported even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
