/*
 * Binds the frag_finances_feed layout: a FrameLayout holding a ProgressBar, a RecyclerView and an
 * included empty-state layout. bind finds each by id and wraps the included one in its own
 * LayoutFinanceFeedEmptyBinding, so callers reach its children through that nested binding instead
 * of a raw View. Any missing child makes bind throw, naming the first id not found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragFinancesFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a view but the binding built over the included layout's root.
   */
  @NonNull
  public final LayoutFinanceFeedEmptyBinding financesFeedEmptyView;

  @NonNull
  public final ProgressBar financesFeedProgress;

  @NonNull
  public final RecyclerView financesFeedRecycler;

  private FragFinancesFeedBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutFinanceFeedEmptyBinding financesFeedEmptyView,
      @NonNull ProgressBar financesFeedProgress, @NonNull RecyclerView financesFeedRecycler) {
    this.rootView = rootView;
    this.financesFeedEmptyView = financesFeedEmptyView;
    this.financesFeedProgress = financesFeedProgress;
    this.financesFeedRecycler = financesFeedRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFinancesFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_finances_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFinancesFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.financesFeedEmptyView;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call below.
      View financesFeedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedEmptyView == null) {
        break missingId;
      }
      // Runs before the progress bar and recycler are looked up, so any failure inside the nested
      // bind surfaces before those two lookups run.
      LayoutFinanceFeedEmptyBinding binding_financesFeedEmptyView = LayoutFinanceFeedEmptyBinding.bind(financesFeedEmptyView);

      id = R.id.financesFeedProgress;
      ProgressBar financesFeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedProgress == null) {
        break missingId;
      }

      id = R.id.financesFeedRecycler;
      RecyclerView financesFeedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (financesFeedRecycler == null) {
        break missingId;
      }

      // Root must be a FrameLayout; another root type throws ClassCastException.
      return new FragFinancesFeedBinding((FrameLayout) rootView, binding_financesFeedEmptyView,
          financesFeedProgress, financesFeedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
