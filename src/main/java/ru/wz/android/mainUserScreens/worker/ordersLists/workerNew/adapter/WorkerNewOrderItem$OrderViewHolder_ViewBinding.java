/*
 * Connects the view fields of WorkerNewOrderItem.OrderViewHolder to the views of an inflated row,
 * and disconnects them later. The constructor first lets the parent binding fill its own fields,
 * then looks up each view by id. unbind clears these fields before handing over to the parent. The
 * holder's constructor starts this through ButterKnife.bind, so every listed id must exist in the
 * row layout with the stated type.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder_ViewBinding;

public class WorkerNewOrderItem$OrderViewHolder_ViewBinding extends SwipeRevealOrderViewHolder_ViewBinding {
  private WorkerNewOrderItem.OrderViewHolder target;

  public WorkerNewOrderItem$OrderViewHolder_ViewBinding(WorkerNewOrderItem.OrderViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.it_order_new_main, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_order_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.item_order_description, "field 'tvDescription'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_order_time, "field 'tvTime'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.view_order_new_card_layout, "field 'cardLayout'", ViewGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_order_checkbox, "field 'checkBox'", CheckBox.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.item_order_location, "field 'tvLocation'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.item_order_personal, "field 'tvPersonal'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerNewOrderItem.OrderViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRevealLayout = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.cardLayout = null;
    target.checkBox = null;
    target.tvLocation = null;
    target.tvPersonal = null;

    // Parent fields are cleared last, after this binding has dropped its target.
    super.unbind();
  }
}
