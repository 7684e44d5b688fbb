/*
 * Wires the navigation bar's indicator, timer text and button to their layout views and routes
 * button clicks to clickedButton. unbind undoes all of this.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.PagerIndicatorView;

public class RulesReadNavigationBarView_ViewBinding implements Unbinder {
  private RulesReadNavigationBarView target;

  private View btnAcceptView;

  @UiThread
  public RulesReadNavigationBarView_ViewBinding(RulesReadNavigationBarView target) {
    // The bar inflates its layout into itself, so the view is both the target and the root
    // searched for its children.
    this(target, target);
  }

  @UiThread
  public RulesReadNavigationBarView_ViewBinding(final RulesReadNavigationBarView target,
      View source) {
    this.target = target;

    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_indicator, "field 'indicatorView'", PagerIndicatorView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_timer, "field 'tvTimer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.v_nav_bar_next, "field 'btnAccept' and method 'clickedButton'");
    target.btnAccept = Utils.castView(view, R.id.v_nav_bar_next, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid double
    // taps reach clickedButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedButton();
      }
    });
  }

  @Override
  public void unbind() {
    RulesReadNavigationBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.tvTimer = null;
    target.btnAccept = null;

    // The listener is removed through the kept view because the button field on the target was
    // already nulled above; a second unbind throws before reaching this point.
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
