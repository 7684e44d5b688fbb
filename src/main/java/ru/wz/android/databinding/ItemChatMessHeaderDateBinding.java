/*
 * Wraps the date header row of the chat list: a FrameLayout root holding a single required
 * TextView. inflate inflates item_chat_mess_header_date and passes the root to bind, which checks
 * for the text view before calling the private constructor. A missing text view raises a
 * NullPointerException naming its resource ID.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessHeaderDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itChatMessageHeaderDateRoot;

  @NonNull
  public final TextView itChatMessageHeaderDateText;

  private ItemChatMessHeaderDateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itChatMessageHeaderDateRoot,
      @NonNull TextView itChatMessageHeaderDateText) {
    this.rootView = rootView;
    this.itChatMessageHeaderDateRoot = itChatMessageHeaderDateRoot;
    this.itChatMessageHeaderDateText = itChatMessageHeaderDateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_mess_header_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessHeaderDateBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so itChatMessageHeaderDateRoot and rootView refer to the
    // same FrameLayout. The cast throws ClassCastException for any other root type.
    FrameLayout itChatMessageHeaderDateRoot = (FrameLayout) rootView;

    // With only one child to find, the ID is reported directly instead of through a labeled block.
    int id = R.id.it_chat_message_header_date_text;
    TextView itChatMessageHeaderDateText = ViewBindings.findChildViewById(rootView, id);
    if (itChatMessageHeaderDateText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChatMessHeaderDateBinding((FrameLayout) rootView, itChatMessageHeaderDateRoot,
        itChatMessageHeaderDateText);
  }
}
