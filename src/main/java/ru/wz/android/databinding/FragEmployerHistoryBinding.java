/*
 * Holds typed references to the views of the frag_employer_history layout: a floating create-order
 * button, an empty-list stub, a recycler and a swipe-refresh layout under a FrameLayout root. Both
 * inflate overloads end in bind, and bind can also be called alone on a tree that is already
 * inflated. bind builds an instance only once all four children are found, otherwise it throws, so
 * every public field of an existing binding is non-null.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public final class FragEmployerHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton employerHistoryCreateOrderBtn;

  @NonNull
  public final EmptyListStubView employerHistoryEmptyStub;

  @NonNull
  public final RecyclerView employerHistoryRecycler;

  @NonNull
  public final SwipeRefreshLayout employerHistoryRefreshLayout;

  private FragEmployerHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton employerHistoryCreateOrderBtn,
      @NonNull EmptyListStubView employerHistoryEmptyStub,
      @NonNull RecyclerView employerHistoryRecycler,
      @NonNull SwipeRefreshLayout employerHistoryRefreshLayout) {
    this.rootView = rootView;
    this.employerHistoryCreateOrderBtn = employerHistoryCreateOrderBtn;
    this.employerHistoryEmptyStub = employerHistoryEmptyStub;
    this.employerHistoryRecycler = employerHistoryRecycler;
    this.employerHistoryRefreshLayout = employerHistoryRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmployerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are ignored, and the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmployerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_employer_history, parent, false);
    // Attaching is done by hand after inflating; a true flag requires a non-null parent, since
    // parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmployerHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.employerHistoryCreateOrderBtn;
      FloatingActionButton employerHistoryCreateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (employerHistoryCreateOrderBtn == null) {
        break missingId;
      }

      id = R.id.employerHistoryEmptyStub;
      EmptyListStubView employerHistoryEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (employerHistoryEmptyStub == null) {
        break missingId;
      }

      id = R.id.employerHistoryRecycler;
      RecyclerView employerHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (employerHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.employerHistoryRefreshLayout;
      SwipeRefreshLayout employerHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (employerHistoryRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragEmployerHistoryBinding((FrameLayout) rootView,
          employerHistoryCreateOrderBtn, employerHistoryEmptyStub, employerHistoryRecycler,
          employerHistoryRefreshLayout);
    }
    // Turns the numeric id into its resource name, such as <package>:id/employerHistoryRecycler,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
