/*
 * Binds the frag_onboarding_description_freelancer layout to typed fields. The inflate overloads
 * create the view tree and hand its root to bind. bind finds the two text views by id and builds
 * the object, or throws a NullPointerException naming the first id it could not find. Only bind
 * calls the private constructor, so every field is set once and is never null.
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

public final class FragOnboardingDescriptionFreelancerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * root of any other type fails there with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardingDescriptionText;

  @NonNull
  public final TextView onboardingDescriptionTitle;

  private FragOnboardingDescriptionFreelancerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingDescriptionText, @NonNull TextView onboardingDescriptionTitle) {
    this.rootView = rootView;
    this.onboardingDescriptionText = onboardingDescriptionText;
    this.onboardingDescriptionTitle = onboardingDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardingDescriptionFreelancerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardingDescriptionFreelancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, which means attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_onboarding_description_freelancer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardingDescriptionFreelancerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.onboardingDescriptionText;
      TextView onboardingDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescriptionText == null) {
        break missingId;
      }

      id = R.id.onboardingDescriptionTitle;
      TextView onboardingDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescriptionTitle == null) {
        break missingId;
      }

      return new FragOnboardingDescriptionFreelancerBinding((ConstraintLayout) rootView,
          onboardingDescriptionText, onboardingDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
