/*
 * Holds typed references to the views of a LinearLayout-rooted chat row, built from
 * R.layout.item_chat_mess_file_view_uploading_error, that has an icon, a text and a Button. Both
 * inflate overloads build the layout and hand it to bind. bind resolves the three children by ID
 * and reuses the root as itChatMessageFileUploadingErrorLayout before calling the private
 * constructor, so no instance exists with a missing view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessFileViewUploadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itChatMessageFileUploadingErrorIcon;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout itChatMessageFileUploadingErrorLayout;

  /**
   * It is the only Button in this row, and bind fails without it, so listeners can be attached to
   * it directly.
   */
  @NonNull
  public final Button itChatMessageFileUploadingErrorRetry;

  @NonNull
  public final TextView itChatMessageFileUploadingErrorText;

  /**
   * Only reached from bind after all three lookups succeeded.
   */
  private ItemChatMessFileViewUploadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itChatMessageFileUploadingErrorIcon,
      @NonNull LinearLayout itChatMessageFileUploadingErrorLayout,
      @NonNull Button itChatMessageFileUploadingErrorRetry,
      @NonNull TextView itChatMessageFileUploadingErrorText) {
    this.rootView = rootView;
    this.itChatMessageFileUploadingErrorIcon = itChatMessageFileUploadingErrorIcon;
    this.itChatMessageFileUploadingErrorLayout = itChatMessageFileUploadingErrorLayout;
    this.itChatMessageFileUploadingErrorRetry = itChatMessageFileUploadingErrorRetry;
    this.itChatMessageFileUploadingErrorText = itChatMessageFileUploadingErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileViewUploadingErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileViewUploadingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_mess_file_view_uploading_error, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileViewUploadingErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the last ID attempted. If the icon is found but the retry Button is not, the break
    // leaves id at R.id.it_chat_message_file_uploading_error_retry, and that name goes into the
    // exception.
    missingId: {
      id = R.id.it_chat_message_file_uploading_error_icon;
      ImageView itChatMessageFileUploadingErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileUploadingErrorIcon == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type throws ClassCastException
      // before the Button and text are searched.
      LinearLayout itChatMessageFileUploadingErrorLayout = (LinearLayout) rootView;

      id = R.id.it_chat_message_file_uploading_error_retry;
      Button itChatMessageFileUploadingErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileUploadingErrorRetry == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_uploading_error_text;
      TextView itChatMessageFileUploadingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileUploadingErrorText == null) {
        break missingId;
      }

      return new ItemChatMessFileViewUploadingErrorBinding((LinearLayout) rootView,
          itChatMessageFileUploadingErrorIcon, itChatMessageFileUploadingErrorLayout,
          itChatMessageFileUploadingErrorRetry, itChatMessageFileUploadingErrorText);
    }
    // Converts the numeric ID into its resource name so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
