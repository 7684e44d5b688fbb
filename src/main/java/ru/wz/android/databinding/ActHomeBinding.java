/*
 * Provides typed access to the act_home layout: a bottom navigation bar, a divider, a fragment
 * container, a progress bar and an included toolbar bound as ToolbarWithFinancesBinding. inflate
 * creates the tree and passes the root to bind, which finds each child by id in a fixed order and
 * throws on the first one missing, naming its resource.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.wz.android.R;

public final class ActHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomBar;

  /**
   * A bare View, so during binding only its id is checked, not its class.
   */
  @NonNull
  public final View homeDivider;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final ProgressBar homeProgress;

  /**
   * Nested binding for the included toolbar, of a different type from the ToolbarBinding used by
   * the create-template and create-vacancy layouts.
   */
  @NonNull
  public final ToolbarWithFinancesBinding homeToolbar;

  private ActHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView homeBottomBar, @NonNull View homeDivider,
      @NonNull FrameLayout homeFragmentContainer, @NonNull ProgressBar homeProgress,
      @NonNull ToolbarWithFinancesBinding homeToolbar) {
    this.rootView = rootView;
    this.homeBottomBar = homeBottomBar;
    this.homeDivider = homeDivider;
    this.homeFragmentContainer = homeFragmentContainer;
    this.homeProgress = homeProgress;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the new layout root, not the parent, is returned and then
    // bound.
    View root = inflater.inflate(R.layout.act_home, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor, and id then holds the last of the five ids
    // looked up; for example, it is R.id.homeProgress if the first three views were found but the
    // progress bar was not.
    missingId: {
      id = R.id.homeBottomBar;
      BottomNavigationView homeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.homeDivider;
      View homeDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeDivider == null) {
        break missingId;
      }

      id = R.id.homeFragmentContainer;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeProgress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view passed its null check.
      ToolbarWithFinancesBinding binding_homeToolbar = ToolbarWithFinancesBinding.bind(homeToolbar);

      return new ActHomeBinding((ConstraintLayout) rootView, homeBottomBar, homeDivider,
          homeFragmentContainer, homeProgress, binding_homeToolbar);
    }
    // Resolves the failing id to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
