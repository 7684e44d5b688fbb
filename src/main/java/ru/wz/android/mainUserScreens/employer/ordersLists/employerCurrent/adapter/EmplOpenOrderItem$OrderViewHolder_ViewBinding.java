/*
 * Attaches the open-order card's views to its view holder fields and detaches them again. The
 * constructor lets the parent binding handle the swipe-reveal holder's views, then looks up each
 * view by id and type; unbind nulls those fields and then calls the parent's unbind, and a second
 * unbind throws.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder_ViewBinding;
import ru.wz.android.views.AvatarView;

public class EmplOpenOrderItem$OrderViewHolder_ViewBinding extends SwipeRevealOrderViewHolder_ViewBinding {
  private EmplOpenOrderItem.OrderViewHolder target;

  public EmplOpenOrderItem$OrderViewHolder_ViewBinding(EmplOpenOrderItem.OrderViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
    // naming the quoted field in the message.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.order_avatar, "field 'avatarView'", AvatarView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.it_main, "field 'mainLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_order_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_order_partner_name, "field 'tvName'", TextView.class);
    target.tvNotifications = Utils.findRequiredViewAsType(source, R.id.item_order_notifications, "field 'tvNotifications'", TextView.class);
  }

  @Override
  public void unbind() {
    EmplOpenOrderItem.OrderViewHolder target = this.target;
    // target doubles as a bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.mainLayout = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvNotifications = null;

    super.unbind();
  }
}
