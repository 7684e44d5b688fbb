/*
 * Looks up the icon, name, checkbox and divider views of a FilterSelectorView by resource ID,
 * stores them in its fields, and clears them on unbind. unbind may run only once, since it also
 * nulls the stored target.
 */
package ru.wz.android.views.CategoriesFilter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FilterSelectorView_ViewBinding implements Unbinder {
  private FilterSelectorView target;

  public FilterSelectorView_ViewBinding(FilterSelectorView target) {
    this(target, target);
  }

  public FilterSelectorView_ViewBinding(FilterSelectorView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the ID is missing or the view has the
    // wrong type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.v_vacancy_filter_selector_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.v_vacancy_filter_selector_name, "field 'tvName'", TextView.class);
    target.cbSelector = Utils.findRequiredViewAsType(source, R.id.v_vacancy_filter_selector_switch, "field 'cbSelector'", CheckBox.class);
    target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    FilterSelectorView target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.cbSelector = null;
    target.divider = null;
  }
}
