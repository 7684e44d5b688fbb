/*
 * Binds the header holder's name text view from its layout and clears it again on unbind.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class HeaderOrderItem$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderOrderItem.HeaderViewHolder target;

  public HeaderOrderItem$HeaderViewHolder_ViewBinding(HeaderOrderItem.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.it_order_section_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderOrderItem.HeaderViewHolder target = this.target;
    // A second unbind throws because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
