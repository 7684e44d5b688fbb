/*
 * Gives typed access to the act_home_old layout: a LinearLayout root holding a bottom navigation
 * bar and a FrameLayout container. Inflation goes through bind, which checks that both children
 * exist before building the instance, so both public fields are non-null once an instance exists.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.wz.android.R;

public final class ActHomeOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomBar;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  private ActHomeOldBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView homeBottomBar,
      @NonNull FrameLayout homeFragmentContainer) {
    this.rootView = rootView;
    this.homeBottomBar = homeBottomBar;
    this.homeFragmentContainer = homeFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below because, with attachToRoot true, inflate
    // would return the parent and bind would receive the wrong root.
    View root = inflater.inflate(R.layout.act_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If both views are absent, id is left
    // at homeBottomBar and the message names that one.
    missingId: {
      id = R.id.homeBottomBar;
      BottomNavigationView homeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.homeFragmentContainer;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      return new ActHomeOldBinding((LinearLayout) rootView, homeBottomBar, homeFragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
