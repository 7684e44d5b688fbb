/*
 * Binds the act_filepicker layout, a ConstraintLayout holding audio, document and gallery text
 * views, a camera button, a divider, a thumbnails RecyclerView and a loader made of a background
 * view, a Group and a progress bar. The inflate overloads build the tree and pass its root to
 * bind, which resolves each child by id and fails on the first absent one. filePickerRoot is not
 * looked up like the other children: it is the root view itself, so it and the private rootView
 * field refer to one object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ActFilepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly; no separate lookup stands behind it.
   */
  @NonNull
  public final ConstraintLayout filePickerRoot;

  @NonNull
  public final TextView filepickerAudioTV;

  @NonNull
  public final ImageButton filepickerCameraBtn;

  /**
   * Typed as plain View, so any view class carrying this id satisfies binding.
   */
  @NonNull
  public final View filepickerDividerView;

  @NonNull
  public final TextView filepickerDocumentTV;

  @NonNull
  public final TextView filepickerGalleryTV;

  @NonNull
  public final View filepickerLoaderBG;

  /**
   * Looked up by id like the other children; the view with this id must be a Group, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Group filepickerLoaderGroup;

  @NonNull
  public final ProgressBar filepickerLoaderProgress;

  @NonNull
  public final RecyclerView filepickerThumbnailsRecycler;

  private ActFilepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filePickerRoot, @NonNull TextView filepickerAudioTV,
      @NonNull ImageButton filepickerCameraBtn, @NonNull View filepickerDividerView,
      @NonNull TextView filepickerDocumentTV, @NonNull TextView filepickerGalleryTV,
      @NonNull View filepickerLoaderBG, @NonNull Group filepickerLoaderGroup,
      @NonNull ProgressBar filepickerLoaderProgress,
      @NonNull RecyclerView filepickerThumbnailsRecycler) {
    this.rootView = rootView;
    this.filePickerRoot = filePickerRoot;
    this.filepickerAudioTV = filepickerAudioTV;
    this.filepickerCameraBtn = filepickerCameraBtn;
    this.filepickerDividerView = filepickerDividerView;
    this.filepickerDocumentTV = filepickerDocumentTV;
    this.filepickerGalleryTV = filepickerGalleryTV;
    this.filepickerLoaderBG = filepickerLoaderBG;
    this.filepickerLoaderGroup = filepickerLoaderGroup;
    this.filepickerLoaderProgress = filepickerLoaderProgress;
    this.filepickerThumbnailsRecycler = filepickerThumbnailsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFilepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns this layout's root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.act_filepicker, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFilepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes filePickerRoot; this cast runs before any lookup, so a root that
      // is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // NullPointerException.
      ConstraintLayout filePickerRoot = (ConstraintLayout) rootView;

      // From here each step sets id and then searches, and a null result breaks out with id naming
      // that child; a layout lacking the Group fails at the seventh lookup with id set to
      // R.id.filepickerLoaderGroup.
      id = R.id.filepickerAudioTV;
      TextView filepickerAudioTV = ViewBindings.findChildViewById(rootView, id);
      if (filepickerAudioTV == null) {
        break missingId;
      }

      id = R.id.filepickerCameraBtn;
      ImageButton filepickerCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (filepickerCameraBtn == null) {
        break missingId;
      }

      id = R.id.filepickerDividerView;
      View filepickerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (filepickerDividerView == null) {
        break missingId;
      }

      id = R.id.filepickerDocumentTV;
      TextView filepickerDocumentTV = ViewBindings.findChildViewById(rootView, id);
      if (filepickerDocumentTV == null) {
        break missingId;
      }

      id = R.id.filepickerGalleryTV;
      TextView filepickerGalleryTV = ViewBindings.findChildViewById(rootView, id);
      if (filepickerGalleryTV == null) {
        break missingId;
      }

      id = R.id.filepickerLoaderBG;
      View filepickerLoaderBG = ViewBindings.findChildViewById(rootView, id);
      if (filepickerLoaderBG == null) {
        break missingId;
      }

      id = R.id.filepickerLoaderGroup;
      Group filepickerLoaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (filepickerLoaderGroup == null) {
        break missingId;
      }

      id = R.id.filepickerLoaderProgress;
      ProgressBar filepickerLoaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (filepickerLoaderProgress == null) {
        break missingId;
      }

      id = R.id.filepickerThumbnailsRecycler;
      RecyclerView filepickerThumbnailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filepickerThumbnailsRecycler == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as filePickerRoot, so getRoot() and
      // filePickerRoot return the same view.
      return new ActFilepickerBinding((ConstraintLayout) rootView, filePickerRoot, filepickerAudioTV,
          filepickerCameraBtn, filepickerDividerView, filepickerDocumentTV, filepickerGalleryTV,
          filepickerLoaderBG, filepickerLoaderGroup, filepickerLoaderProgress,
          filepickerThumbnailsRecycler);
    }
    // Runs only after a break; the failing id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
