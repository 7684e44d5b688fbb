/*
 * Ties the frag_onboarding_vacancies_carousel layout to typed fields for one RecyclerView and two
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves the three ids in a fixed order and either returns a new binding or throws for the first
 * id that is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragOnboardingVacanciesCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView onboardingVacanciesCarouseRecycler;

  @NonNull
  public final TextView onboardingVacanciesCarouselText;

  @NonNull
  public final TextView onboardingVacanciesCarouselTitle;

  private FragOnboardingVacanciesCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView onboardingVacanciesCarouseRecycler,
      @NonNull TextView onboardingVacanciesCarouselText,
      @NonNull TextView onboardingVacanciesCarouselTitle) {
    this.rootView = rootView;
    this.onboardingVacanciesCarouseRecycler = onboardingVacanciesCarouseRecycler;
    this.onboardingVacanciesCarouselText = onboardingVacanciesCarouselText;
    this.onboardingVacanciesCarouselTitle = onboardingVacanciesCarouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOnboardingVacanciesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOnboardingVacanciesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_onboarding_vacancies_carousel, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflater.inflate keeps the return value as the inflated
      // root itself, which bind needs. This step requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOnboardingVacanciesCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run recycler, then text, then title. If both the recycler and the title were
      // absent, the recycler's id is reported, because the checks stop at the first null.
      id = R.id.onboardingVacanciesCarouseRecycler;
      RecyclerView onboardingVacanciesCarouseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVacanciesCarouseRecycler == null) {
        break missingId;
      }

      id = R.id.onboardingVacanciesCarouselText;
      TextView onboardingVacanciesCarouselText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVacanciesCarouselText == null) {
        break missingId;
      }

      id = R.id.onboardingVacanciesCarouselTitle;
      TextView onboardingVacanciesCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVacanciesCarouselTitle == null) {
        break missingId;
      }

      return new FragOnboardingVacanciesCarouselBinding((ConstraintLayout) rootView,
          onboardingVacanciesCarouseRecycler, onboardingVacanciesCarouselText,
          onboardingVacanciesCarouselTitle);
    }
    // Reached only through a break, since the block otherwise ends in return. id then holds the
    // first id whose lookup gave null, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
