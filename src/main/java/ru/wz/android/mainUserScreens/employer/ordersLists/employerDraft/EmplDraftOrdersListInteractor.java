/*
 * Loads the employer's draft orders and stores them, and passes draft deletion and undo to the
 * control provider. getOrders starts a request whose response arrives on the event bus; if it
 * holds orders, a users lookup follows, and its response carries the original orders response back
 * so the drafts can be saved. Both handlers run on a background thread and act only on result code
 * 0 with the Drafts filter.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.data.orders.netLists.ListCustomerFilterEnum;
import ru.wz.android.data.orders.netLists.OrdersListCustomerRequest;
import ru.wz.android.data.orders.netLists.OrdersListCustomerResponse;
import ru.wz.android.data.orders.netLists.OrdersListGeneralResponse;
import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest;
import ru.wz.android.data.userInfo.net.GetManyUsersPostResponse;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.interfaces.IEmplDraftOrdersListInteractor;
import ru.wz.android.models.OrderStatusCode;

public class EmplDraftOrdersListInteractor extends AbstractOrdersListInteractor implements IEmplDraftOrdersListInteractor {
    public EmplDraftOrdersListInteractor() {
        // Fills the injected dependencies, such as the providers used below, before any other
        // method runs.
        Injector.getMainComponent().inject(this);
    }

    @Override
    public void getOrders() {
        ordersProvider.getOrdersDraft();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForOrdersProgress(OrdersListCustomerResponse response) {
        if(response.getResult() == 0) {
            OrdersListCustomerRequest request = (OrdersListCustomerRequest) response.getRequest();
            if(request.getFilter() == ListCustomerFilterEnum.Drafts) {
                // An empty result is saved at once as an empty draft list, with no users lookup.
                if(response.getData().getOrders().isEmpty()) {
                    ordersProvider.saveEmployerDraft(Collections.emptyList());
                }else {
                    userInfoRepository.getUsersForOrders(response);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForOrdersProgress(GetManyUsersPostResponse response) {
        if(response.getResult() == 0) {
            GetManyUsersPostRequest request = (GetManyUsersPostRequest) response.getRequest();
            // The users request holds the orders response that triggered it, so the filter is read
            // from that response and not from the users response.
            OrdersListGeneralResponse ordersListResponse = request.getOrdersListResponse();
            if (ordersListResponse instanceof OrdersListCustomerResponse) {
                OrdersListCustomerResponse ordersListClientResponse = (OrdersListCustomerResponse) ordersListResponse;
                OrdersListCustomerRequest ordersListCustomerRequest = (OrdersListCustomerRequest) ordersListClientResponse.getRequest();
                ListCustomerFilterEnum filterType = ordersListCustomerRequest.getFilter();
                if (filterType == ListCustomerFilterEnum.Drafts) {
                    ordersProvider.saveEmployerDraft(response.getOrdersList());
                }
            }
        }
    }

    @Override
    public void deleteOrder(List<Integer> ids) {
        controlProvider.deleteOrders(ids);
    }

    @Override
    public void cancelDelete(List<Integer> ids) {
        // Only the first id is sent, to be returned to draft status, so the list must not be
        // empty.
        controlProvider.cancelAction(ids.get(0), OrderStatusCode.DRAFT, false);
    }

    @Override
    public boolean isInProgress() {
        return false;
    }
}
