/*
 * Binds the view_worker_rating layout to typed fields: a LinearLayout root holding a rating icon
 * ImageView and a value TextView. inflate creates the tree and hands it to bind. bind resolves
 * both children by id before it builds the binding. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewWorkerRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workerRatingIconIV;

  @NonNull
  public final TextView workerRatingValueTV;

  private ViewWorkerRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workerRatingIconIV, @NonNull TextView workerRatingValueTV) {
    this.rootView = rootView;
    this.workerRatingIconIV = workerRatingIconIV;
    this.workerRatingValueTV = workerRatingValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkerRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added afterwards, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_worker_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerRatingBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that could not be found
    int id;
    // Lookups run icon first, then value, so if both are missing the message names only the icon,
    // because the first break wins.
    missingId: {
      id = R.id.workerRatingIconIV;
      ImageView workerRatingIconIV = ViewBindings.findChildViewById(rootView, id);
      if (workerRatingIconIV == null) {
        break missingId;
      }

      id = R.id.workerRatingValueTV;
      TextView workerRatingValueTV = ViewBindings.findChildViewById(rootView, id);
      if (workerRatingValueTV == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ViewWorkerRatingBinding((LinearLayout) rootView, workerRatingIconIV,
          workerRatingValueTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
