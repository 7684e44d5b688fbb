/*
 * Binds and releases the views of a draft-order row holder. The constructor first lets the parent
 * binding run, then finds six required views in the row's view tree by id and casts each to its
 * expected type. Unbind clears those same six fields before handing off to the parent's unbind,
 * and it refuses a second call.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.SwipeRevealOrderViewHolder_ViewBinding;

public class EmplDraftOrderItem$OrderDraftViewHolder_ViewBinding extends SwipeRevealOrderViewHolder_ViewBinding {
  private EmplDraftOrderItem.OrderDraftViewHolder target;

  public EmplDraftOrderItem$OrderDraftViewHolder_ViewBinding(EmplDraftOrderItem.OrderDraftViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or its
    // view has another type.
    target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.it_main, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.view_order_draft_card_layout, "field 'cardLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_order_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.item_order_price, "field 'tvMoney'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.item_order_description, "field 'tvDescription'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_order_checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EmplDraftOrderItem.OrderDraftViewHolder target = this.target;
    // A null target means unbind already ran once, so throwing stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRevealLayout = null;
    target.cardLayout = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvDescription = null;
    target.checkBox = null;

    super.unbind();
  }
}
