/*
 * Wires a DefaultStubView's icon, title, text, hint and button fields to children of the source
 * view, and nulls them all on unbind, after which the binding cannot be used again.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class DefaultStubView_ViewBinding implements Unbinder {
  private DefaultStubView target;

  public DefaultStubView_ViewBinding(DefaultStubView target) {
    // With one argument, the view itself is the root searched for its children.
    this(target, target);
  }

  public DefaultStubView_ViewBinding(DefaultStubView target, View source) {
    this.target = target;

    // The icon is optional, so if the layout has no such child the field stays null and code using
    // ivIcon must check for that; the four required fields below throw instead.
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.v_default_stub_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.v_default_stub_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.v_default_stub_text, "field 'tvText'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.v_default_stub_hint, "field 'tvHint'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.v_default_stub_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    DefaultStubView target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvText = null;
    target.tvHint = null;
    target.button = null;
  }
}
