/*
 * Presenter contract for the order details page. It also extends
 * OrderControlAdapter.ActionCallback and the attached-files selection listener. As a result, one
 * presenter receives both control-button actions and file taps from the page's lists.
 */
package ru.wz.android.orders.order.pages.orderAbout.interfaces;

import android.view.View;

import ru.wz.android.models.interfaces.ICategory;
import ru.wz.android.mvp.interfaces.IPresenter;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFilesAdapter;
import ru.wz.android.orders.order.pages.orderAbout.adapters.OrderControlAdapter;

public interface IOrderAboutPresenter extends IPresenter,
        OrderControlAdapter.ActionCallback,
        AbstractAttachedFilesAdapter.IFileSelectedListener {
    int getMyUserId();

    ICategory getCategory();

    void setOrderId(int orderId);

    void userClicked(View view);
}
