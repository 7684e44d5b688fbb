/*
 * Binds the in-progress file item layout: a cancel Button, an icon, name and size labels, and a
 * ProgressBar under a LinearLayout root. The inflate overloads create the views and hand the root
 * to bind, which resolves each child by ID and throws if any is absent. The root is also exposed
 * as itChatMessageFileLoadingLayout, so that field and getRoot are the same object. The class only
 * gathers references; updating progress or handling cancel happens elsewhere.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessFileViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itChatMessageFileBtnCancel;

  @NonNull
  public final ImageView itChatMessageFileLoadingIcon;

  /**
   * Not looked up by ID; bind stores the root cast to LinearLayout here.
   */
  @NonNull
  public final LinearLayout itChatMessageFileLoadingLayout;

  @NonNull
  public final TextView itChatMessageFileLoadingName;

  @NonNull
  public final TextView itChatMessageFileLoadingSize;

  @NonNull
  public final ProgressBar itChatMessageFileProgress;

  private ItemChatMessFileViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button itChatMessageFileBtnCancel, @NonNull ImageView itChatMessageFileLoadingIcon,
      @NonNull LinearLayout itChatMessageFileLoadingLayout,
      @NonNull TextView itChatMessageFileLoadingName,
      @NonNull TextView itChatMessageFileLoadingSize,
      @NonNull ProgressBar itChatMessageFileProgress) {
    this.rootView = rootView;
    this.itChatMessageFileBtnCancel = itChatMessageFileBtnCancel;
    this.itChatMessageFileLoadingIcon = itChatMessageFileLoadingIcon;
    this.itChatMessageFileLoadingLayout = itChatMessageFileLoadingLayout;
    this.itChatMessageFileLoadingName = itChatMessageFileLoadingName;
    this.itChatMessageFileLoadingSize = itChatMessageFileLoadingSize;
    this.itChatMessageFileProgress = itChatMessageFileProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root while parent gives layout params. Attaching is a
    // separate call that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mess_file_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileViewLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each search, so after a break it holds the first missing ID, checked in the
    // order cancel button, icon, name, size, progress.
    missingId: {
      id = R.id.it_chat_message_file_btn_cancel;
      Button itChatMessageFileBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileBtnCancel == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loading_icon;
      ImageView itChatMessageFileLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadingIcon == null) {
        break missingId;
      }

      // The root is cast because findChildViewById never returns the root itself. A
      // non-LinearLayout root throws ClassCastException here, after the button and icon were
      // found.
      LinearLayout itChatMessageFileLoadingLayout = (LinearLayout) rootView;

      id = R.id.it_chat_message_file_loading_name;
      TextView itChatMessageFileLoadingName = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadingName == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loading_size;
      TextView itChatMessageFileLoadingSize = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadingSize == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_progress;
      ProgressBar itChatMessageFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileProgress == null) {
        break missingId;
      }

      return new ItemChatMessFileViewLoadingBinding((LinearLayout) rootView,
          itChatMessageFileBtnCancel, itChatMessageFileLoadingIcon, itChatMessageFileLoadingLayout,
          itChatMessageFileLoadingName, itChatMessageFileLoadingSize, itChatMessageFileProgress);
    }
    // Example: if only the progress bar is missing, the four earlier lookups passed, id is
    // it_chat_message_file_progress, and its resource name is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
