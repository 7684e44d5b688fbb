/*
 * Presents the draft orders list: while resumed it marks the employer draft list as active in the
 * shared list change handler, and it reports analytics on clicks. It opens order creation for a
 * chosen draft or for a new order, and passes deletion and undo to the interactor. Through
 * overrides it supplies the list's data event type and the DRAFT and DELETED status codes.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft;

import java.util.Arrays;
import java.util.List;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.events.EmployerOrdersDraftEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.interfaces.IEmplDraftOrdersListInteractor;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.interfaces.IEmplDraftOrdersListPresenter;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler;
import ru.wz.android.shared.events.PendingCreateOrderStopEvent;
import ru.wz.android.utils.EBusUtil;

@Interactor(value = EmplDraftOrdersListInteractor.class)
public class EmplDraftOrdersListPresenter extends AbstractOrdersListPresenter<IEmplDraftOrdersListInteractor, IOrdersListView> implements IEmplDraftOrdersListPresenter {
    final static String TAG = "EmplDraftOrdersListPresenter";

    /**
     * Fixed pair of statuses, returned on every call of getOrderStatusCodes.
     */
    private final List<OrderStatusCode> orderStatusCodes = Arrays.asList(OrderStatusCode.DRAFT, OrderStatusCode.DELETED);

    public EmplDraftOrdersListPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onResume() {
        super.onResume();
        MyOrdersListChangeHandler.INSTANCE.setActiveEmployerDraft(true);
    }

    @Override
    public void onPause() {
        // The flag is cleared before the base pause runs, the reverse of onResume, which sets it
        // after the base resume.
        MyOrdersListChangeHandler.INSTANCE.setActiveEmployerDraft(false);
        super.onPause();
    }

    @Override
    public Class getEventClass() {
        return EmployerOrdersDraftEvent.class;
    }

    @Override
    public List<OrderStatusCode> getOrderStatusCodes() {
        return orderStatusCodes;
    }

    @Override
    public void clickedOrder(OrderPublic order) {
        AnalyticBus.post(new SimpleAnalyticsEvent("newtask_edit","newtask_editcreate", "newtask_editdrafts"));

        // Any pending order creation is told to stop before navigating; the draft then opens in
        // the creation screen by its id, with 0 as the second argument.
        EBusUtil.post(new PendingCreateOrderStopEvent());

        navigator.gotoOrderCreate(order.getId(), 0);
    }

    @Override
    public void deleteDraft(List<Integer> ids) {
        interactor.deleteOrder(ids);
    }

    @Override
    public void cancelDelete(List<Integer> ids) {
        interactor.cancelDelete(ids);
    }

    @Override
    public void clickedCreateOrder() {
        AnalyticBus.post(new SimpleAnalyticsEvent("newtask", "newtask_create", "newtask_draft"));
        navigator.gotoCreateOrderOrVacancySelector();
    }
}
