/*
 * Binds the five views of the view_image_body layout to typed fields: a cancel button, two image
 * views, a constraint Group and a progress bar. The layout is inflated straight into the caller's
 * parent, and that parent becomes the binding root. So getRoot returns the caller's own view
 * rather than a new one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewImageBodyBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever view was passed to bind, which for inflate is the
   * parent. No cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button imageBodyCancelBtn;

  @NonNull
  public final ImageView imageBodyDownloadIV;

  @NonNull
  public final ImageView imageBodyIV;

  @NonNull
  public final Group imageBodyLoadingGroup;

  @NonNull
  public final ProgressBar imageBodyProgress;

  private ViewImageBodyBinding(@NonNull View rootView, @NonNull Button imageBodyCancelBtn,
      @NonNull ImageView imageBodyDownloadIV, @NonNull ImageView imageBodyIV,
      @NonNull Group imageBodyLoadingGroup, @NonNull ProgressBar imageBodyProgress) {
    this.rootView = rootView;
    this.imageBodyCancelBtn = imageBodyCancelBtn;
    this.imageBodyDownloadIV = imageBodyDownloadIV;
    this.imageBodyIV = imageBodyIV;
    this.imageBodyLoadingGroup = imageBodyLoadingGroup;
    this.imageBodyProgress = imageBodyProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check turns a null parent into an
    // immediate NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent
    // directly, so no separate addView is needed.
    inflater.inflate(R.layout.view_image_body, parent);
    // The lookups run on the whole parent, so the children are searched among everything it holds,
    // not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewImageBodyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.imageBodyCancelBtn;
      Button imageBodyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBodyCancelBtn == null) {
        break missingId;
      }

      id = R.id.imageBodyDownloadIV;
      ImageView imageBodyDownloadIV = ViewBindings.findChildViewById(rootView, id);
      if (imageBodyDownloadIV == null) {
        break missingId;
      }

      id = R.id.imageBodyIV;
      ImageView imageBodyIV = ViewBindings.findChildViewById(rootView, id);
      if (imageBodyIV == null) {
        break missingId;
      }

      id = R.id.imageBodyLoadingGroup;
      Group imageBodyLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageBodyLoadingGroup == null) {
        break missingId;
      }

      id = R.id.imageBodyProgress;
      ProgressBar imageBodyProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageBodyProgress == null) {
        break missingId;
      }

      return new ViewImageBodyBinding(rootView, imageBodyCancelBtn, imageBodyDownloadIV, imageBodyIV,
          imageBodyLoadingGroup, imageBodyProgress);
    }
    // If the button is found but imageBodyDownloadIV is not, id still holds that id and the three
    // later lookups are skipped. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
