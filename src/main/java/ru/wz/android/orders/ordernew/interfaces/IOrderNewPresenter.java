/*
 * Combines presenter lifecycle with the order control adapter's action callbacks, and adds order
 * id setup, finding another order, and avatar clicks given the clicked View.
 */
package ru.wz.android.orders.ordernew.interfaces;

import android.view.View;

import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderControlAdapter;

public interface IOrderNewPresenter extends IPresenter, OrderControlAdapter.ActionCallback {
    void setOrderId(int orderId);

    void findAnotherOrder();

    void onAvatarClicked(View itemView);
}
