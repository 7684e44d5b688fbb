package ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.interfaces;

import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListPresenter;
import ru.wz.android.models.OrderPublic;

/**
 * Presenter of the employer's history list: a closed order can be published again.
 */
public interface IEmplHistOrdersListPresenter extends IHistoryOrdersListPresenter {
    void republishOrder(OrderPublic order, int position);

    void clickedCreateOrder();
}
