/*
 * Wraps the filters menu item layout, which exposes only its ConstraintLayout root and no child
 * views. inflate creates the view from R.layout.layout_custom_action_item_filters and passes it to
 * bind.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

/**
 * Пункт меню фильтров
 * <p>
 * {@see layout_custom_action_item_filters.xml}
 */
public final class LayoutCustomActionItemFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCustomActionItemFiltersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomActionItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomActionItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.layout_custom_action_item_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomActionItemFiltersBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only that a view was given and that it is a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutCustomActionItemFiltersBinding((ConstraintLayout) rootView);
  }
}
