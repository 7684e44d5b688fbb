/*
 * Wraps the view_image_picker layout, a FrameLayout root with a single ImageView, in a typed
 * holder. inflate creates the layout, attaches it if asked, and passes the root to bind, which
 * resolves the image view and builds the holder.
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

public final class ViewImagePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePickerIV;

  private ViewImagePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePickerIV) {
    this.rootView = rootView;
    this.imagePickerIV = imagePickerIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.imagePickerIV;
      ImageView imagePickerIV = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerIV == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new ViewImagePickerBinding((FrameLayout) rootView, imagePickerIV);
    }
    // With a single lookup, reaching this point means imagePickerIV was not found, and its
    // resource name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
