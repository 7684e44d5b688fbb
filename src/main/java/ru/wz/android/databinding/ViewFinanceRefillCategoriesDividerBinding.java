/*
 * Wraps a layout with no ID-bound children: inflate builds
 * R.layout.view_finance_refill_categories_divider, and bind simply keeps its root as a plain View
 * with no cast, so any root element type is accepted.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.wz.android.R;

public final class ViewFinanceRefillCategoriesDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewFinanceRefillCategoriesDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinanceRefillCategoriesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinanceRefillCategoriesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_finance_refill_categories_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinanceRefillCategoriesDividerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail inside bind with the message rootView, rather than
    // later when getRoot's result is used; nothing else is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFinanceRefillCategoriesDividerBinding(rootView);
  }
}
