/*
 * Event-bus handlers that run on a background thread and keep the employer's current (non-draft)
 * orders list in step with server responses. A saved order triggers a fresh progress request and,
 * when money is short, a sticky lack-money alert. A non-draft list response is either stored at
 * once when empty or sent for user lookup. The users response whose request carries that list back
 * is then stored through ordersProvider. EventBus picks a handler by parameter type, so the two
 * responseForOrdersProgress overloads never compete.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.orders.netLists.ListCustomerFilterEnum;
import ru.wz.android.data.orders.netLists.OrdersListCustomerRequest;
import ru.wz.android.data.orders.netLists.OrdersListCustomerResponse;
import ru.wz.android.data.orders.netLists.OrdersListGeneralResponse;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest;
import ru.wz.android.data.userInfo.net.GetManyUsersPostResponse;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.ShowNotEnoughMoneyAlertEvent;
import ru.wz.android.orders.createOrder.events.OrderCreateRequestedEvent;
import ru.wz.android.orders.createOrder.net.SaveOrderResponse;
import ru.wz.android.utils.EBusUtil;

public class EmplCurrOrdersListController {
    static final String TAG = "EmplCurrOrdersListController";

    @Inject
    protected OrdersProvider ordersProvider;
    @Inject
    protected UserInfoRepository userInfoRepository;

    /**
     * Fields are filled only when Injector already has a main component; otherwise they stay
     * unset.
     */
    public EmplCurrOrdersListController() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForNewOrder(SaveOrderResponse response) {
        // A sticky create request means this save came from the create-order flow. It is consumed
        // so it is not matched again, and the list is refreshed even if the response has errors.
        // Without it, only a successful save refreshes.
        OrderCreateRequestedEvent orderCreateRequestedEvent = EBusUtil.getSticky(OrderCreateRequestedEvent.class);

        if (orderCreateRequestedEvent != null) {
            EBusUtil.consume(orderCreateRequestedEvent);

            ordersProvider.getEmployerOrderProgress();
        } else if (! response.hasErrors()) {
            ordersProvider.getEmployerOrderProgress();
        }

        // Any non-zero lack amount keeps exactly one sticky alert: an existing one is updated in
        // place with the newest order id and amount instead of a second being posted.
        if (response.getData() != null && response.getData().getLackMoney() != 0) {
            ShowNotEnoughMoneyAlertEvent lackMoneyEvent = EBusUtil.getSticky(ShowNotEnoughMoneyAlertEvent.class);
            if (lackMoneyEvent != null) {
                lackMoneyEvent.setOrderId(response.getData().getOrderId());
                lackMoneyEvent.setLackMoney(response.getData().getLackMoney());
            } else {
                EBusUtil.postSticky(
                        new ShowNotEnoughMoneyAlertEvent(response.getData().getOrderId(), response.getData().getLackMoney())
                );
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForOrdersProgress(OrdersListCustomerResponse response) {
        // The cast assumes every OrdersListCustomerResponse comes from an
        // OrdersListCustomerRequest; non-zero results and other filters are ignored.
        if (response.getResult() == 0
                && ((OrdersListCustomerRequest) response.getRequest()).getFilter() == ListCustomerFilterEnum.NonDrafts) {

            if (response.getData().getOrders().isEmpty()) {
                // empty list

                ordersProvider.saveEmployerOrdersProgress(Collections.emptyList());
            } else {
                userInfoRepository.getUsersForOrders(response);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void responseForOrdersProgress(GetManyUsersPostResponse response) {
        if (response.getResult() == 0) {
            OrdersListGeneralResponse ordersListResponse = ((GetManyUsersPostRequest) response.getRequest()).getOrdersListResponse();

            // The instanceof check also rejects a null list response, so only non-draft customer
            // lists reach the save.
            if (ordersListResponse instanceof OrdersListCustomerResponse
                    && ((OrdersListCustomerRequest) ordersListResponse.getRequest()).getFilter() == ListCustomerFilterEnum.NonDrafts) {

                ordersProvider.saveEmployerOrdersProgress(response.getOrdersList());

            }
        }
    }
}
