/*
 * Binds the vacancies filter layout, whose root is a RelativeLayout, to typed references for its
 * accept button, category selector and included toolbar. inflate produces the view tree from
 * act_vacancies_filter and hands it to bind, which resolves the three children in order and throws
 * as soon as one is missing, so callers never receive a partly filled binding.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;
import ru.wz.android.views.CategoriesFilter.CategoriesFilterSelectorView;

public final class ActVacanciesFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton vacanciesFilterAcceptBtn;

  @NonNull
  public final CategoriesFilterSelectorView vacanciesFilterSelectorView;

  /**
   * Holds the included toolbar as its own binding rather than as a raw view.
   */
  @NonNull
  public final ToolbarBinding vacanciesFilterToolbar;

  private ActVacanciesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton vacanciesFilterAcceptBtn,
      @NonNull CategoriesFilterSelectorView vacanciesFilterSelectorView,
      @NonNull ToolbarBinding vacanciesFilterToolbar) {
    this.rootView = rootView;
    this.vacanciesFilterAcceptBtn = vacanciesFilterAcceptBtn;
    this.vacanciesFilterSelectorView = vacanciesFilterSelectorView;
    this.vacanciesFilterToolbar = vacanciesFilterToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVacanciesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVacanciesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the single addView below is
    // the only attachment, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.act_vacancies_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVacanciesFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which missing view is reported: with the button present and the
    // selector absent, id is left at R.id.vacanciesFilterSelectorView when the break fires.
    missingId: {
      id = R.id.vacanciesFilterAcceptBtn;
      FloatingActionButton vacanciesFilterAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesFilterAcceptBtn == null) {
        break missingId;
      }

      id = R.id.vacanciesFilterSelectorView;
      CategoriesFilterSelectorView vacanciesFilterSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesFilterSelectorView == null) {
        break missingId;
      }

      id = R.id.vacanciesFilterToolbar;
      View vacanciesFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesFilterToolbar == null) {
        break missingId;
      }
      // The toolbar is first fetched as a plain View because its include is bound by
      // ToolbarBinding.bind rather than cast to a widget class.
      ToolbarBinding binding_vacanciesFilterToolbar = ToolbarBinding.bind(vacanciesFilterToolbar);

      return new ActVacanciesFilterBinding((RelativeLayout) rootView, vacanciesFilterAcceptBtn,
          vacanciesFilterSelectorView, binding_vacanciesFilterToolbar);
    }
    // Runs only after a break; the stored id becomes a resource name so the exception text names
    // the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
