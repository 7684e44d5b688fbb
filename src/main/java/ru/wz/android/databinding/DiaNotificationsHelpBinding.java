/*
 * Binds the dia_notifications_help dialog layout, a ConstraintLayout holding close, previous and
 * next buttons, a WrapHeightViewPager, a PagerIndicatorView and a ConstraintLayout Group. inflate
 * builds the tree and delegates to bind. bind finds the six children by id in alphabetical order
 * of their names and throws naming the first one not found. The holder only stores references and
 * does not connect the pager, indicator and buttons to each other.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.WrapHeightViewPager;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

public final class DiaNotificationsHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton helpCloseButton;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes that of the
   * views it references, which are listed in the layout file.
   */
  @NonNull
  public final Group helpNavigationGroup;

  @NonNull
  public final ImageButton helpNextButton;

  @NonNull
  public final WrapHeightViewPager helpPager;

  @NonNull
  public final PagerIndicatorView helpPagerIndicator;

  @NonNull
  public final ImageButton helpPrevButton;

  private DiaNotificationsHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton helpCloseButton, @NonNull Group helpNavigationGroup,
      @NonNull ImageButton helpNextButton, @NonNull WrapHeightViewPager helpPager,
      @NonNull PagerIndicatorView helpPagerIndicator, @NonNull ImageButton helpPrevButton) {
    this.rootView = rootView;
    this.helpCloseButton = helpCloseButton;
    this.helpNavigationGroup = helpNavigationGroup;
    this.helpNextButton = helpNextButton;
    this.helpPager = helpPager;
    this.helpPagerIndicator = helpPagerIndicator;
    this.helpPrevButton = helpPrevButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNotificationsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNotificationsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params while attachToRoot is false. The addView that follows
    // attaches the root when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dia_notifications_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaNotificationsHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.helpCloseButton;
      ImageButton helpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCloseButton == null) {
        break missingId;
      }

      id = R.id.helpNavigationGroup;
      // The Group is a View placed in the ConstraintLayout's hierarchy, so it is found like any
      // child. A layout without it fails here even though it shows nothing on screen.
      Group helpNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (helpNavigationGroup == null) {
        break missingId;
      }

      id = R.id.helpNextButton;
      ImageButton helpNextButton = ViewBindings.findChildViewById(rootView, id);
      if (helpNextButton == null) {
        break missingId;
      }

      id = R.id.helpPager;
      WrapHeightViewPager helpPager = ViewBindings.findChildViewById(rootView, id);
      if (helpPager == null) {
        break missingId;
      }

      id = R.id.helpPagerIndicator;
      PagerIndicatorView helpPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (helpPagerIndicator == null) {
        break missingId;
      }

      id = R.id.helpPrevButton;
      ImageButton helpPrevButton = ViewBindings.findChildViewById(rootView, id);
      if (helpPrevButton == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, and it is applied only after all
      // six children were found.
      return new DiaNotificationsHelpBinding((ConstraintLayout) rootView, helpCloseButton,
          helpNavigationGroup, helpNextButton, helpPager, helpPagerIndicator, helpPrevButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
