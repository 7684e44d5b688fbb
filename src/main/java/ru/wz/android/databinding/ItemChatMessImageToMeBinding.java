/*
 * Holds typed references to the views of a RelativeLayout-rooted chat image row built from
 * R.layout.item_chat_mess_image_to_me. inflate builds that layout and calls bind, which resolves
 * seven children by ID in a fixed order and constructs the binding only if all of them are
 * present. The IDs match those in ItemChatMessImageFromMeBinding except that no status icon is
 * looked up, so code can address the shared views by the same field names in either binding.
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

public final class ItemChatMessImageToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itChatMessageFileLoadedImageName;

  @NonNull
  public final TextView itChatMessageFileLoadedImageTime;

  @NonNull
  public final ImageView itemChatMessFileViewImage;

  @NonNull
  public final ImageView itemChatMessFileViewImageDownloadIco;

  @NonNull
  public final ImageView itemChatMessFileViewImageErrorIco;

  /**
   * A child found by ID, not the root; rootView and this field are separate views.
   */
  @NonNull
  public final RelativeLayout itemChatMessFileViewImageLayout;

  @NonNull
  public final ProgressBar itemChatMessFileViewProgress;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ItemChatMessImageToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itChatMessageFileLoadedImageName,
      @NonNull TextView itChatMessageFileLoadedImageTime, @NonNull ImageView itemChatMessFileViewImage,
      @NonNull ImageView itemChatMessFileViewImageDownloadIco,
      @NonNull ImageView itemChatMessFileViewImageErrorIco,
      @NonNull RelativeLayout itemChatMessFileViewImageLayout,
      @NonNull ProgressBar itemChatMessFileViewProgress) {
    this.rootView = rootView;
    this.itChatMessageFileLoadedImageName = itChatMessageFileLoadedImageName;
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
  public static ItemChatMessImageToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessImageToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is done by the explicit branch below.
    View root = inflater.inflate(R.layout.item_chat_mess_image_to_me, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessImageToMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always equals the last ID attempted, so a break leaves it naming the missing view. If
    // only the progress bar is absent, id ends at R.id.item_chat_mess_file_view_progress.
    missingId: {
      id = R.id.it_chat_message_file_loaded_image_name;
      TextView itChatMessageFileLoadedImageName = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedImageName == null) {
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

      // The root is cast only after all seven lookups, so a non-RelativeLayout root fails here
      // with ClassCastException.
      return new ItemChatMessImageToMeBinding((RelativeLayout) rootView,
          itChatMessageFileLoadedImageName, itChatMessageFileLoadedImageTime, itemChatMessFileViewImage,
          itemChatMessFileViewImageDownloadIco, itemChatMessFileViewImageErrorIco,
          itemChatMessFileViewImageLayout, itemChatMessFileViewProgress);
    }
    // Maps the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
