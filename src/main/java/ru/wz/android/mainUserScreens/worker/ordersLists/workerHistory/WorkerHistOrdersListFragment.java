/*
 * Screen listing the worker's closed orders. The class annotations bind the presenter and
 * navigator classes, and the base history fragment drives the list. This class supplies the
 * layout, empty-state content, item factory, tab title and analytics label. Tapping the
 * empty-state button posts an event on the bus asking to switch to new orders, so the fragment
 * itself never navigates.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory;

import android.os.Bundle;
import android.view.View;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.abstractOrderLists.OrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.AbstractHistOrdersListFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.worker.events.WorkerNeedSwitchToNewOrdersEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.adapter.WorkerHistItemsFactory;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.interfaces.IWorkerHistOrdersListPresenter;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.EBusUtil;

@Presenter(WorkerHistOrdersListPresenter.class)
@Navigator(OrdersListNavigator.class)
public class WorkerHistOrdersListFragment extends AbstractHistOrdersListFragment<IWorkerHistOrdersListPresenter> {

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_orders_list_worker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base setup is done before the empty-state icon,
        // texts and button label are customised.
        emptyView.setIconResource(R.drawable.pic_empty_tasks_history);
        emptyView.setTitle(getString(R.string.orders_worker_history_no_tasks_title));
        emptyView.setHint(getString(R.string.orders_worker_history_no_tasks_hint));
        emptyView.setButtonText(R.string.orders_worker_no_tasks_button_choose);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTitle() {
        // Reads the string through the application context, so the title does not depend on this
        // fragment being attached.
        return WZApplication.getAppContext().getString(R.string.orders_tab_worker_history);
    }

    /**
     * Created lazily on first use and then reused, so every call to getItemsFactory returns the
     * same factory.
     */
    private WorkerHistItemsFactory factory;

    @Override
    protected AbstractItemsFactory getItemsFactory() {
        if (factory == null) factory = new WorkerHistItemsFactory();
        return factory;
    }

    @Override
    public void onStubButtonClicked() {
        // The event bus delivers the request; whoever subscribes to
        // WorkerNeedSwitchToNewOrdersEvent decides what screen to show.
        EBusUtil.post(new WorkerNeedSwitchToNewOrdersEvent());
    }

    @Override
    public String getAnalyticsLabel() {
        return "freelancer_history";
    }

}
