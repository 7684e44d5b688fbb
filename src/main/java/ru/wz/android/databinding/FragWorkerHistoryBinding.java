/*
 * Binds the frag_worker_history layout under a LinearLayout root to four typed children: an
 * empty-list stub, a filter text view, a recycler and a refresh layout. Each inflate overload
 * builds the tree and passes its root to bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Callers get either a fully
 * populated binding or an exception, never a partial one.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public final class FragWorkerHistoryBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so binding a view of another type ends in a
   * ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyListStubView workerHistoryEmptyStub;

  /**
   * A plain TextView looked up by id. Like the other fields, it must exist in the layout or bind
   * fails.
   */
  @NonNull
  public final TextView workerHistoryFilterTV;

  @NonNull
  public final RecyclerView workerHistoryRecycler;

  @NonNull
  public final SwipeRefreshLayout workerHistoryRefreshLayout;

  /**
   * Private: the only way to get an instance is through bind, which checks each argument for null
   * first.
   */
  private FragWorkerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyListStubView workerHistoryEmptyStub,
      @NonNull TextView workerHistoryFilterTV, @NonNull RecyclerView workerHistoryRecycler,
      @NonNull SwipeRefreshLayout workerHistoryRefreshLayout) {
    this.rootView = rootView;
    this.workerHistoryEmptyStub = workerHistoryEmptyStub;
    this.workerHistoryFilterTV = workerHistoryFilterTV;
    this.workerHistoryRecycler = workerHistoryRecycler;
    this.workerHistoryRefreshLayout = workerHistoryRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params, then adds the view only if attachToParent is
    // true. With a null parent that add cannot succeed.
    View root = inflater.inflate(R.layout.frag_worker_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkerHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break, it identifies the first missing
    // child. For example, if the filter text view is missing, the empty stub lookup passes, id
    // becomes R.id.workerHistoryFilterTV, and the exception names it.
    int id;
    missingId: {
      id = R.id.workerHistoryEmptyStub;
      EmptyListStubView workerHistoryEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (workerHistoryEmptyStub == null) {
        break missingId;
      }

      id = R.id.workerHistoryFilterTV;
      TextView workerHistoryFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (workerHistoryFilterTV == null) {
        break missingId;
      }

      id = R.id.workerHistoryRecycler;
      RecyclerView workerHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workerHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.workerHistoryRefreshLayout;
      SwipeRefreshLayout workerHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (workerHistoryRefreshLayout == null) {
        break missingId;
      }

      return new FragWorkerHistoryBinding((LinearLayout) rootView, workerHistoryEmptyStub,
          workerHistoryFilterTV, workerHistoryRecycler, workerHistoryRefreshLayout);
    }
    // Only reached via break. The resource name makes the exception readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
