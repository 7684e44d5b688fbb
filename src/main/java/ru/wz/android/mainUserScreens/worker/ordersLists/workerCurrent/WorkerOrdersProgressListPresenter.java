package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent;

import android.util.SparseIntArray;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListPresenter;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.events.WorkerOrderProgressEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces.IWorkerCurrOrdersListInteractor;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces.IWorkerCurrOrdersListPresenter;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces.IWorkerCurrOrdersListView;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.socket.uiChangeHandlers.MyOrdersListChangeHandler;
import ru.wz.android.orders.OrderDeclinedEvent;
import ru.wz.android.roster.events.OnlineRosterDataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.utils.EBusUtil;

@Interactor(WorkerOrdersProgressListInteractor.class)
public class WorkerOrdersProgressListPresenter
		extends AbstractOrdersListPresenter<IWorkerCurrOrdersListInteractor, IWorkerCurrOrdersListView>
		implements IWorkerCurrOrdersListPresenter {

	final static String TAG = "WorkerOrdersProgressListPresenter";
	private final List<OrderStatusCode> orderStatusCodes = Arrays.asList(
			OrderStatusCode.IN_QUEUE,
			OrderStatusCode.ARBITRAGE,
			OrderStatusCode.NEGOTIATING_WORKER,
			OrderStatusCode.COMPLETED,
			OrderStatusCode.IN_PROGRESS);
	/**
	 * Last roster received, mapping user id to status. It is used to send only changes and to
	 * repaint freshly shown orders.
	 */
	private SparseIntArray cachedValues = new SparseIntArray();

	public WorkerOrdersProgressListPresenter(IView view, INavigator navigator) {
		super(view, navigator);
	}

	@Override
	public List<OrderStatusCode> getOrderStatusCodes() {
		return orderStatusCodes;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads only if orders were loaded before; when orders is null, nothing is fetched here.
		if (orders != null) {
			getOrders();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The sticky event is consumed so the undo prompt is shown only once per decline.
		OrderDeclinedEvent item = EBusUtil.getSticky(OrderDeclinedEvent.class);
		if (item != null) {
			EBusUtil.consume(item);
			view.showCancelDeletedPromt(item.getOrderId());
		}
		// The flag stays true only between onResume and onPause.
		MyOrdersListChangeHandler.INSTANCE.setActiveWorkerCurrent(true);
	}

	@Override
	public void onPause() {
		MyOrdersListChangeHandler.INSTANCE.setActiveWorkerCurrent(false);
		super.onPause();
	}

	@Override
	public Class getEventClass() {
		return WorkerOrderProgressEvent.class;
	}

	@Override
	public void cancelDecline(List<OrderPublic> orders) {
		interactor.cancelDecline(orders);
	}

	@Override
	public void declineOrder(List<OrderPublic> orders) {
		interactor.declineOrder(orders);
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOrderUpdate(OrderDataEvent event) {
		interactor.getOrders();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOnlineChanged(OnlineRosterDataEvent event) {
		List<OnlineRosterItem> list = event.getRoster();
		SparseIntArray updatedItems = new SparseIntArray();
		if (list.size() != 0) {
			for (OnlineRosterItem item : list) {
				int id = item.getUserId();
				// SparseIntArray.get returns 0 for missing ids, so a newly seen user whose status
				// is 0 is not reported as changed.
				if (cachedValues.get(id) != item.getStatus()) {
					updatedItems.put(id, item.getStatus());
				}
			}
		} else if (cachedValues.size() != 0) {
			for (int i = 0; i < cachedValues.size(); i++) {
				updatedItems.put(cachedValues.keyAt(i), 1);
			}
		}
		view.updateOnlineStatuses(updatedItems);
		// The cache is replaced only after the diff is sent. Users missing from a non-empty roster
		// are not reported; they just drop out of the cache.
		cachedValues.clear();
		for (OnlineRosterItem item : list) {
			cachedValues.put(item.getUserId(), item.getStatus());
		}
	}

	@Override
	public void updateOrdersStatuses() {
		view.updateOnlineStatuses(cachedValues);
	}

	@Override
	public void clickedOrder(OrderPublic order) {
		// A zero price routes to the new-order screen instead of the regular order screen.
		if (order.getPrice() == 0) {
			navigator.gotoOrderNew(order);
		} else {
			navigator.gotoOrder(order);
		}
	}
}
