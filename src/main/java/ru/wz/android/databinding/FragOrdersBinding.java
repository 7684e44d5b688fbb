/*
 * Maps layout frag_orders onto final fields: a FrameLayout root with an app bar, a
 * CoordinatorLayout, a ViewPager2 and a TabLayout below it. inflate funnels into bind, which looks
 * up all four by ID in a fixed order. It builds the binding only when each one exists; otherwise
 * it throws, naming the first one not found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.wz.android.R;

public final class FragOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A CoordinatorLayout below the root and distinct from it, since getRoot returns the FrameLayout
   * that bind casts.
   */
  @NonNull
  public final CoordinatorLayout ordersMainLayout;

  @NonNull
  public final ViewPager2 ordersPager;

  /**
   * Nothing here connects this TabLayout with ordersPager; any linking of tabs to pages is done by
   * the code using the binding.
   */
  @NonNull
  public final TabLayout ordersTabLayout;

  private FragOrdersBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout ordersMainLayout, @NonNull ViewPager2 ordersPager,
      @NonNull TabLayout ordersTabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ordersMainLayout = ordersMainLayout;
    this.ordersPager = ordersPager;
    this.ordersTabLayout = ordersTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrdersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // appbar is looked up first, so it is the one reported when none of the four IDs is present.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ordersMainLayout;
      CoordinatorLayout ordersMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersMainLayout == null) {
        break missingId;
      }

      id = R.id.ordersPager;
      ViewPager2 ordersPager = ViewBindings.findChildViewById(rootView, id);
      if (ordersPager == null) {
        break missingId;
      }

      id = R.id.ordersTabLayout;
      TabLayout ordersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersTabLayout == null) {
        break missingId;
      }

      return new FragOrdersBinding((FrameLayout) rootView, appbar, ordersMainLayout, ordersPager,
          ordersTabLayout);
    }
    // For example, with appbar and ordersMainLayout present but ordersPager absent, the message
    // names ordersPager and ordersTabLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
