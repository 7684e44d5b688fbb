/*
 * Binds the navigation bar's counter, quantity and next-button views to its fields and routes
 * next-button clicks to clickedButton. It also undoes all of this on unbind.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class RulesTestNavigationBarView_ViewBinding implements Unbinder {
  private RulesTestNavigationBarView target;

  private View view7f0a07ab;

  @UiThread
  public RulesTestNavigationBarView_ViewBinding(RulesTestNavigationBarView target) {
    // The bar is its own source, since it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public RulesTestNavigationBarView_ViewBinding(final RulesTestNavigationBarView target,
      View source) {
    this.target = target;

    View view;
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_counter_text, "field 'tvCounter'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_quantity_text, "field 'tvQuantity'", TextView.class);
    // The button is looked up once as a View so the same instance can fill the field and take the
    // click listener.
    view = Utils.findRequiredView(source, R.id.v_nav_bar_next, "field 'btnNext' and method 'clickedButton'");
    target.btnNext = Utils.castView(view, R.id.v_nav_bar_next, "field 'btnNext'", Button.class);
    // Kept so unbind can detach the click listener later.
    view7f0a07ab = view;
    // The debouncing listener drops rapid repeat clicks, so clickedButton is not called twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedButton();
      }
    });
  }

  @Override
  public void unbind() {
    RulesTestNavigationBarView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounter = null;
    target.tvQuantity = null;
    target.btnNext = null;

    // Detaching the listener stops clicks from reaching the unbound target.
    view7f0a07ab.setOnClickListener(null);
    view7f0a07ab = null;
  }
}
