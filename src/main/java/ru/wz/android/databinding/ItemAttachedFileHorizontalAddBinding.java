/*
 * Binds the item_attached_file_horizontal_add layout, a CardView with one image, to a typed field.
 * Both inflate overloads end in bind, which requires that image to be present.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemAttachedFileHorizontalAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child this binding holds. bind throws if the layout lacks it.
   */
  @NonNull
  public final ImageView attachedFileAddIV;

  private ItemAttachedFileHorizontalAddBinding(@NonNull CardView rootView,
      @NonNull ImageView attachedFileAddIV) {
    this.rootView = rootView;
    this.attachedFileAddIV = attachedFileAddIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedFileHorizontalAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedFileHorizontalAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_attached_file_horizontal_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedFileHorizontalAddBinding bind(@NonNull View rootView) {
    // There is a single lookup, so after a break id can only be R.id.attachedFileAddIV, and the
    // error always names that resource.
    int id;
    missingId: {
      id = R.id.attachedFileAddIV;
      ImageView attachedFileAddIV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileAddIV == null) {
        break missingId;
      }

      // The CardView cast runs only after the image was found, so a wrong root type fails here
      // with a ClassCastException.
      return new ItemAttachedFileHorizontalAddBinding((CardView) rootView, attachedFileAddIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
