/*
 * Binds SelectCategoryFragment's view fields to the views in its layout, and wires clicks on the
 * city field and its clear button to the fragment's methods. Every lookup is required, so source
 * must already contain all of these ids. unbind undoes this only once: it clears the fields and
 * detaches both listeners.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.FixedTextInputEditText;

public class SelectCategoryFragment_ViewBinding implements Unbinder {
  private SelectCategoryFragment target;

  /**
   * The two clickable views are held here only so that unbind can remove their listeners.
   */
  private View view7f0a02fc;
  private View view7f0a02fd;

  public SelectCategoryFragment_ViewBinding(final SelectCategoryFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from source. The typed variants also throw
    // when the view is not of the expected class.
    target.root = Utils.findRequiredViewAsType(source, R.id.create_vacancy_select_category_container, "field 'root'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_cat_city, "field 'cityView' and method 'onCityClicked'");
    target.cityView = Utils.castView(view, R.id.frag_cv_sel_cat_city, "field 'cityView'", FixedTextInputEditText.class);
    view7f0a02fc = view;
    // The debouncing listener drops clicks that arrive before the first one has been handled, so a
    // quick double tap calls onCityClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_cv_sel_cat_city_clear, "field 'btnClearCity' and method 'onClearCityClicked'");
    target.btnClearCity = view;
    view7f0a02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCityClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_cv_sel_cat_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.frag_cv_sel_cat_progress, "field 'progressView'");
  }

  @Override
  public void unbind() {
    SelectCategoryFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.cityView = null;
    target.btnClearCity = null;
    target.recyclerView = null;
    target.progressView = null;

    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a02fd.setOnClickListener(null);
    view7f0a02fd = null;
  }
}
