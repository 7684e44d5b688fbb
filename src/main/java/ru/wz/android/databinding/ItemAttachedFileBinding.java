/*
 * Wraps the attached-file item layout: a LinearLayout root holding a button, an icon, name and
 * size texts, a loading-size text, a progress bar, a remove button and a top-right frame. Callers
 * inflate it or bind an existing view. Both paths run bind, which looks up eight children in turn
 * and throws naming the first missing one. The root itself is exposed twice, through getRoot and
 * through itAttachedFileRoot, and both refer to the same view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ItemAttachedFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itAttachedFileButton;

  @NonNull
  public final ImageView itAttachedFileIcon;

  @NonNull
  public final TextView itAttachedFileLoadingSize;

  @NonNull
  public final TextView itAttachedFileName;

  @NonNull
  public final ProgressBar itAttachedFileProgress;

  @NonNull
  public final ImageButton itAttachedFileRemove;

  /**
   * Holds the same object as rootView, since bind passes the cast root view in for both, not a
   * separately found child.
   */
  @NonNull
  public final LinearLayout itAttachedFileRoot;

  @NonNull
  public final TextView itAttachedFileSize;

  @NonNull
  public final FrameLayout itAttachedFileTopRightFrame;

  private ItemAttachedFileBinding(@NonNull LinearLayout rootView,
      @NonNull Button itAttachedFileButton, @NonNull ImageView itAttachedFileIcon,
      @NonNull TextView itAttachedFileLoadingSize, @NonNull TextView itAttachedFileName,
      @NonNull ProgressBar itAttachedFileProgress, @NonNull ImageButton itAttachedFileRemove,
      @NonNull LinearLayout itAttachedFileRoot, @NonNull TextView itAttachedFileSize,
      @NonNull FrameLayout itAttachedFileTopRightFrame) {
    this.rootView = rootView;
    this.itAttachedFileButton = itAttachedFileButton;
    this.itAttachedFileIcon = itAttachedFileIcon;
    this.itAttachedFileLoadingSize = itAttachedFileLoadingSize;
    this.itAttachedFileName = itAttachedFileName;
    this.itAttachedFileProgress = itAttachedFileProgress;
    this.itAttachedFileRemove = itAttachedFileRemove;
    this.itAttachedFileRoot = itAttachedFileRoot;
    this.itAttachedFileSize = itAttachedFileSize;
    this.itAttachedFileTopRightFrame = itAttachedFileTopRightFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the root's layout params come from parent
    // without the inflater adding it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attached_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedFileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is set just before its lookup so a break leaves id naming the missing view. If the
      // name text is absent, lookups for the button, icon and loading size pass, and the message
      // reports it_attached_file_name.
      id = R.id.it_attached_file_button;
      Button itAttachedFileButton = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileButton == null) {
        break missingId;
      }

      id = R.id.it_attached_file_icon;
      ImageView itAttachedFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileIcon == null) {
        break missingId;
      }

      id = R.id.it_attached_file_loading_size;
      TextView itAttachedFileLoadingSize = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileLoadingSize == null) {
        break missingId;
      }

      id = R.id.it_attached_file_name;
      TextView itAttachedFileName = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileName == null) {
        break missingId;
      }

      id = R.id.it_attached_file_progress;
      ProgressBar itAttachedFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileProgress == null) {
        break missingId;
      }

      id = R.id.it_attached_file_remove;
      ImageButton itAttachedFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileRemove == null) {
        break missingId;
      }

      // The root field needs no lookup or null check because it is the root view itself; id is
      // left unchanged, so a later miss still reports its own id.
      LinearLayout itAttachedFileRoot = (LinearLayout) rootView;

      id = R.id.it_attached_file_size;
      TextView itAttachedFileSize = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileSize == null) {
        break missingId;
      }

      id = R.id.it_attached_file_top_right_frame;
      FrameLayout itAttachedFileTopRightFrame = ViewBindings.findChildViewById(rootView, id);
      if (itAttachedFileTopRightFrame == null) {
        break missingId;
      }

      // The first argument and itAttachedFileRoot come from the same view; the cast requires a
      // LinearLayout root.
      return new ItemAttachedFileBinding((LinearLayout) rootView, itAttachedFileButton,
          itAttachedFileIcon, itAttachedFileLoadingSize, itAttachedFileName, itAttachedFileProgress,
          itAttachedFileRemove, itAttachedFileRoot, itAttachedFileSize, itAttachedFileTopRightFrame);
    }
    // getResourceName converts the leftover id into the name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
