/*
 * Looks up the row's icon, name and switch by id and stores them in the CategorySelectorView
 * fields; unbind clears those fields again.
 */
package ru.wz.android.profile.workerSettings.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class CategorySelectorView_ViewBinding implements Unbinder {
  private CategorySelectorView target;

  public CategorySelectorView_ViewBinding(CategorySelectorView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  public CategorySelectorView_ViewBinding(CategorySelectorView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.v_category_selector_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.v_category_selector_name, "field 'tvName'", TextView.class);
    target.swSelector = Utils.findRequiredViewAsType(source, R.id.v_category_selector_switch, "field 'swSelector'", Switch.class);
  }

  @Override
  public void unbind() {
    CategorySelectorView target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.swSelector = null;
  }
}
