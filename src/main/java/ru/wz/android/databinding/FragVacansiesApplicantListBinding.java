/*
 * Binds the views of the frag_vacansies_applicant_list layout to typed fields: an empty-list stub,
 * a progress bar, a recycler and a swipe-refresh layout under a FrameLayout root. Both inflate
 * overloads end in bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. The fields are final, so a binding keeps the same view
 * objects for as long as it lives.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public final class FragVacansiesApplicantListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to FrameLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyListStubView applicantVacanciesEmptyView;

  @NonNull
  public final ProgressBar applicantVacanciesProgress;

  @NonNull
  public final RecyclerView applicantVacanciesRecycler;

  @NonNull
  public final SwipeRefreshLayout applicantVacanciesRefreshLayout;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned
   * non-null.
   */
  private FragVacansiesApplicantListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyListStubView applicantVacanciesEmptyView,
      @NonNull ProgressBar applicantVacanciesProgress,
      @NonNull RecyclerView applicantVacanciesRecycler,
      @NonNull SwipeRefreshLayout applicantVacanciesRefreshLayout) {
    this.rootView = rootView;
    this.applicantVacanciesEmptyView = applicantVacanciesEmptyView;
    this.applicantVacanciesProgress = applicantVacanciesProgress;
    this.applicantVacanciesRecycler = applicantVacanciesRecycler;
    this.applicantVacanciesRefreshLayout = applicantVacanciesRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVacansiesApplicantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVacansiesApplicantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can build layout params for that
    // parent without adding the view. The add is done by hand below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_vacansies_applicant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVacansiesApplicantListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view not
    // found. For example, if only the recycler is absent, the first two lookups pass, id becomes
    // R.id.applicantVacanciesRecycler, and the message names that resource.
    int id;
    missingId: {
      id = R.id.applicantVacanciesEmptyView;
      EmptyListStubView applicantVacanciesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (applicantVacanciesEmptyView == null) {
        break missingId;
      }

      id = R.id.applicantVacanciesProgress;
      ProgressBar applicantVacanciesProgress = ViewBindings.findChildViewById(rootView, id);
      if (applicantVacanciesProgress == null) {
        break missingId;
      }

      id = R.id.applicantVacanciesRecycler;
      RecyclerView applicantVacanciesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (applicantVacanciesRecycler == null) {
        break missingId;
      }

      id = R.id.applicantVacanciesRefreshLayout;
      SwipeRefreshLayout applicantVacanciesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicantVacanciesRefreshLayout == null) {
        break missingId;
      }

      return new FragVacansiesApplicantListBinding((FrameLayout) rootView,
          applicantVacanciesEmptyView, applicantVacanciesProgress, applicantVacanciesRecycler,
          applicantVacanciesRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
