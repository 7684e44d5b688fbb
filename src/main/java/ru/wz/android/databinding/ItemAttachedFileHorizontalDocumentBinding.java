/*
 * Binds the item_attached_file_horizontal_document layout to five typed child view fields, and the
 * layout's root must be a CardView. Both inflate methods end in bind. bind resolves every child by
 * id before the private constructor runs, so an instance exists only when all five views were
 * found. The fields are final and set once.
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

public final class ItemAttachedFileHorizontalDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton attachedFileDocumentCancelBtn;

  @NonNull
  public final TextView attachedFileDocumentDebugTV;

  @NonNull
  public final ImageView attachedFileDocumentErrorIV;

  @NonNull
  public final ProgressBar attachedFileDocumentProgress;

  @NonNull
  public final TextView attachedFileDocumentTV;

  /**
   * Private, so the only way to build an instance is through bind's checks.
   */
  private ItemAttachedFileHorizontalDocumentBinding(@NonNull CardView rootView,
      @NonNull ImageButton attachedFileDocumentCancelBtn,
      @NonNull TextView attachedFileDocumentDebugTV, @NonNull ImageView attachedFileDocumentErrorIV,
      @NonNull ProgressBar attachedFileDocumentProgress, @NonNull TextView attachedFileDocumentTV) {
    this.rootView = rootView;
    this.attachedFileDocumentCancelBtn = attachedFileDocumentCancelBtn;
    this.attachedFileDocumentDebugTV = attachedFileDocumentDebugTV;
    this.attachedFileDocumentErrorIV = attachedFileDocumentErrorIV;
    this.attachedFileDocumentProgress = attachedFileDocumentProgress;
    this.attachedFileDocumentTV = attachedFileDocumentTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedFileHorizontalDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedFileHorizontalDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent,
    // and bind needs that root. parent is still passed so the root gets layout params from it.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_attached_file_horizontal_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedFileHorizontalDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      // Example: if the cancel button and debug text exist but the error image does not, id is
      // R.id.attachedFileDocumentErrorIV and the last two views are never looked up.
      id = R.id.attachedFileDocumentCancelBtn;
      ImageButton attachedFileDocumentCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileDocumentCancelBtn == null) {
        break missingId;
      }

      id = R.id.attachedFileDocumentDebugTV;
      TextView attachedFileDocumentDebugTV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileDocumentDebugTV == null) {
        break missingId;
      }

      id = R.id.attachedFileDocumentErrorIV;
      ImageView attachedFileDocumentErrorIV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileDocumentErrorIV == null) {
        break missingId;
      }

      id = R.id.attachedFileDocumentProgress;
      ProgressBar attachedFileDocumentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileDocumentProgress == null) {
        break missingId;
      }

      id = R.id.attachedFileDocumentTV;
      TextView attachedFileDocumentTV = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileDocumentTV == null) {
        break missingId;
      }

      // Assumes the root is a CardView; any other root type throws ClassCastException here, even
      // when every child is present.
      return new ItemAttachedFileHorizontalDocumentBinding((CardView) rootView,
          attachedFileDocumentCancelBtn, attachedFileDocumentDebugTV, attachedFileDocumentErrorIV,
          attachedFileDocumentProgress, attachedFileDocumentTV);
    }
    // Reached only through a break; the id is turned into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
