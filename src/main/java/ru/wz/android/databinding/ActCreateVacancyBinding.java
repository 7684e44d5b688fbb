/*
 * Binds the act_create_vacancy layout: a custom navigation bar, a ViewPager2, a progress bar and
 * an included toolbar. Both inflate overloads route through bind, which resolves each required
 * child by id and throws NullPointerException naming the first absent one, so an instance is built
 * only when all four are present. The toolbar is kept as a nested ToolbarBinding created from the
 * included view.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.wz.android.R;
import ru.wz.android.vacancies.createVacancy.views.NavigationBarView;

public final class ActCreateVacancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationBarView createVacancyNavigationBar;

  @NonNull
  public final ViewPager2 createVacancyPager;

  @NonNull
  public final ProgressBar createVacancyProgress;

  @NonNull
  public final ToolbarBinding createVacancyToolbar;

  private ActCreateVacancyBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationBarView createVacancyNavigationBar,
      @NonNull ViewPager2 createVacancyPager, @NonNull ProgressBar createVacancyProgress,
      @NonNull ToolbarBinding createVacancyToolbar) {
    this.rootView = rootView;
    this.createVacancyNavigationBar = createVacancyNavigationBar;
    this.createVacancyPager = createVacancyPager;
    this.createVacancyProgress = createVacancyProgress;
    this.createVacancyToolbar = createVacancyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_create_vacancy, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a non-null parent is required whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateVacancyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view a single exit path, and id always holds the id of
    // the lookup that failed.
    missingId: {
      id = R.id.createVacancyNavigationBar;
      NavigationBarView createVacancyNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyNavigationBar == null) {
        break missingId;
      }

      id = R.id.createVacancyPager;
      ViewPager2 createVacancyPager = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyPager == null) {
        break missingId;
      }

      id = R.id.createVacancyProgress;
      ProgressBar createVacancyProgress = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyProgress == null) {
        break missingId;
      }

      id = R.id.createVacancyToolbar;
      View createVacancyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createVacancyToolbar == null) {
        break missingId;
      }
      // The included toolbar root is null-checked above before it is handed to the nested bind.
      ToolbarBinding binding_createVacancyToolbar = ToolbarBinding.bind(createVacancyToolbar);

      // rootView must be a LinearLayout, the root type of this layout, or the cast throws
      // ClassCastException.
      return new ActCreateVacancyBinding((LinearLayout) rootView, createVacancyNavigationBar,
          createVacancyPager, createVacancyProgress, binding_createVacancyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
