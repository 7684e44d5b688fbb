/*
 * Attaches ListItemActionView's label and icon fields to children found by id in the source view,
 * failing on a missing or mistyped child, and detaches them on unbind.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ListItemActionView_ViewBinding implements Unbinder {
  private ListItemActionView target;

  public ListItemActionView_ViewBinding(ListItemActionView target) {
    // Passing the view as its own source searches the children inflated into it.
    this(target, target);
  }

  public ListItemActionView_ViewBinding(ListItemActionView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.v_list_item_action_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.v_list_item_action_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListItemActionView target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
  }
}
