/*
 * Extends the name/value binding with one icon image for IcoNameValueView; the parent binds and
 * releases the name and value fields, and this class handles only the icon.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import ru.wz.android.R;

public class IcoNameValueView_ViewBinding extends NameValueView_ViewBinding {
  private IcoNameValueView target;

  public IcoNameValueView_ViewBinding(IcoNameValueView target) {
    this(target, target);
  }

  public IcoNameValueView_ViewBinding(IcoNameValueView target, View source) {
    // The parent binds tvName and tvValue first and keeps its own target reference.
    super(target, source);
    this.target = target;

    target.tvIco = Utils.findRequiredViewAsType(source, R.id.v_ico_name_value_ico, "field 'tvIco'", ImageView.class);
  }

  @Override
  public void unbind() {
    IcoNameValueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIco = null;

    // The parent then clears its fields and its own target, so both layers are released.
    super.unbind();
  }
}
