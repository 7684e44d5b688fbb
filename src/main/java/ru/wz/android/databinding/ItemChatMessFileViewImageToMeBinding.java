/*
 * Binds the received-image item layout: a ChatImageView with name and time labels under a
 * RelativeLayout root. The two inflate overloads end in bind, which resolves every required child
 * by ID and returns a binding only when all are present. The root is reachable both through
 * getRoot and as itChatMessageFileLoadedImageLayout. The field set and lookup order match the
 * sent-image binding, but this class inflates a different layout resource.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.views.ChatImageView;

public final class ItemChatMessFileViewImageToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatImageView itChatMessageFileLoadedImage;

  /**
   * Holds the root itself, set by a cast in bind, so it is identical to the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itChatMessageFileLoadedImageLayout;

  @NonNull
  public final TextView itChatMessageFileLoadedImageName;

  @NonNull
  public final TextView itChatMessageFileLoadedImageTime;

  private ItemChatMessFileViewImageToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatImageView itChatMessageFileLoadedImage,
      @NonNull RelativeLayout itChatMessageFileLoadedImageLayout,
      @NonNull TextView itChatMessageFileLoadedImageName,
      @NonNull TextView itChatMessageFileLoadedImageTime) {
    this.rootView = rootView;
    this.itChatMessageFileLoadedImage = itChatMessageFileLoadedImage;
    this.itChatMessageFileLoadedImageLayout = itChatMessageFileLoadedImageLayout;
    this.itChatMessageFileLoadedImageName = itChatMessageFileLoadedImageName;
    this.itChatMessageFileLoadedImageTime = itChatMessageFileLoadedImageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessFileViewImageToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessFileViewImageToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the new root is returned and only borrows parent's layout params.
    // Attaching follows manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_mess_file_view_image_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessFileViewImageToMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first absent child:
    // image, then name, then time.
    missingId: {
      id = R.id.it_chat_message_file_loaded_image;
      ChatImageView itChatMessageFileLoadedImage = ViewBindings.findChildViewById(rootView, id);
      if (itChatMessageFileLoadedImage == null) {
        break missingId;
      }

      // The root is taken by cast because child lookups skip it. A root that is not a
      // RelativeLayout throws ClassCastException here, once the image has been found.
      RelativeLayout itChatMessageFileLoadedImageLayout = (RelativeLayout) rootView;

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

      return new ItemChatMessFileViewImageToMeBinding((RelativeLayout) rootView,
          itChatMessageFileLoadedImage, itChatMessageFileLoadedImageLayout,
          itChatMessageFileLoadedImageName, itChatMessageFileLoadedImageTime);
    }
    // Example: with the image and name present but the time label missing, id is
    // it_chat_message_file_loaded_image_time, and that name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
