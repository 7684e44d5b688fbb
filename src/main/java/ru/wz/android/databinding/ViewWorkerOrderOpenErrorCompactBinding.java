/*
 * Gives typed access to the views of the view_worker_order_open_error_compact layout: a
 * FrameLayout root holding a frame, a linear layout and a progress bar. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by id and builds
 * the binding through the private constructor only after all three are found. If any child is
 * absent, bind stops at the first missing one and throws a NullPointerException that names its
 * resource.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewWorkerOrderOpenErrorCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout orderOpenErrorViewFrame;

  @NonNull
  public final LinearLayout orderOpenErrorViewLayout;

  @NonNull
  public final ProgressBar orderOpenErrorViewProgress;

  private ViewWorkerOrderOpenErrorCompactBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout orderOpenErrorViewFrame,
      @NonNull LinearLayout orderOpenErrorViewLayout,
      @NonNull ProgressBar orderOpenErrorViewProgress) {
    this.rootView = rootView;
    this.orderOpenErrorViewFrame = orderOpenErrorViewFrame;
    this.orderOpenErrorViewLayout = orderOpenErrorViewLayout;
    this.orderOpenErrorViewProgress = orderOpenErrorViewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkerOrderOpenErrorCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the view is created on its own and added
    // to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerOrderOpenErrorCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand afterwards. When attachToParent
    // is true, parent must be non-null despite the @Nullable mark, since addView is called on it.
    View root = inflater.inflate(R.layout.view_worker_order_open_error_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerOrderOpenErrorCompactBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that could not be found
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id, so the
    // code after the block runs only on failure. The success path returns from inside the block.
    missingId: {
      id = R.id.orderOpenErrorViewFrame;
      FrameLayout orderOpenErrorViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (orderOpenErrorViewFrame == null) {
        break missingId;
      }

      id = R.id.orderOpenErrorViewLayout;
      LinearLayout orderOpenErrorViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderOpenErrorViewLayout == null) {
        break missingId;
      }

      id = R.id.orderOpenErrorViewProgress;
      ProgressBar orderOpenErrorViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderOpenErrorViewProgress == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a FrameLayout; a root of any other type raises
      // ClassCastException here.
      return new ViewWorkerOrderOpenErrorCompactBinding((FrameLayout) rootView,
          orderOpenErrorViewFrame, orderOpenErrorViewLayout, orderOpenErrorViewProgress);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example the entry orderOpenErrorViewProgress when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
