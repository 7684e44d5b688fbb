/*
 * Binds the two child views of the view_file_body layout, a FrameLayout and an ImageView, to typed
 * final fields. inflate adds the layout's views straight into a caller-supplied parent and then
 * hands that parent to bind, so the parent itself becomes the binding's root. bind resolves each
 * ID in a fixed order and stops at the first one it cannot find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewFileBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fileBodyFrame;

  @NonNull
  public final ImageView fileBodyIconIV;

  private ViewFileBodyBinding(@NonNull View rootView, @NonNull FrameLayout fileBodyFrame,
      @NonNull ImageView fileBodyIconIV) {
    this.rootView = rootView;
    this.fileBodyFrame = fileBodyFrame;
    this.fileBodyIconIV = fileBodyIconIV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check reports a null parent by name before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind is given parent rather than a new view.
    inflater.inflate(R.layout.view_file_body, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFileBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileBodyFrame;
      FrameLayout fileBodyFrame = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyFrame == null) {
        break missingId;
      }

      id = R.id.fileBodyIconIV;
      ImageView fileBodyIconIV = ViewBindings.findChildViewById(rootView, id);
      if (fileBodyIconIV == null) {
        break missingId;
      }

      return new ViewFileBodyBinding(rootView, fileBodyFrame, fileBodyIconIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
