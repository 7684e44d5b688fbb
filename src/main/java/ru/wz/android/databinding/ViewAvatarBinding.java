/*
 * Binds an avatar layout whose root is a FrameLayout holding a photo image and an authority badge
 * image. inflate creates the layout, optionally adds it to a parent, and then hands the created
 * root to bind. bind finds both images beneath that root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarAuthorityIV;

  @NonNull
  public final ImageView avatarPhotoIV;

  private ViewAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarAuthorityIV,
      @NonNull ImageView avatarPhotoIV) {
    this.rootView = rootView;
    this.avatarAuthorityIV = avatarAuthorityIV;
    this.avatarPhotoIV = avatarPhotoIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. Adding happens only in the addView step below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarAuthorityIV;
      ImageView avatarAuthorityIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarAuthorityIV == null) {
        break missingId;
      }

      id = R.id.avatarPhotoIV;
      ImageView avatarPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (avatarPhotoIV == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind expects a FrameLayout or a subclass. Any other root
      // throws ClassCastException here, after both children have already been found.
      return new ViewAvatarBinding((FrameLayout) rootView, avatarAuthorityIV, avatarPhotoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
