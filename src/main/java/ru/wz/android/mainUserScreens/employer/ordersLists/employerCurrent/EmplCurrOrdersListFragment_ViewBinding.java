/*
 * Wires EmplCurrOrdersListFragment to its layout. The constructor lets the base binding run first,
 * then looks up the notifications alert, loader and create button by id, and routes create-button
 * clicks to clickedCreateOrder. unbind undoes this in reverse order: it clears this class's fields
 * and click listener before the base bindings.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListFragment_ViewBinding;
import ru.wz.android.views.NotificationsDisabledAlertView;

public class EmplCurrOrdersListFragment_ViewBinding extends AbstractOrdersListFragment_ViewBinding {
  private EmplCurrOrdersListFragment target;

  private View view7f0a0382;

  public EmplCurrOrdersListFragment_ViewBinding(final EmplCurrOrdersListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing, with the quoted text in the message.
    target.notificationsAlertView = Utils.findRequiredViewAsType(source, R.id.frag_orders_notifications_alert, "field 'notificationsAlertView'", NotificationsDisabledAlertView.class);
    target.fullScreenLoader = Utils.findRequiredView(source, R.id.frag_orders_list_loader, "field 'fullScreenLoader'");
    view = Utils.findRequiredView(source, R.id.frag_orders_btn_create_order, "field 'btnCreateOrder' and method 'clickedCreateOrder'");
    target.btnCreateOrder = view;
    view7f0a0382 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap gives one
    // presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCreateOrder();
      }
    });
  }

  @Override
  public void unbind() {
    EmplCurrOrdersListFragment target = this.target;
    // A second unbind fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsAlertView = null;
    target.fullScreenLoader = null;
    target.btnCreateOrder = null;

    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;

    super.unbind();
  }
}
