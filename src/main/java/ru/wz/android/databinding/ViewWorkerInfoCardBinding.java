/*
 * Binds the worker info card layout, exposing its LinearLayout root and the FrameLayout with id
 * frag_finances_container. Inflation goes through the three-argument overload, which inflates
 * detached and optionally adds the result to parent before bind looks up the container. bind needs
 * the root to be a LinearLayout because it casts it.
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

public final class ViewWorkerInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragFinancesContainer;

  private ViewWorkerInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragFinancesContainer) {
    this.rootView = rootView;
    this.fragFinancesContainer = fragFinancesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkerInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkerInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_worker_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkerInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is exited with id still naming the missing view. That id is
    // then turned into its resource name for the exception text.
    missingId: {
      id = R.id.frag_finances_container;
      FrameLayout fragFinancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragFinancesContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewWorkerInfoCardBinding((LinearLayout) rootView, fragFinancesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
