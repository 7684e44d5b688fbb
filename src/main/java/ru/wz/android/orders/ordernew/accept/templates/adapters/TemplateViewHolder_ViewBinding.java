/*
 * Binds one template row's views to a TemplateViewHolder and routes its clicks. The constructor
 * finds the subject text, button, arrow and checkbox in the source view and stores them on the
 * holder. It wires the button to buttonClicked, and the row root to templateClicked on click and
 * longClicked on long press. Both views with listeners are kept so unbind can detach them, and
 * unbind may run only once.
 */
package ru.wz.android.orders.ordernew.accept.templates.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public final class TemplateViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private TemplateViewHolder target;

  private View view7f0a040c;

  private View view7f0a040e;

  public TemplateViewHolder_ViewBinding(final TemplateViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.it_template_subject, "field 'tvSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.it_template_button, "field 'button' and method 'buttonClicked'");
    target.button = view;
    view7f0a040c = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a fast
    // double tap does not reach buttonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClicked();
      }
    });
    target.arrow = Utils.findRequiredView(source, R.id.it_template_arrow, "field 'arrow'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.it_template_checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.it_template_root, "method 'templateClicked' and method 'longClicked'");
    view7f0a040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.templateClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.longClicked();
        // Returning true consumes the long press, so no ordinary click, and therefore no
        // templateClicked, fires from the same gesture.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    TemplateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.button = null;
    target.arrow = null;
    target.checkBox = null;

    view7f0a040c.setOnClickListener(null);
    view7f0a040c = null;
    view7f0a040e.setOnClickListener(null);
    view7f0a040e.setOnLongClickListener(null);
    view7f0a040e = null;
  }
}
