/*
 * Binds layout_tab_with_badge: a ConstraintLayout root with an indicator view, a badge TextView
 * tabNotificationTV and a label TextView. The inflate methods inflate the layout detached,
 * optionally attach it, and delegate to bind. bind requires all three children and reports the
 * first missing one by resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class LayoutTabWithBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabIndicatorView;

  @NonNull
  public final TextView tabNotificationTV;

  /**
   * This view is looked up under the platform id android.R.id.text1 rather than an app-defined id.
   */
  @NonNull
  public final TextView text1;

  private LayoutTabWithBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabIndicatorView, @NonNull TextView tabNotificationTV,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.tabIndicatorView = tabIndicatorView;
    this.tabNotificationTV = tabNotificationTV;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_tab_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabWithBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tabIndicatorView, tabNotificationTV, text1. id tracks the current
    // lookup, so a break reports exactly that id.
    missingId: {
      id = R.id.tabIndicatorView;
      View tabIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorView == null) {
        break missingId;
      }

      id = R.id.tabNotificationTV;
      TextView tabNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (tabNotificationTV == null) {
        break missingId;
      }

      // This id comes from the framework, so a missing text1 produces a resource name in the
      // android package rather than the app's.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LayoutTabWithBadgeBinding((ConstraintLayout) rootView, tabIndicatorView,
          tabNotificationTV, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
