/*
 * Binds the frag_worker_current layout, whose root is itself a swipe-refresh layout holding an
 * empty-list stub and a recycler. The inflate overloads create the tree and pass its root to bind.
 * bind finds the two children by id, then reuses the root as the refresh layout instead of looking
 * it up. The root and the refresh field are therefore one object.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public final class FragWorkerCurrentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyListStubView workerCurrentEmptyStub;

  @NonNull
  public final RecyclerView workerCurrentRecycler;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   * getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout workerCurrentRefreshLayout;

  private FragWorkerCurrentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyListStubView workerCurrentEmptyStub,
      @NonNull RecyclerView workerCurrentRecycler,
      @NonNull SwipeRefreshLayout workerCurrentRefreshLayout) {
    this.rootView = rootView;
    this.workerCurrentEmptyStub = workerCurrentEmptyStub;
    this.workerCurrentRecycler = workerCurrentRecycler;
    this.workerCurrentRefreshLayout = workerCurrentRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkerCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkerCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_worker_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkerCurrentBinding bind(@NonNull View rootView) {
    // Only two children are looked up by id. findChildViewById searches below rootView, so it
    // could not return the root itself, which is why the refresh layout comes from a cast further
    // down.
    int id;
    missingId: {
      id = R.id.workerCurrentEmptyStub;
      EmptyListStubView workerCurrentEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (workerCurrentEmptyStub == null) {
        break missingId;
      }

      id = R.id.workerCurrentRecycler;
      RecyclerView workerCurrentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workerCurrentRecycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SwipeRefreshLayout workerCurrentRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is cast a second time here. Both arguments are the same reference, typed as
      // SwipeRefreshLayout.
      return new FragWorkerCurrentBinding((SwipeRefreshLayout) rootView, workerCurrentEmptyStub,
          workerCurrentRecycler, workerCurrentRefreshLayout);
    }
    // Reached only after a break from one of the two lookups, with id naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
