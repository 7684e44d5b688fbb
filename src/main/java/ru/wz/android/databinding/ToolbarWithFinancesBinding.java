/*
 * Binds toolbar_with_finances, an AppBarLayout root whose R.id.toolbar child is a
 * ToolbarWithFinances. Inflation runs through bind, which resolves that single child or throws a
 * NullPointerException carrying its resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.wz.android.R;
import ru.wz.android.finances.views.ToolbarWithFinances;

public final class ToolbarWithFinancesBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ToolbarWithFinances toolbar;

  private ToolbarWithFinancesBinding(@NonNull AppBarLayout rootView,
      @NonNull ToolbarWithFinances toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only shapes layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_with_finances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithFinancesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the failure path always reports R.id.toolbar. A child of another view
      // type under that id fails the assignment with ClassCastException instead.
      id = R.id.toolbar;
      ToolbarWithFinances toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to AppBarLayout and kept only as rootView, because this binding has no
      // appbar field.
      return new ToolbarWithFinancesBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
