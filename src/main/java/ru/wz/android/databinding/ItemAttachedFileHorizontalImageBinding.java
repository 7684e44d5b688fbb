/*
 * Binds the item_attached_file_horizontal_image layout, whose root must be a CardView, to five
 * typed child views: a cancel button, a debug text, two images and a progress bar. inflate hands
 * the new root to bind. bind builds the object only after finding all five views, so every public
 * field is non-null for the instance's lifetime.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemAttachedFileHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton attachedFileImageCancelBtn;

  @NonNull
  public final TextView attachedFileImageDebugTV;

  @NonNull
  public final ImageView attachedFileImageErrorIV;

  @NonNull
  public final ImageView attachedFileImageIV;

  @NonNull
  public final ProgressBar attachedFileImageProgress;

  private ItemAttachedFileHorizontalImageBinding(@NonNull CardView rootView,
      @NonNull ImageButton attachedFileImageCancelBtn,
      @NonNull TextView attachedFileImageDebugTV, @NonNull ImageView attachedFileImageErrorIV,
      @NonNull ImageView attachedFileImageIV, @NonNull ProgressBar attachedFileImageProgress) {
    this.rootView = rootView;
    this.attachedFileImageCancelBtn = attachedFileImageCancelBtn;
    this.attachedFileImageDebugTV = attachedFileImageDebugTV;
    this.attachedFileImageErrorIV = attachedFileImageErrorIV;
    this.attachedFileImageIV = attachedFileImageIV;
    this.attachedFileImageProgress = attachedFileImageProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemAttachedFileHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedFileHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the inflater returns the new root, not the
    // parent, for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attached_file_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedFileHorizontalImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. Example: if only
      // attachedFileImageIV is absent, the first three views are found, id becomes
      // R.id.attachedFileImageIV, and the progress bar is never searched for.
      id = R.id.attachedFileImageCancelBtn;
      // findChildViewById searches the root's children, so a view whose id sits on the root itself
      // is not found.
      ImageButton attachedFileImageCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileImageCancelBtn == null) {
        break missingId;
      }

      id = R.id.attachedFileImageDebugTV;
      TextView attachedFileImageDebugTV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileImageDebugTV == null) {
        break missingId;
      }

      id = R.id.attachedFileImageErrorIV;
      ImageView attachedFileImageErrorIV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileImageErrorIV == null) {
        break missingId;
      }

      id = R.id.attachedFileImageIV;
      ImageView attachedFileImageIV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileImageIV == null) {
        break missingId;
      }

      id = R.id.attachedFileImageProgress;
      ProgressBar attachedFileImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileImageProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemAttachedFileHorizontalImageBinding((CardView) rootView,
          attachedFileImageCancelBtn, attachedFileImageDebugTV, attachedFileImageErrorIV,
          attachedFileImageIV, attachedFileImageProgress);
    }
    // The exception names the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
