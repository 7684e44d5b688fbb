/*
 * Connects a ToolbarWithFinances to its layout through ButterKnife. The constructor finds the back
 * view and five text views under the source view and stores them in the target's fields. It also
 * routes clicks on the back view to backClicked. unbind undoes all of this exactly once.
 */
package ru.wz.android.finances.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class ToolbarWithFinances_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ToolbarWithFinances target;

  /**
   * Kept apart from target.vBack so unbind can still remove the click listener after clearing the
   * target's fields.
   */
  private View backView;

  public ToolbarWithFinances_ViewBinding(ToolbarWithFinances target) {
    // Passing the target as the source means ToolbarWithFinances is itself the View whose children
    // hold these ids.
    this(target, target);
  }

  public ToolbarWithFinances_ViewBinding(final ToolbarWithFinances target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'vBack' and method 'backClicked'");
    target.vBack = view;
    backView = view;
    // The debouncing listener collapses rapid repeated taps, so backClicked is not fired twice by
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.toolbar_money, "field 'tvMoney'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.toolbar_bonus, "field 'tvBonus'", TextView.class);
    target.tvBuffered = Utils.findRequiredViewAsType(source, R.id.toolbar_buffered, "field 'tvBuffered'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarWithFinances target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBack = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvMoney = null;
    target.tvBonus = null;
    target.tvBuffered = null;

    // Removing the listener drops the anonymous class that captures target, so the view stops
    // referencing the toolbar.
    backView.setOnClickListener(null);
    backView = null;
  }
}
