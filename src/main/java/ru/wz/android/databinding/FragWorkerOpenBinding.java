/*
 * Binds the frag_worker_open layout under a ConstraintLayout root to six children: an empty-list
 * stub, an error view, an anchor view for a filter tooltip, a notifications-disabled alert, a
 * recycler and a refresh layout. The inflate overloads create the tree and call bind. bind finds
 * each child by id in a fixed order and aborts at the first miss. The exception it throws carries
 * that child's resource name, so a layout and its binding that drift apart fail at bind time, not
 * when a field is used later.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.ordersLists.worker.open.views.OrderOpenErrorViewCompact;
import ru.wz.android.views.EmptyListStubView;
import ru.wz.android.views.NotificationsDisabledAlertView;

public final class FragWorkerOpenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, which happens only after every
   * child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListStubView workerOpenEmptyStub;

  @NonNull
  public final OrderOpenErrorViewCompact workerOpenErrorView;

  /**
   * Typed as plain View, so any widget with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View workerOpenFilterToolTipAnchor;

  @NonNull
  public final NotificationsDisabledAlertView workerOpenNotificationsDisabledAlert;

  @NonNull
  public final RecyclerView workerOpenRecycler;

  @NonNull
  public final SwipeRefreshLayout workerOpenRefreshLayout;

  /**
   * Private: bind is the sole constructor caller, and all six views are non-null by then.
   */
  private FragWorkerOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListStubView workerOpenEmptyStub,
      @NonNull OrderOpenErrorViewCompact workerOpenErrorView,
      @NonNull View workerOpenFilterToolTipAnchor,
      @NonNull NotificationsDisabledAlertView workerOpenNotificationsDisabledAlert,
      @NonNull RecyclerView workerOpenRecycler,
      @NonNull SwipeRefreshLayout workerOpenRefreshLayout) {
    this.rootView = rootView;
    this.workerOpenEmptyStub = workerOpenEmptyStub;
    this.workerOpenErrorView = workerOpenErrorView;
    this.workerOpenFilterToolTipAnchor = workerOpenFilterToolTipAnchor;
    this.workerOpenNotificationsDisabledAlert = workerOpenNotificationsDisabledAlert;
    this.workerOpenRecycler = workerOpenRecycler;
    this.workerOpenRefreshLayout = workerOpenRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkerOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call, and the view is added to parent separately below. A
    // true attachToParent therefore needs a real parent.
    View root = inflater.inflate(R.layout.frag_worker_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkerOpenBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which child was missing. For example, if
    // the alert view is absent, three lookups succeed, id becomes
    // R.id.workerOpenNotificationsDisabledAlert, and the message names it. The recycler and
    // refresh layout are never checked in that case.
    int id;
    missingId: {
      id = R.id.workerOpenEmptyStub;
      EmptyListStubView workerOpenEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (workerOpenEmptyStub == null) {
        break missingId;
      }

      id = R.id.workerOpenErrorView;
      // Assigned from findChildViewById, whose return type is taken from this variable, so no
      // explicit cast to the custom view type appears here.
      OrderOpenErrorViewCompact workerOpenErrorView = ViewBindings.findChildViewById(rootView, id);
      if (workerOpenErrorView == null) {
        break missingId;
      }

      id = R.id.workerOpenFilterToolTipAnchor;
      View workerOpenFilterToolTipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (workerOpenFilterToolTipAnchor == null) {
        break missingId;
      }

      id = R.id.workerOpenNotificationsDisabledAlert;
      NotificationsDisabledAlertView workerOpenNotificationsDisabledAlert = ViewBindings.findChildViewById(rootView, id);
      if (workerOpenNotificationsDisabledAlert == null) {
        break missingId;
      }

      id = R.id.workerOpenRecycler;
      RecyclerView workerOpenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (workerOpenRecycler == null) {
        break missingId;
      }

      id = R.id.workerOpenRefreshLayout;
      SwipeRefreshLayout workerOpenRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (workerOpenRefreshLayout == null) {
        break missingId;
      }

      return new FragWorkerOpenBinding((ConstraintLayout) rootView, workerOpenEmptyStub,
          workerOpenErrorView, workerOpenFilterToolTipAnchor,
          workerOpenNotificationsDisabledAlert, workerOpenRecycler, workerOpenRefreshLayout);
    }
    // Converts the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
