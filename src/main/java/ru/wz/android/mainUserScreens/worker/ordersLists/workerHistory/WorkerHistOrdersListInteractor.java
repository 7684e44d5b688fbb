/*
 * Loads the worker's closed-order history in two steps. getOrders asks the orders repository for a
 * page, and the response arrives on the event bus on a background thread. An empty page is saved
 * at once; otherwise the user-info repository is asked for the orders' users. When that reply
 * arrives, its orders list is saved. Both paths pass the max last-modified timestamp of the
 * original history request to ordersProvider.saveWorkerClosed.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.orders.netLists.OrdersListFreelancerHistoryRequest;
import ru.wz.android.data.orders.netLists.OrdersListFreelancerHistoryResponse;
import ru.wz.android.data.orders.netLists.OrdersListGeneralResponse;
import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest;
import ru.wz.android.data.userInfo.net.GetManyUsersPostResponse;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces.IHistoryOrdersListInteractor;
import ru.wz.android.models.OrderPublic;

public class WorkerHistOrdersListInteractor extends AbstractOrdersListInteractor implements IHistoryOrdersListInteractor {

    /**
     * Always reports that no load is in progress, whatever requests are pending.
     */
    @Override
    public boolean isInProgress() {
        return false;
    }

    @Override
    public void getOrders(Long latestTimestamp) {
        ordersRepository.getOrdersListFreelancerHistory(latestTimestamp);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForClosedOrders(OrdersListFreelancerHistoryResponse response) {
        // A result of 0 is treated as success; any other result is dropped without saving
        // anything.
        if (response.getResult() == 0) {
            // An empty page skips the user lookup, so the provider still receives the empty list
            // and the request's timestamp.
            if (response.getData().getOrders().isEmpty()) {
                saveList(response.getData().getOrders(), ((OrdersListFreelancerHistoryRequest)response.getRequest()).getMaxLastModified());
            } else {
                userInfoRepository.getUsersForOrders(response);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForOrdersProgress(GetManyUsersPostResponse response){
        if (response.getResult() == 0){
            // The user lookup request carries the list response it was made for, which gives this
            // handler access to the original history request.
            OrdersListGeneralResponse listResponse = ((GetManyUsersPostRequest)response.getRequest()).getOrdersListResponse();
            // Only lookups started for a history response are saved here, so user replies made for
            // other order lists are ignored.
            if (listResponse instanceof OrdersListFreelancerHistoryResponse) {
                saveList(response.getOrdersList(), ((OrdersListFreelancerHistoryRequest)listResponse.getRequest()).getMaxLastModified());
            }
        }
    }

    private void saveList(List<OrderPublic> list, Long latestTimestamp){
        ordersProvider.saveWorkerClosed(list, latestTimestamp);
    }

    @Override
    public void getOrders() {

    }
}
