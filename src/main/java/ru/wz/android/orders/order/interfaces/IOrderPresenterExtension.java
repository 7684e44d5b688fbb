/*
 * Declares start, stop, pause, resume, about-panel and order-update callbacks for the optional
 * add-on that IOrderPresenter.getExtension returns.
 */
package ru.wz.android.orders.order.interfaces;

import ru.wz.android.models.OrderPublic;

public interface IOrderPresenterExtension {

    void onStart();
    void onStop();

    void onPause();
    void onResume();

    void onAboutClicked();
    void onAboutOpened();

    void updateOrder(OrderPublic o);
}
