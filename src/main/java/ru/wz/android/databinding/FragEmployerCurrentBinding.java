/*
 * Wraps a layout rooted in a ConstraintLayout and exposes five of its views: a
 * FloatingActionButton, an EmptyListStubView, a NotificationsDisabledAlertView, a RecyclerView and
 * a SwipeRefreshLayout. Callers create it through inflate, which builds the hierarchy and passes
 * the root to bind, or call bind directly on an inflated root. bind checks every id in order and
 * throws naming the first one absent. Otherwise it constructs the binding with all five references
 * set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;
import ru.wz.android.views.NotificationsDisabledAlertView;

public final class FragEmployerCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton employerCurrentCreateOrderBtn;

  @NonNull
  public final EmptyListStubView employerCurrentEmptyStub;

  @NonNull
  public final NotificationsDisabledAlertView employerCurrentNotificationsDisabledAlert;

  @NonNull
  public final RecyclerView employerCurrentRecycler;

  @NonNull
  public final SwipeRefreshLayout employerCurrentRefreshLayout;

  /**
   * Reachable only from bind, which calls it once all five views are found.
   */
  private FragEmployerCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton employerCurrentCreateOrderBtn,
      @NonNull EmptyListStubView employerCurrentEmptyStub,
      @NonNull NotificationsDisabledAlertView employerCurrentNotificationsDisabledAlert,
      @NonNull RecyclerView employerCurrentRecycler,
      @NonNull SwipeRefreshLayout employerCurrentRefreshLayout) {
    this.rootView = rootView;
    this.employerCurrentCreateOrderBtn = employerCurrentCreateOrderBtn;
    this.employerCurrentEmptyStub = employerCurrentEmptyStub;
    this.employerCurrentNotificationsDisabledAlert = employerCurrentNotificationsDisabledAlert;
    this.employerCurrentRecycler = employerCurrentRecycler;
    this.employerCurrentRefreshLayout = employerCurrentRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmployerCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached with no parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmployerCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the method can always bind the layout's own root; addView then
    // runs only when attachToParent is true, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_employer_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmployerCurrentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Stops at the first absent id; e.g. if the button, stub and alert are found but the
    // RecyclerView is not, id names the RecyclerView and the refresh layout is never looked up.
    missingId: {
      id = R.id.employerCurrentCreateOrderBtn;
      FloatingActionButton employerCurrentCreateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (employerCurrentCreateOrderBtn == null) {
        break missingId;
      }

      id = R.id.employerCurrentEmptyStub;
      EmptyListStubView employerCurrentEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (employerCurrentEmptyStub == null) {
        break missingId;
      }

      id = R.id.employerCurrentNotificationsDisabledAlert;
      // A view with this id that is not a NotificationsDisabledAlertView fails the assignment with
      // ClassCastException instead of being reported as missing.
      NotificationsDisabledAlertView employerCurrentNotificationsDisabledAlert = ViewBindings.findChildViewById(rootView, id);
      if (employerCurrentNotificationsDisabledAlert == null) {
        break missingId;
      }

      id = R.id.employerCurrentRecycler;
      RecyclerView employerCurrentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (employerCurrentRecycler == null) {
        break missingId;
      }

      id = R.id.employerCurrentRefreshLayout;
      SwipeRefreshLayout employerCurrentRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (employerCurrentRefreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout.
      return new FragEmployerCurrentBinding((ConstraintLayout) rootView,
          employerCurrentCreateOrderBtn, employerCurrentEmptyStub,
          employerCurrentNotificationsDisabledAlert, employerCurrentRecycler,
          employerCurrentRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
