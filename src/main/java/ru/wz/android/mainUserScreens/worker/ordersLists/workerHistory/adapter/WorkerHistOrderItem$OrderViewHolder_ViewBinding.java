/*
 * Binds the views of a closed-order list row to its view holder. The constructor first runs the
 * base swipe-reveal binding, then looks up six views by id in source and assigns them to the
 * holder's fields. unbind nulls those fields before calling the base unbind.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder_ViewBinding;

public class WorkerHistOrderItem$OrderViewHolder_ViewBinding extends SwipeRevealOrderViewHolder_ViewBinding {
  /**
   * Kept only between construction and unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private WorkerHistOrderItem.OrderViewHolder target;

  public WorkerHistOrderItem$OrderViewHolder_ViewBinding(WorkerHistOrderItem.OrderViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type;
    // the quoted field name appears in that error message.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.it_main, "field 'mainLayout'", LinearLayout.class);
    target.ivIco = Utils.findRequiredViewAsType(source, R.id.item_order_ico, "field 'ivIco'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_order_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_order_partner_name, "field 'tvName'", TextView.class);
    target.tvNotifications = Utils.findRequiredViewAsType(source, R.id.item_order_notifications, "field 'tvNotifications'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerHistOrderItem.OrderViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.ivIco = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvNotifications = null;

    super.unbind();
  }
}
