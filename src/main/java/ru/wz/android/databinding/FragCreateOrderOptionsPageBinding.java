/*
 * Binds the options page layout of order creation: a FrameLayout root holding one RecyclerView.
 * inflate passes the new view tree to bind, which throws if the list is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragCreateOrderOptionsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView createOrderOptionsRecycler;

  /**
   * Private, so bind is the only path to an instance, and both fields are non-null.
   */
  private FragCreateOrderOptionsPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView createOrderOptionsRecycler) {
    this.rootView = rootView;
    this.createOrderOptionsRecycler = createOrderOptionsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateOrderOptionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateOrderOptionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the root's layout params. Attaching happens below, and
    // only when requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.frag_create_order_options_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateOrderOptionsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createOrderOptionsRecycler;
      RecyclerView createOrderOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createOrderOptionsRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragCreateOrderOptionsPageBinding((FrameLayout) rootView,
          createOrderOptionsRecycler);
    }
    // id can only be the RecyclerView's id here, since this is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
