/*
 * Presenter for the worker's closed-order history. The interactor class is bound by annotation,
 * and all list logic sits in the base history presenter. This class configures that base with the
 * single CLOSED status code and with WorkerOrdersClosedEvent as the event class it reacts to.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory;

import java.util.Arrays;
import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.AbstractHistOrdersListPresenter;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.events.WorkerOrdersClosedEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.interfaces.IWorkerHistOrdersListPresenter;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

@Interactor(WorkerHistOrdersListInteractor.class)
public class WorkerHistOrdersListPresenter extends AbstractHistOrdersListPresenter implements IWorkerHistOrdersListPresenter {

    /**
     * Log tag holding the class name.
     */
    static final String TAG = "WorkerHistOrdersListPresenter";

    public WorkerHistOrdersListPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public List<OrderStatusCode> getOrderStatusCodes() {
        return orderStatusCodes;
    }

    /**
     * Fixed-size list from Arrays.asList holding the single CLOSED status; the base presenter
     * reads it through getOrderStatusCodes.
     */
    private final List<OrderStatusCode> orderStatusCodes = Arrays.asList(OrderStatusCode.CLOSED);

    @Override
    public Class getEventClass() {
        return WorkerOrdersClosedEvent.class;
    }
}
