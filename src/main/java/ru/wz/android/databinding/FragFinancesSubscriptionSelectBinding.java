/*
 * Wraps the frag_finances_subscription_select layout, exposing its FrameLayout root and five
 * children: a close button, a pager indicator, a NestedScrollView, a SwipeConfigurableViewPager
 * and a progress bar. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves the five ids in a fixed order and stops at the first one it cannot find. An instance
 * exists only when all five were found.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.SwipeConfigurableViewPager;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

public final class FragFinancesSubscriptionSelectBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton subsSelectCloseButton;

  public final PagerIndicatorView subsSelectIndicator;

  public final NestedScrollView subsSelectMainLayout;

  public final SwipeConfigurableViewPager subsSelectPager;

  public final ProgressBar subsSelectProgress;

  private FragFinancesSubscriptionSelectBinding(FrameLayout rootView,
      ImageButton subsSelectCloseButton, PagerIndicatorView subsSelectIndicator,
      NestedScrollView subsSelectMainLayout, SwipeConfigurableViewPager subsSelectPager,
      ProgressBar subsSelectProgress) {
    this.rootView = rootView;
    this.subsSelectCloseButton = subsSelectCloseButton;
    this.subsSelectIndicator = subsSelectIndicator;
    this.subsSelectMainLayout = subsSelectMainLayout;
    this.subsSelectPager = subsSelectPager;
    this.subsSelectProgress = subsSelectProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragFinancesSubscriptionSelectBinding inflate(LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params and
    // the view is not attached. The caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  public static FragFinancesSubscriptionSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_finances_subscription_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragFinancesSubscriptionSelectBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found. For example, if the close button and the indicator exist but
    // subsSelectMainLayout does not, the message names subsSelectMainLayout, and the pager and
    // progress bar are never looked up.
    missingId: {
      id = R.id.subsSelectCloseButton;
      ImageButton subsSelectCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (subsSelectCloseButton == null) {
        break missingId;
      }

      id = R.id.subsSelectIndicator;
      PagerIndicatorView subsSelectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subsSelectIndicator == null) {
        break missingId;
      }

      id = R.id.subsSelectMainLayout;
      NestedScrollView subsSelectMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (subsSelectMainLayout == null) {
        break missingId;
      }

      id = R.id.subsSelectPager;
      SwipeConfigurableViewPager subsSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (subsSelectPager == null) {
        break missingId;
      }

      id = R.id.subsSelectProgress;
      ProgressBar subsSelectProgress = ViewBindings.findChildViewById(rootView, id);
      if (subsSelectProgress == null) {
        break missingId;
      }

      return new FragFinancesSubscriptionSelectBinding((FrameLayout) rootView,
          subsSelectCloseButton, subsSelectIndicator, subsSelectMainLayout, subsSelectPager,
          subsSelectProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
