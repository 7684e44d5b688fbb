/*
 * Binds the withdrawal fragment's button to its openBrowser method through a debouncing click
 * listener, and undoes that binding on unbind.
 */
package ru.wz.android.finances.out;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class FinanceOutFragment_ViewBinding implements Unbinder {
  private FinanceOutFragment target;

  private View view2131362578;

  public FinanceOutFragment_ViewBinding(final FinanceOutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frag_finances_out_button, "method 'openBrowser'");
    view2131362578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBrowser();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener also drops the anonymous listener's hold on the fragment.
    view2131362578.setOnClickListener(null);
    view2131362578 = null;
  }
}
