/*
 * Gives typed access to the dia_history_filter dialog layout, a FrameLayout root holding a single
 * ListView. inflate builds the tree and delegates to bind. bind throws a NullPointerException
 * naming the list view's id if that view is not found under the root.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class DiaHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView historyFilterListView;

  private DiaHistoryFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ListView historyFilterListView) {
    this.rootView = rootView;
    this.historyFilterListView = historyFilterListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. Attachment is
    // done by addView below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dia_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaHistoryFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.historyFilterListView;
      ListView historyFilterListView = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterListView == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the root passed to bind to be of that type. A view tree
      // with the same child id but another root type would throw ClassCastException here.
      return new DiaHistoryFilterBinding((FrameLayout) rootView, historyFilterListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
