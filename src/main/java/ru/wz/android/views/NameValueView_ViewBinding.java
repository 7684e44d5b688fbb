/*
 * Binds NameValueView's name and value text fields to required children of the source view and
 * clears them on unbind; IcoNameValueView's binding builds on this class for those two fields.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class NameValueView_ViewBinding implements Unbinder {
  private NameValueView target;

  public NameValueView_ViewBinding(NameValueView target) {
    this(target, target);
  }

  public NameValueView_ViewBinding(NameValueView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.v_name_value_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.v_name_value_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    NameValueView target = this.target;
    // Throws when the bindings were already cleared, so unbind runs once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
  }
}
