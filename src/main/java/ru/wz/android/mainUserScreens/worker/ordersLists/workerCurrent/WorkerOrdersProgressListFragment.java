package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent;

import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.app.WZApplication;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListFragment;
import ru.wz.android.mainUserScreens.abstractOrderLists.OrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractItemsFactory;
import ru.wz.android.mainUserScreens.abstractOrderLists.adapter.AbstractOrderItem;
import ru.wz.android.mainUserScreens.worker.events.WorkerNeedSwitchToNewOrdersEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.adapter.WorkerCurrItemsFactory;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces.IWorkerCurrOrdersListPresenter;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces.IWorkerCurrOrdersListView;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.annotations.Navigator;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.utils.EBusUtil;

@Navigator(OrdersListNavigator.class)
@Presenter(WorkerOrdersProgressListPresenter.class)
public class WorkerOrdersProgressListFragment extends AbstractOrdersListFragment<IWorkerCurrOrdersListPresenter>
		implements IWorkerCurrOrdersListView {

	private static final String TAG = "WorkerOrdersProgressListFragment";
	private WorkerCurrItemsFactory factory;

	@Override
	protected int getLayoutResId() {
		return R.layout.frag_orders_list_worker;
	}

	@Override
	public String getTitle() {
		return WZApplication.getAppContext().getString(R.string.orders_tab_worker_current);
	}

	@Override
	protected AbstractItemsFactory getItemsFactory() {
		// Created lazily on the first call and reused afterwards.
		if (factory == null) {
			factory = new WorkerCurrItemsFactory();
		}
		return factory;
	}

	@Override
	public String getAnalyticsLabel() {
		return "freelancer_current";
	}

	@Override
	public void showOrders(List<OrderPublic> orders) {
		super.showOrders(orders);
		// Must run after super.showOrders so the cached online statuses are applied to the items
		// just shown.
		presenter.updateOrdersStatuses();
	}

	@Override
	public void showCancelDeletedPromt(int orderId) {
		// Only the id is set, because cancelDecline reads nothing but the first order's id.
		OrderPublic dummy = new OrderPublic();
		dummy.setId(orderId);
		List<OrderPublic> list = new ArrayList<>();
		list.add(dummy);
		// The quantity is fixed at 1 because this prompt always refers to a single order.
		String deleted = getResources().getQuantityString(R.plurals.orders_deleted_order, 1, String.valueOf(1));
		Snackbar snackbar = Snackbar.make(getView(), deleted, Snackbar.LENGTH_LONG).setAction(
				getString(R.string.undo).toUpperCase(), view -> presenter.cancelDecline(list));
		Log.v(TAG, "Show cancel snack");
		snackbar.show();
	}

	@Override
	public void updateOnlineStatuses(SparseIntArray rosterMap) {
		// An empty map updates nothing. Keys are partner ids, and -1 marks partners absent from
		// the map, so only non-negative statuses are applied. Only rows that actually change are
		// notified.
		if (rosterMap.size() > 0 && adapter != null) {
			for (int i = 0; i < adapter.getItemCount(); i++) {
				if (adapter.getItem(i) instanceof AbstractOrderItem) {
					AbstractOrderItem item = adapter.getItem(i);
					int val = rosterMap.get(item.getPartnerId(), -1);
					if (val > -1) {
						item.setOnlineStatus(val);
						adapter.notifyItemChanged(i);
					}
				}
			}
		}
	}

	@Override public void onStubButtonClicked() {
		// Only posts the event; another subscriber has to act on it.
		EBusUtil.post(new WorkerNeedSwitchToNewOrdersEvent());
	}
}
