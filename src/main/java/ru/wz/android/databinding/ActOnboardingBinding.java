/*
 * Gives typed access to the views of the act_onboarding layout: a pager with its indicator, a
 * logo, a back button, two action buttons and an included toolbar. The inflate overloads create
 * the layout and forward its root to bind. bind looks up each child in turn, and the first one it
 * cannot find stops binding with a NullPointerException that names its id. The toolbar is bound
 * first, as a nested ToolbarBinding, before the other lookups run.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.views.pagerIndicator.PagerIndicatorView;

public final class ActOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar, so its inner views are reached through this object
   * rather than through a view field.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final ImageButton onboardingBackButton;

  /**
   * The project's indicator view type, kept beside onboardingPager; the binding only holds both
   * and does not connect them.
   */
  @NonNull
  public final PagerIndicatorView onboardingIndicator;

  @NonNull
  public final Button onboardingLoginButton;

  @NonNull
  public final ImageView onboardingLogo;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final Button onboardingRegistration;

  /**
   * Private: only bind constructs instances, after every required child has been resolved.
   */
  private ActOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includeToolbar, @NonNull ImageButton onboardingBackButton,
      @NonNull PagerIndicatorView onboardingIndicator, @NonNull Button onboardingLoginButton,
      @NonNull ImageView onboardingLogo, @NonNull ViewPager2 onboardingPager,
      @NonNull Button onboardingRegistration) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.onboardingBackButton = onboardingBackButton;
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingLoginButton = onboardingLoginButton;
    this.onboardingLogo = onboardingLogo;
    this.onboardingPager = onboardingPager;
    this.onboardingRegistration = onboardingRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the view is added by hand, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips construction, and id then still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The wrapping happens right after the toolbar is found, before the remaining lookups run.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.onboardingBackButton;
      ImageButton onboardingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackButton == null) {
        break missingId;
      }

      id = R.id.onboardingIndicator;
      PagerIndicatorView onboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndicator == null) {
        break missingId;
      }

      id = R.id.onboardingLoginButton;
      Button onboardingLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginButton == null) {
        break missingId;
      }

      id = R.id.onboardingLogo;
      ImageView onboardingLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogo == null) {
        break missingId;
      }

      id = R.id.onboardingPager;
      ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.onboardingRegistration;
      Button onboardingRegistration = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRegistration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new ActOnboardingBinding((ConstraintLayout) rootView, binding_includeToolbar,
          onboardingBackButton, onboardingIndicator, onboardingLoginButton, onboardingLogo,
          onboardingPager, onboardingRegistration);
    }
    // Example: with onboardingLogo absent, every lookup up to the back button, indicator and login
    // button succeeds, then the break leaves id at the logo, and the message names that id in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
