/*
 * Connects a NavigationBarView to its layout. It finds the indicator and the three arrow views by
 * id, casts them into the view's fields, and attaches debounced click listeners that call the
 * view's click methods. unbind undoes this once by clearing the fields and removing the listeners;
 * a second call throws.
 */
package ru.wz.android.orders.createOrder.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.PagerIndicatorView;

public class NavigationBarView_ViewBinding implements Unbinder {
  private NavigationBarView target;

  /**
   * Each clickable view is kept so unbind can remove its listener; these three hold next, prev and
   * fake next, in that order.
   */
  private View view2131363755;

  private View view2131363757;

  private View view2131363756;

  public NavigationBarView_ViewBinding(NavigationBarView target) {
    // With one argument, the view itself is the root searched for the child views.
    this(target, target);
  }

  public NavigationBarView_ViewBinding(final NavigationBarView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the field's description when its id is missing, so a layout
    // lacking any of the four views stops construction here.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.v_nav_bar_indicator, "field 'indicatorView'", PagerIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.v_nav_bar_next, "field 'btnNext' and method 'clickedNextPage'");
    target.btnNext = Utils.castView(view, R.id.v_nav_bar_next, "field 'btnNext'", ImageView.class);
    view2131363755 = view;
    // DebouncingOnClickListener drops repeat clicks that come too close together, so rapid taps do
    // not call the navigation listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_nav_bar_prev, "field 'btnPrev' and method 'clickedPrevPage'");
    target.btnPrev = Utils.castView(view, R.id.v_nav_bar_prev, "field 'btnPrev'", ImageView.class);
    view2131363757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPrevPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_nav_bar_next_fake, "field 'btnNextFake' and method 'clickedFakeNextPage'");
    target.btnNextFake = Utils.castView(view, R.id.v_nav_bar_next_fake, "field 'btnNextFake'", ImageView.class);
    view2131363756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedFakeNextPage();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationBarView target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of
    // reaching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.btnNextFake = null;

    // Removing the listeners stops the views from calling back into the unbound NavigationBarView.
    view2131363755.setOnClickListener(null);
    view2131363755 = null;
    view2131363757.setOnClickListener(null);
    view2131363757 = null;
    view2131363756.setOnClickListener(null);
    view2131363756 = null;
  }
}
