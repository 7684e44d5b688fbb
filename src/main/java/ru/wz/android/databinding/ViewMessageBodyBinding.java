/*
 * Wraps the view_message_body layout in a typed holder: a RelativeLayout root with a quote view, a
 * status icon, the message text, the time text and a layout around the time. inflate creates the
 * layout, attaches it if asked, and passes the root to bind. bind resolves all five children in
 * order and builds the holder, and it can also be used on a root inflated elsewhere.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.views.ChatMessageQuoteView;

public final class ViewMessageBodyBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatMessageQuoteView vMessageBodyQuoteView;

  @NonNull
  public final ImageView vMessageBodyStatus;

  @NonNull
  public final TextView vMessageBodyText;

  @NonNull
  public final TextView vMessageBodyTime;

  @NonNull
  public final LinearLayout vMessageBodyTimeLayout;

  private ViewMessageBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatMessageQuoteView vMessageBodyQuoteView, @NonNull ImageView vMessageBodyStatus,
      @NonNull TextView vMessageBodyText, @NonNull TextView vMessageBodyTime,
      @NonNull LinearLayout vMessageBodyTimeLayout) {
    this.rootView = rootView;
    this.vMessageBodyQuoteView = vMessageBodyQuoteView;
    this.vMessageBodyStatus = vMessageBodyStatus;
    this.vMessageBodyText = vMessageBodyText;
    this.vMessageBodyTime = vMessageBodyTime;
    this.vMessageBodyTimeLayout = vMessageBodyTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_message_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      // Unlike the camelCase fields, these ids are snake_case, so error messages and layout edits
      // use names such as v_message_body_quote_view.
      id = R.id.v_message_body_quote_view;
      // The found view must be a ChatMessageQuoteView. A view of another type under this id throws
      // ClassCastException at this assignment.
      ChatMessageQuoteView vMessageBodyQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (vMessageBodyQuoteView == null) {
        break missingId;
      }

      id = R.id.v_message_body_status;
      ImageView vMessageBodyStatus = ViewBindings.findChildViewById(rootView, id);
      if (vMessageBodyStatus == null) {
        break missingId;
      }

      id = R.id.v_message_body_text;
      TextView vMessageBodyText = ViewBindings.findChildViewById(rootView, id);
      if (vMessageBodyText == null) {
        break missingId;
      }

      id = R.id.v_message_body_time;
      TextView vMessageBodyTime = ViewBindings.findChildViewById(rootView, id);
      if (vMessageBodyTime == null) {
        break missingId;
      }

      id = R.id.v_message_body_time_layout;
      LinearLayout vMessageBodyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vMessageBodyTimeLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a RelativeLayout fails this
      // cast.
      return new ViewMessageBodyBinding((RelativeLayout) rootView, vMessageBodyQuoteView,
          vMessageBodyStatus, vMessageBodyText, vMessageBodyTime, vMessageBodyTimeLayout);
    }
    // If the text view is found but v_message_body_time is not, id holds R.id.v_message_body_time
    // and the time layout lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
