/*
 * Binds the category-selection layout to typed references: a LinearLayout root holding a city
 * input and its TextInputLayout, a clear icon, a progress bar and a RecyclerView. inflate loads
 * the layout and passes its root to bind. bind searches for five descendants by id and reuses the
 * root itself as the container field. The constructor runs only after every search succeeds. The
 * container is never searched, so it can never be the view reported as missing.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

/**
 * Holds six child references plus the root, and one of those references is the root itself.
 */
public final class FragCreateVacancySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedTextInputEditText createVacancySelectCategoryCity;

  @NonNull
  public final TextInputLayout createVacancySelectCategoryCityLayout;

  @NonNull
  public final ImageView createVacancySelectCategoryClear;

  /**
   * The same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout createVacancySelectCategoryContainer;

  @NonNull
  public final ProgressBar createVacancySelectCategoryProgress;

  @NonNull
  public final RecyclerView createVacancySelectCategoryRecycler;

  /**
   * Private; callers get instances only through bind, which ensures every argument is non-null.
   */
  private FragCreateVacancySelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText createVacancySelectCategoryCity,
      @NonNull TextInputLayout createVacancySelectCategoryCityLayout,
      @NonNull ImageView createVacancySelectCategoryClear,
      @NonNull LinearLayout createVacancySelectCategoryContainer,
      @NonNull ProgressBar createVacancySelectCategoryProgress,
      @NonNull RecyclerView createVacancySelectCategoryRecycler) {
    this.rootView = rootView;
    this.createVacancySelectCategoryCity = createVacancySelectCategoryCity;
    this.createVacancySelectCategoryCityLayout = createVacancySelectCategoryCityLayout;
    this.createVacancySelectCategoryClear = createVacancySelectCategoryClear;
    this.createVacancySelectCategoryContainer = createVacancySelectCategoryContainer;
    this.createVacancySelectCategoryProgress = createVacancySelectCategoryProgress;
    this.createVacancySelectCategoryRecycler = createVacancySelectCategoryRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateVacancySelectCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateVacancySelectCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout itself. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_create_vacancy_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCreateVacancySelectCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order city, city layout, clear, progress, recycler. The first one absent
    // ends the block, and its id is reported.
    missingId: {
      id = R.id.createVacancySelectCategoryCity;
      FixedTextInputEditText createVacancySelectCategoryCity = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectCategoryCity == null) {
        break missingId;
      }

      id = R.id.createVacancySelectCategoryCityLayout;
      TextInputLayout createVacancySelectCategoryCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectCategoryCityLayout == null) {
        break missingId;
      }

      id = R.id.createVacancySelectCategoryClear;
      ImageView createVacancySelectCategoryClear = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectCategoryClear == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById only looks below rootView. No id is
      // assigned here, so a later failure still reports the lookup that failed. A root that is not
      // a LinearLayout throws ClassCastException here, before the progress and recycler lookups.
      LinearLayout createVacancySelectCategoryContainer = (LinearLayout) rootView;

      id = R.id.createVacancySelectCategoryProgress;
      ProgressBar createVacancySelectCategoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectCategoryProgress == null) {
        break missingId;
      }

      id = R.id.createVacancySelectCategoryRecycler;
      RecyclerView createVacancySelectCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectCategoryRecycler == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the container, so both fields refer to one
      // LinearLayout.
      return new FragCreateVacancySelectCategoryBinding((LinearLayout) rootView,
          createVacancySelectCategoryCity, createVacancySelectCategoryCityLayout,
          createVacancySelectCategoryClear, createVacancySelectCategoryContainer,
          createVacancySelectCategoryProgress, createVacancySelectCategoryRecycler);
    }
    // The resource name of the first missing id becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
