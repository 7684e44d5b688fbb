/*
 * Binds the price, exact price and duration TextViews of OrderPriceTime by id from a source view
 * and sets them back to null on unbind. It registers no listeners, so unbind only clears fields,
 * and a second unbind throws.
 */
package ru.wz.android.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class OrderPriceTime_ViewBinding implements Unbinder {
  private OrderPriceTime target;

  public OrderPriceTime_ViewBinding(OrderPriceTime target) {
    // The view acts as its own source; each lookup throws if the id is missing or the view found
    // is not a TextView.
    this(target, target);
  }

  public OrderPriceTime_ViewBinding(OrderPriceTime target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.view_order_price, "field 'tvPrice'", TextView.class);
    target.tvPriceExact = Utils.findRequiredViewAsType(source, R.id.view_order_price_exact, "field 'tvPriceExact'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.view_order_time, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPriceTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPriceExact = null;
    target.tvDuration = null;
  }
}
