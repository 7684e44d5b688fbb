/*
 * Holds typed references to the views of a RelativeLayout-rooted chat image row built from
 * R.layout.item_chat_mess_image_from_me. The row contains name and time texts, a status icon, the
 * image, download and error icons, an inner RelativeLayout and a ProgressBar. inflate builds the
 * layout and defers to bind, which must find all eight children by ID before the private
 * constructor runs. Unlike the LinearLayout rows, the layout field here is a separate child found
 * by ID, not the root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemChatMessImageFromMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itChatMessageFileLoadedImageName;

  /**
   * This status icon is the only field that ItemChatMessImageToMeBinding lacks; the other seven
   * use the same IDs in both classes.
   */
  @NonNull
  public final ImageView itChatMessageFileLoadedImageStatus;

  @NonNull
  public final TextView itChatMessageFileLoadedImageTime;

  @NonNull
  public final ImageView itemChatMessFileViewImage;

  @NonNull
  public final ImageView itemChatMessFileViewImageDownloadIco;

  @NonNull
  public final ImageView itemChatMessFileViewImageErrorIco;

  /**
   * Found by ID below the root, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemChatMessFileViewImageLayout;

  @NonNull
  public final ProgressBar itemChatMessFileViewProgress;

  /**
   * Only bind calls this, and only after all eight lookups returned non-null views.
   */
  private ItemChatMessImageFromMeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itChatMessageFileLoadedImageName,
      @NonNull ImageView itChatMessageFileLoadedImageStatus,
      @NonNull TextView itChatMessageFileLoadedImageTime, @NonNull ImageView itemChatMessFileViewImage,
      @NonNull ImageView itemChatMessFileViewImageDownloadIco,
      @NonNull ImageView itemChatMessFileViewImageErrorIco,
      @NonNull RelativeLayout itemChatMessFileViewImageLayout,
      @NonNull ProgressBar itemChatMessFileViewProgress) {
    this.rootView = rootView;
    this.itChatMessageFileLoadedImageName = itChatMessageFileLoadedImageName;
    this.itChatMessageFileLoadedImageStatus = itChatMessageFileLoadedImageStatus;
    this.itChatMessageFileLoadedImageTime = itChatMessageFileLoadedImageTime;
    this.itemChatMessFileViewImage = itemChatMessFileViewImage;
    this.itemChatMessFileViewImageDownloadIco = itemChatMessFileViewImageDownloadIco;
    this.itemChatMessFileViewImageErrorIco = itemChatMessFileViewImageErrorIco;
    this.itemChatMessFileViewImageLayout = itemChatMessFileViewImageLayout;
    this.itemChatMessFileViewProgress = itemChatMessFileViewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessImageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent from which to build LayoutParams for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessImageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the add happens only through the explicit branch below.
    View root = inflater.inflate(R.layout.item_chat_mess_image_from_me, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessImageFromMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the last ID tried. For example, if the first five views are found but the error
    // icon is not, the block exits with id equal to R.id.item_chat_mess_file_view_image_error_ico.
    missingId: {
      id = R.id.it_chat_message_file_loaded_image_name;
      TextView itChatMessageFileLoadedImageName = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedImageName == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loaded_image_status;
      ImageView itChatMessageFileLoadedImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedImageStatus == null) {
        break missingId;
      }

      id = R.id.it_chat_message_file_loaded_image_time;
      TextView itChatMessageFileLoadedImageTime = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedImageTime == null) {
        break missingId;
      }

      id = R.id.item_chat_mess_file_view_image;
      ImageView itemChatMessFileViewImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessFileViewImage == null) {
        break missingId;
      }

      id = R.id.item_chat_mess_file_view_image_download_ico;
      ImageView itemChatMessFileViewImageDownloadIco = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessFileViewImageDownloadIco == null) {
        break missingId;
      }

      id = R.id.item_chat_mess_file_view_image_error_ico;
      ImageView itemChatMessFileViewImageErrorIco = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessFileViewImageErrorIco == null) {
        break missingId;
      }

      // Looked up like any other child, unlike the file rows where the layout view is the root
      // itself.
      id = R.id.item_chat_mess_file_view_image_layout;
      RelativeLayout itemChatMessFileViewImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessFileViewImageLayout == null) {
        break missingId;
      }

      id = R.id.item_chat_mess_file_view_progress;
      ProgressBar itemChatMessFileViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessFileViewProgress == null) {
        break missingId;
      }

      // The root is cast only here, after every search. A root that is not a RelativeLayout
      // therefore passes all lookups and then throws ClassCastException.
      return new ItemChatMessImageFromMeBinding((RelativeLayout) rootView,
          itChatMessageFileLoadedImageName, itChatMessageFileLoadedImageStatus,
          itChatMessageFileLoadedImageTime, itemChatMessFileViewImage,
          itemChatMessFileViewImageDownloadIco, itemChatMessFileViewImageErrorIco,
          itemChatMessFileViewImageLayout, itemChatMessFileViewProgress);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
