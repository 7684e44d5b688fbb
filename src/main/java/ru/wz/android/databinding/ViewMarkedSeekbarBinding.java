/*
 * Wraps the view_marked_seekbar layout, a LinearLayout root holding a FrameLayout and a
 * DottedSeekBar, in a typed holder. inflate creates the layout, attaches it if asked, and passes
 * the root to bind, which resolves both children and builds the holder.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.DottedSeekBar;

public final class ViewMarkedSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout markedSeekbarLabelsFrame;

  @NonNull
  public final DottedSeekBar markedSeekbarSeekbar;

  private ViewMarkedSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout markedSeekbarLabelsFrame,
      @NonNull DottedSeekBar markedSeekbarSeekbar) {
    this.rootView = rootView;
    this.markedSeekbarLabelsFrame = markedSeekbarLabelsFrame;
    this.markedSeekbarSeekbar = markedSeekbarSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkedSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkedSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_marked_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkedSeekbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.markedSeekbarLabelsFrame;
      FrameLayout markedSeekbarLabelsFrame = ViewBindings.findChildViewById(rootView, id);
      if (markedSeekbarLabelsFrame == null) {
        break missingId;
      }

      id = R.id.markedSeekbarSeekbar;
      // The view with this id must be a DottedSeekBar. If it is another type, this assignment
      // throws ClassCastException instead of reporting a missing view.
      DottedSeekBar markedSeekbarSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (markedSeekbarSeekbar == null) {
        break missingId;
      }

      return new ViewMarkedSeekbarBinding((LinearLayout) rootView, markedSeekbarLabelsFrame,
          markedSeekbarSeekbar);
    }
    // If markedSeekbarLabelsFrame is found but the seek bar is not, id holds
    // R.id.markedSeekbarSeekbar and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
