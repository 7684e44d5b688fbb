/*
 * Binds the finished-file item layout, whose LinearLayout root holds an icon, name, size, time and
 * status views plus a nested LinearLayout. inflate builds the tree and bind resolves each required
 * child by ID in a fixed order, throwing on the first one missing. The root is also published as
 * itChatMessageFileLoadedLayout, so it and getRoot are one object. Callers fill in the fields
 * after binding; this class only gathers references.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessFileViewLoadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itChatMessageFileLoadedIcon;

  /**
   * Filled from the root cast in bind rather than a lookup, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayout itChatMessageFileLoadedLayout;

  @NonNull
  public final TextView itChatMessageFileLoadedName;

  /**
   * A separate nested LinearLayout found by ID under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout itChatMessageFileLoadedNsLay;

  @NonNull
  public final TextView itChatMessageFileLoadedSize;

  @NonNull
  public final ImageView itChatMessageFileLoadedStatus;

  @NonNull
  public final TextView itChatMessageFileLoadedTime;

  private ItemChatMessFileViewLoadedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itChatMessageFileLoadedIcon,
      @NonNull LinearLayout itChatMessageFileLoadedLayout,
      @NonNull TextView itChatMessageFileLoadedName,
      @NonNull LinearLayout itChatMessageFileLoadedNsLay,
      @NonNull TextView itChatMessageFileLoadedSize,
      @NonNull ImageView itChatMessageFileLoadedStatus,
      @NonNull TextView itChatMessageFileLoadedTime) {
    this.rootView = rootView;
    this.itChatMessageFileLoadedIcon = itChatMessageFileLoadedIcon;
    this.itChatMessageFileLoadedLayout = itChatMessageFileLoadedLayout;
    this.itChatMessageFileLoadedName = itChatMessageFileLoadedName;
    this.itChatMessageFileLoadedNsLay = itChatMessageFileLoadedNsLay;
    this.itChatMessageFileLoadedSize = itChatMessageFileLoadedSize;
    this.itChatMessageFileLoadedStatus = itChatMessageFileLoadedStatus;
    this.itChatMessageFileLoadedTime = itChatMessageFileLoadedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileViewLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileViewLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root view, with parent used only for layout params.
    // Attaching is done manually and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_mess_file_view_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileViewLoadedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Before each lookup, id is set to the ID being searched for. After a break it names the first
    // child not found, in the order icon, name, ns_lay, size, status, time.
    missingId: {
      id = R.id.it_chat_message_file_loaded_icon;
      ImageView itChatMessageFileLoadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedIcon == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is cast instead of looked up. A
      // root of another type throws ClassCastException after the icon lookup has passed.
      LinearLayout itChatMessageFileLoadedLayout = (LinearLayout) rootView;

      id = R.id.it_chat_message_file_loaded_name;
      TextView itChatMessageFileLoadedName = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedName == null) {
        break missingId;
      }

      // Found by ID even though it is a LinearLayout like the root, because it is a distinct
      // descendant view.
      id = R.id.it_chat_message_file_loaded_ns_lay;
      LinearLayout itChatMessageFileLoadedNsLay = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedNsLay == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loaded_size;
      TextView itChatMessageFileLoadedSize = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedSize == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loaded_status;
      ImageView itChatMessageFileLoadedStatus = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedStatus == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loaded_time;
      TextView itChatMessageFileLoadedTime = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedTime == null) {
        break missingId;
      }

      return new ItemChatMessFileViewLoadedBinding((LinearLayout) rootView,
          itChatMessageFileLoadedIcon, itChatMessageFileLoadedLayout, itChatMessageFileLoadedName,
          itChatMessageFileLoadedNsLay, itChatMessageFileLoadedSize, itChatMessageFileLoadedStatus,
          itChatMessageFileLoadedTime);
    }
    // Example: if only the status icon is missing, the icon, name, ns_lay and size lookups passed,
    // id is it_chat_message_file_loaded_status, and that resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
