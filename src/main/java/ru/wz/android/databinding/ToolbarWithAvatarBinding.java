/*
 * Binds toolbar_with_avatar, an AppBarLayout root containing a ToolbarWithAvatar under
 * R.id.toolbar. The inflate methods inflate it detached, attach it on request, and call bind. bind
 * casts the root, looks up the toolbar, and throws a NullPointerException naming the id when it is
 * missing.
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
import ru.wz.android.orders.order.views.ToolbarWithAvatar;

public final class ToolbarWithAvatarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Holds the same AppBarLayout instance as rootView.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ToolbarWithAvatar toolbar;

  private ToolbarWithAvatarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ToolbarWithAvatar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true, addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before the lookup, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.toolbar;
      // The result is assigned to ToolbarWithAvatar, so a view of another type under R.id.toolbar
      // fails with ClassCastException.
      ToolbarWithAvatar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarWithAvatarBinding((AppBarLayout) rootView, appbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
