/*
 * Adds the worker sheet's price-and-time view to the shared about-sheet bindings. It binds that
 * view after the base views and clears it before the base unbind runs, and a second unbind throws
 * on this class's own check.
 */
package ru.wz.android.orders.order.views.about;

import android.view.View;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.views.OrderPriceTime;

public class OrderAboutBottomSheetWorker_ViewBinding extends AbstractAboutBottomSheet_ViewBinding {
  private OrderAboutBottomSheetWorker target;

  public OrderAboutBottomSheetWorker_ViewBinding(OrderAboutBottomSheetWorker target,
      View source) {
    super(target, source);

    this.target = target;

    target.orderPriceTime = Utils.findRequiredViewAsType(source, R.id.frag_order_about_price_time, "field 'orderPriceTime'", OrderPriceTime.class);
  }

  @Override
  public void unbind() {
    OrderAboutBottomSheetWorker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderPriceTime = null;

    super.unbind();
  }
}
