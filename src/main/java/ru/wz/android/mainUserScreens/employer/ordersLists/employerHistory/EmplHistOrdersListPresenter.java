/*
 * Drives the employer's history list on top of the shared history-list presenter. It asks for
 * orders with CLOSED or DELETED status, listens for EmployerOrdersClosedEvent, and routes actions
 * to the navigator. Republishing opens order creation with the existing order's id and list
 * position. The create-order action posts an analytics event, then opens the order-or-vacancy
 * selector.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory;

import java.util.Arrays;
import java.util.List;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.AbstractHistOrdersListPresenter;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.events.EmployerOrdersClosedEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.interfaces.IEmplHistOrdersListPresenter;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(EmplHistOrdersListInteractor.class)
public class EmplHistOrdersListPresenter extends AbstractHistOrdersListPresenter implements IEmplHistOrdersListPresenter {
    static final String TAG = EmplHistOrdersListPresenter.class.getSimpleName();

    /**
     * Built once per presenter; Arrays.asList gives a fixed-size list, so callers cannot add or
     * remove codes.
     */
    private final List<OrderStatusCode> orderStatusCodes = Arrays.asList(OrderStatusCode.CLOSED, OrderStatusCode.DELETED);

    public EmplHistOrdersListPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public List<OrderStatusCode> getOrderStatusCodes() {
        return orderStatusCodes;
    }

    @Override
    public Class getEventClass() {
        return EmployerOrdersClosedEvent.class;
    }

    @Override
    public void republishOrder(OrderPublic order, int position) {
        navigator.gotoOrderCreate(order.getId(), position);
    }

    @Override
    public void clickedCreateOrder() {
        // The analytics event goes out before navigation and is tagged as coming from the history
        // list.
        AnalyticBus.post(new SimpleAnalyticsEvent("newtask", "newtask_create", "newtask_history"));
        navigator.gotoCreateOrderOrVacancySelector();
    }
}
