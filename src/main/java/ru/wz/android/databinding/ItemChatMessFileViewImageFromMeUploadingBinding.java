/*
 * Binds the image-upload item layout: a Button and a ProgressBar inside a LinearLayout root.
 * inflate builds the views and bind resolves both children by ID, failing fast if either is
 * absent. The root is also exposed as itChatMessageFileUploadingImageLayout, so that field and
 * getRoot share one object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessFileViewImageFromMeUploadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itChatMessageFileUploadingButton;

  /**
   * Assigned from the root cast in bind, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout itChatMessageFileUploadingImageLayout;

  @NonNull
  public final ProgressBar itChatMessageFileUploadingImageProgress;

  private ItemChatMessFileViewImageFromMeUploadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button itChatMessageFileUploadingButton,
      @NonNull LinearLayout itChatMessageFileUploadingImageLayout,
      @NonNull ProgressBar itChatMessageFileUploadingImageProgress) {
    this.rootView = rootView;
    this.itChatMessageFileUploadingButton = itChatMessageFileUploadingButton;
    this.itChatMessageFileUploadingImageLayout = itChatMessageFileUploadingImageLayout;
    this.itChatMessageFileUploadingImageProgress = itChatMessageFileUploadingImageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileViewImageFromMeUploadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileViewImageFromMeUploadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false. Adding it to parent is a
    // separate step that needs parent non-null.
    View root = inflater.inflate(R.layout.item_chat_mess_file_view_image_from_me_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileViewImageFromMeUploadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing child. The button is
    // checked before the progress bar.
    missingId: {
      id = R.id.it_chat_message_file_uploading_button;
      Button itChatMessageFileUploadingButton = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileUploadingButton == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, hence the direct cast. A root of another
      // type throws ClassCastException after the button was found.
      LinearLayout itChatMessageFileUploadingImageLayout = (LinearLayout) rootView;

      id = R.id.it_chat_message_file_uploading_image_progress;
      ProgressBar itChatMessageFileUploadingImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileUploadingImageProgress == null) {
        break missingId;
      }

      return new ItemChatMessFileViewImageFromMeUploadingBinding((LinearLayout) rootView,
          itChatMessageFileUploadingButton, itChatMessageFileUploadingImageLayout,
          itChatMessageFileUploadingImageProgress);
    }
    // Example: if the button is present but the progress bar is not, id still holds
    // it_chat_message_file_uploading_image_progress, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
