/*
 * Binds the empty finance feed layout, a FrameLayout root with one text view, to fields. inflate
 * builds it from R.layout.layout_finance_feed_empty and calls bind. bind uses the root as
 * financesFeedEmpty and finds notifyEmptyContainer by id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Пустая лента финансов
 * <p>
 * {@see layout_finance_feed_empty.xml}
 */
public final class LayoutFinanceFeedEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout financesFeedEmpty;

  /**
   * A TextView found by id; the only child that bind requires.
   */
  @NonNull
  public final TextView notifyEmptyContainer;

  private LayoutFinanceFeedEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout financesFeedEmpty, @NonNull TextView notifyEmptyContainer) {
    this.rootView = rootView;
    this.financesFeedEmpty = financesFeedEmpty;
    this.notifyEmptyContainer = notifyEmptyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_finance_feed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceFeedEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException even
      // when the text view exists.
      FrameLayout financesFeedEmpty = (FrameLayout) rootView;

      id = R.id.notifyEmptyContainer;
      TextView notifyEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyEmptyContainer == null) {
        break missingId;
      }

      // rootView and financesFeedEmpty both receive the cast root, so they are the same reference.
      return new LayoutFinanceFeedEmptyBinding((FrameLayout) rootView, financesFeedEmpty,
          notifyEmptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when notifyEmptyContainer was not found below the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
