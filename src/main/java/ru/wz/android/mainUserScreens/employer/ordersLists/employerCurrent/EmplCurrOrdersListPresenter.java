/*
 * Drives the employer's current-orders screen: it names the statuses to load, reacts to order,
 * view-count, online and payment events, and forwards user actions to the interactor or navigator.
 * On each orders update it pushes cached online statuses to the view, refreshes view counts for
 * open orders and requests candidates only when the list of open order ids changes. Online
 * statuses are compared with cachedValues so the view is sent differences rather than the whole
 * roster. Sticky bus events carry state across screens: a pending order creation keeps the
 * full-screen loader up until a non-local update arrives with no such request pending.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent;

import android.util.Log;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrderViewsEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.CancelOrderAcceptedEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.EmployerOrdersProgressEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.ShowNotEnoughMoneyAlertEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces.IEmplCurrOrdersListInteractor;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces.IEmplCurrOrdersListPresenter;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces.IEmplCurrOrdersListView;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.OrderViews;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler;
import ru.wz.android.orders.createOrder.events.OrderCreateRequestedEvent;
import ru.wz.android.orders.order.events.PersonalRemoveCandidateDataEvent;
import ru.wz.android.roster.events.OnlineRosterDataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.OrderUtils;
import ru.wz.android.utils.PrimitiveUtils;

@Interactor(EmplCurrOrdersListInteractor.class)
public class EmplCurrOrdersListPresenter
    extends AbstractOrdersListPresenter<IEmplCurrOrdersListInteractor, IEmplCurrOrdersListView>
    implements IEmplCurrOrdersListPresenter
{
    static final String TAG = "EmplCurrOrdersListPresenter";

    /**
     * Statuses requested for this list through getOrderStatusCodes; Arrays.asList gives a
     * fixed-size list, so adding or removing entries at run time throws.
     */
    private final List<OrderStatusCode> orderStatusCodes = Arrays.asList(
        OrderStatusCode.ARBITRAGE,
        OrderStatusCode.COMPLETED,
        OrderStatusCode.NEGOTIATING_EMPLOYER,
        OrderStatusCode.NEGOTIATING_WORKER,
        OrderStatusCode.OPEN,
        OrderStatusCode.OPEN_PENDING,
        OrderStatusCode.PREMODERATION,
        OrderStatusCode.IN_QUEUE,
        OrderStatusCode.IN_PROGRESS
    );
    /**
     * Last known online status per worker id, as of the previous roster event; ids missing from it
     * read as 0 through SparseIntArray.get.
     */
    private SparseIntArray cachedValues = new SparseIntArray();
    /**
     * Open order ids from the last time candidates were requested; null until the first open order
     * arrives, so the first non-empty list always triggers a request.
     */
    private List<Integer> oldOpenedOrderIds;

    public EmplCurrOrdersListPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public List<OrderStatusCode> getOrderStatusCodes() {
        return orderStatusCodes;
    }

//region mvp lifecycles

    @Override
    public void onResume() {
        super.onResume();
        // A create-order request left on the bus means an order is still being saved, so the
        // loader is raised again on return; onPause consumes that event, and onOrdersReceived
        // hides the loader only once it is gone.
        if (EBusUtil.getSticky(OrderCreateRequestedEvent.class) != null) {
            view.showFullScreenLoader();
        }

        PersonalRemoveCandidateDataEvent personalRemoveCandidateDataEvent =
            EBusUtil.getSticky(PersonalRemoveCandidateDataEvent.class);
        if (personalRemoveCandidateDataEvent != null) {
            // Consumed before showing the dialog so it appears once rather than on every later
            // resume.
            EBusUtil.consume(personalRemoveCandidateDataEvent);
            view.showPersonalRemoveCandidateDialog();
        }

        // Checked on every resume because the user may change notification settings while away,
        // for example after clickedNotificationSettingsButton.
        if (!interactor.areNotificationsEnabled()) {
            view.showNotificationDisabledAlert();
        } else {
            view.hideNotificationDisabledAlert();
        }

        ShowNotEnoughMoneyAlertEvent event = EBusUtil.getSticky(ShowNotEnoughMoneyAlertEvent.class);
        if (event != null) {
            // Reuses the subscriber method, which consumes the sticky event and opens the
            // low-balance sheet.
            onSaveOrderResponse(event);
        }
        // Marks this list as active for socket-driven updates while resumed; onPause resets the
        // flag.
        MyOrdersListChangeHandler.INSTANCE.setActiveEmployerCurrent(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MyOrdersListChangeHandler.INSTANCE.setActiveEmployerCurrent(false);
        // Dropping a leftover create-order request here keeps the loader from reappearing on the
        // next resume.
        OrderCreateRequestedEvent event = EBusUtil.getSticky(OrderCreateRequestedEvent.class);
        if (event != null) {
            EBusUtil.consume(event);
        }
    }

//endregion

//region IEmplCurrOrdersListPresenter

    @Override
    public void deleteOrder(OrderPublic order) {
        interactor.cancelOrder(order.getId());
    }

    @Override
    public void cancelOrderDeletion(int orderId) {
        interactor.cancelOrderDelete(orderId);
    }

    @Override
    public Class getEventClass() {
        return EmployerOrdersProgressEvent.class;
    }

//endregion

//region events

    @Override
    public void onOrdersReceived(OrdersDataEvent event) {
        super.onOrdersReceived(event);
        // Only events of the class returned by getEventClass are handled below; others get the
        // base handling alone.
        if (getEventClass().isInstance(event)) {
            Log.v(TAG, "onOrdersReceived: " + event.getOrders().size() + "; isLocal = " + event.isLocal());
            // A local update never hides the loader; a non-local one does, unless an order
            // creation is still pending.
            if (EBusUtil.getSticky(OrderCreateRequestedEvent.class) == null && !event.isLocal()) {
                view.hideFullScreenLoader();
            }
            // orders is the list held by the base class after super.onOrdersReceived; with nothing
            // loaded there is nothing to update.
            if (PrimitiveUtils.isListEmpty(orders)) {
                return;
            }

            // Re-applies the cached statuses so rebuilt rows show online state without waiting for
            // the next roster event.
            view.updateOnlineStatuses(cachedValues);
            List<OrderPublic> openOrders = OrderUtils.getOrdersByStatusFromList(orders, OrderStatusCode.OPEN);
            if (openOrders != null && !openOrders.isEmpty()) {
                List<Integer> openedOrderIds = OrderUtils.collectIds(openOrders);
                // Stored view counts are pushed per open order; ids the interactor returns no data
                // for are skipped.
                for (int orderId: openedOrderIds) {
                    OrderViews orderViews = interactor.getOrderViews(orderId);
                    if (orderViews != null) {
                        view.updateOrderViews(orderViews);
                    }
                }
                // List.equals compares in order: ids [5, 7] after [5, 7] skip the request, while
                // [7, 5] after [5, 7] repeats it.
                if (!openedOrderIds.equals(oldOpenedOrderIds)) {
                    oldOpenedOrderIds = openedOrderIds;
                    interactor.getCandidates(openedOrderIds);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderViewsChanged(OrderViewsEvent event) {
        OrderViews orderViews = event.getOrderViews();
        view.updateOrderViews(orderViews);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnlineChanged(OnlineRosterDataEvent event) {
        List<OnlineRosterItem> roster = event.getRoster();
        // result collects only the entries the view must change.
        SparseIntArray result = new SparseIntArray();

        if (roster.size() != 0) {
            for (OnlineRosterItem item : roster) {
                int workerId = item.getUserId();
                // A worker absent from the cache reads as 0, so a new worker whose status is 0
                // produces no entry; any other difference from the cache is sent.
                if (cachedValues.get(workerId) != item.getStatus()) {
                    result.put(workerId, item.getStatus());
                }
            }
        } else {
            // empty roster: every previously cached user gets status 1
            if (cachedValues.size() != 0) {
                for (int i = 0; i < cachedValues.size(); i++) {
                    int workerId = cachedValues.keyAt(i);
                    result.put(workerId, 1);
                }
            }
        }

        // The cache is rebuilt from the full roster after the differences are sent, so workers
        // missing from a non-empty roster drop out of it without any update.
        view.updateOnlineStatuses(result);
        cachedValues.clear();
        for (OnlineRosterItem item : roster) {
            cachedValues.put(item.getUserId(), item.getStatus());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderDeleteConfirmed(CancelOrderAcceptedEvent event) {
        // Confirmation from CancelOrderDialog ends in the same interactor call as deleteOrder.
        interactor.cancelOrder(event.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveOrderResponse(ShowNotEnoughMoneyAlertEvent event) {
        // Consuming first stops the sticky event from reopening the sheet on the next onResume.
        EBusUtil.consume(event);
        view.showLackMoneyBottomSheet(event.getOrderId(), event.getLackMoney());
    }

//endregion

//region user actions

    @Override
    public void showDeleteOrderDialog(int orderId) {
        // Requires the view to be a Fragment; the cast throws ClassCastException otherwise.
        FragmentManager fm = ((Fragment) view).getFragmentManager();
        CancelOrderDialog.newInstance(orderId).show(fm, CancelOrderDialog.TAG);
    }

    @Override
    public void clickedNotificationSettingsButton() {
        AnalyticBus.post(new SimpleAnalyticsEvent(
                "banner",
                "push_switched_off_click"
        ));
        navigator.gotoNotificationSettings();
    }

    @Override
    public void clickedCreateOrder() {
        AnalyticBus.post(new SimpleAnalyticsEvent(
                "newtask",
                "newtask_create",
                "newtask_current"
        ));
        navigator.gotoCreateOrderOrVacancySelector();
    }

//endregion

    @Override
    protected boolean refreshOrdersOnStart() {
        // Tells the base class to reload orders when the screen starts.
        return true;
    }
}
