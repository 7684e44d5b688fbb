/*
 * Binds the views of the frag_vacansies_recruiter_list layout to typed fields under a FrameLayout
 * root: a create button, an empty-list stub, a list holder, a progress bar, a recycler and a
 * refresh layout. The inflate overloads build the view tree and hand its root to bind. bind checks
 * the six children one by one in a fixed order and stops at the first one that is missing. A
 * binding exists only when all six were found, which is why every field can be marked non-null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.views.EmptyListStubView;

public final class FragVacansiesRecruiterListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, and that cast only happens once
   * all six lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton vacanciesRecruiterBtnCreateVacancy;

  @NonNull
  public final EmptyListStubView vacanciesRecruiterEmptyView;

  @NonNull
  public final FrameLayout vacanciesRecruiterListHolder;

  @NonNull
  public final ProgressBar vacanciesRecruiterProgress;

  @NonNull
  public final RecyclerView vacanciesRecruiterRecycler;

  @NonNull
  public final SwipeRefreshLayout vacanciesRecruiterRefresh;

  /**
   * Private: bind is the only caller, and it passes only non-null views it has just found.
   */
  private FragVacansiesRecruiterListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton vacanciesRecruiterBtnCreateVacancy,
      @NonNull EmptyListStubView vacanciesRecruiterEmptyView,
      @NonNull FrameLayout vacanciesRecruiterListHolder,
      @NonNull ProgressBar vacanciesRecruiterProgress,
      @NonNull RecyclerView vacanciesRecruiterRecycler,
      @NonNull SwipeRefreshLayout vacanciesRecruiterRefresh) {
    this.rootView = rootView;
    this.vacanciesRecruiterBtnCreateVacancy = vacanciesRecruiterBtnCreateVacancy;
    this.vacanciesRecruiterEmptyView = vacanciesRecruiterEmptyView;
    this.vacanciesRecruiterListHolder = vacanciesRecruiterListHolder;
    this.vacanciesRecruiterProgress = vacanciesRecruiterProgress;
    this.vacanciesRecruiterRecycler = vacanciesRecruiterRecycler;
    this.vacanciesRecruiterRefresh = vacanciesRecruiterRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVacansiesRecruiterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVacansiesRecruiterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added by hand only when
    // attachToParent is true. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.frag_vacansies_recruiter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVacansiesRecruiterListBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order and the block breaks at the first null. If both the button
    // and the empty view are missing, id is still R.id.vacanciesRecruiterBtnCreateVacancy at the
    // break, so only the button is named in the error.
    int id;
    missingId: {
      id = R.id.vacanciesRecruiterBtnCreateVacancy;
      FloatingActionButton vacanciesRecruiterBtnCreateVacancy = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesRecruiterBtnCreateVacancy == null) {
        break missingId;
      }

      id = R.id.vacanciesRecruiterEmptyView;
      EmptyListStubView vacanciesRecruiterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesRecruiterEmptyView == null) {
        break missingId;
      }

      id = R.id.vacanciesRecruiterListHolder;
      FrameLayout vacanciesRecruiterListHolder = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesRecruiterListHolder == null) {
        break missingId;
      }

      id = R.id.vacanciesRecruiterProgress;
      ProgressBar vacanciesRecruiterProgress = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesRecruiterProgress == null) {
        break missingId;
      }

      id = R.id.vacanciesRecruiterRecycler;
      RecyclerView vacanciesRecruiterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesRecruiterRecycler == null) {
        break missingId;
      }

      id = R.id.vacanciesRecruiterRefresh;
      SwipeRefreshLayout vacanciesRecruiterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesRecruiterRefresh == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before a root of
      // the wrong type would be.
      return new FragVacansiesRecruiterListBinding((FrameLayout) rootView,
          vacanciesRecruiterBtnCreateVacancy, vacanciesRecruiterEmptyView,
          vacanciesRecruiterListHolder, vacanciesRecruiterProgress, vacanciesRecruiterRecycler,
          vacanciesRecruiterRefresh);
    }
    // Turns the id left over from the failed lookup into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
