/*
 * Loads the employer's closed orders for the history list and stores them through ordersProvider.
 * getOrders(lastModified) asks the repository for a page, and the response arrives on a background
 * EventBus thread. A non-empty page first triggers a request for the users on those orders. When
 * that users response belongs to a customer-history request, its orders are saved with the
 * original request's max last-modified value.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.orders.netLists.OrdersListCustomerHistoryRequest;
import ru.wz.android.data.orders.netLists.OrdersListCustomerHistoryResponse;
import ru.wz.android.data.orders.netLists.OrdersListGeneralResponse;
import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest;
import ru.wz.android.data.userInfo.net.GetManyUsersPostResponse;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListInteractor;
import ru.wz.android.models.OrderPublic;

public class EmplHistOrdersListInteractor extends AbstractOrdersListInteractor implements IHistoryOrdersListInteractor {
    @Override
    public void getOrders(Long lastModified) {
        ordersRepository.getOrdersListCustomerHistory(lastModified);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForClosedOrders(OrdersListCustomerHistoryResponse closed) {
        // Any result other than 0 drops the response without saving.
        if (closed.getResult() != 0)
            return;
        // An empty page needs no user lookup, so it is saved straight away.
        if (closed.getData().getOrders().isEmpty())
            saveList(closed.getData().getOrders(), ((OrdersListCustomerHistoryRequest) closed.getRequest()).getMaxLastModified());
        else
            userInfoRepository.getUsersForOrders(closed);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForOrdersProgress(GetManyUsersPostResponse usersForOrders) {
        if (usersForOrders.getResult() != 0)
            return;

        OrdersListGeneralResponse ordersListResponse = ((GetManyUsersPostRequest) usersForOrders.getRequest()).getOrdersListResponse();
        // Every users response posted on the bus reaches this subscriber, so only those started
        // from a customer-history response are saved here.
        if (ordersListResponse instanceof OrdersListCustomerHistoryResponse)
            saveList(usersForOrders.getOrdersList(), ((OrdersListCustomerHistoryRequest) ordersListResponse.getRequest()).getMaxLastModified());
    }

    private void saveList(List<OrderPublic> list, Long maxLastModified) {
        ordersProvider.saveEmployerClosed(list, maxLastModified);
    }

    @Override
    public void getOrders() {
        //nothing
    }

    @Override
    public boolean isInProgress() {
        return false;
    }

}
