package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.orders.netLists.OrdersListFreelancerResponse;
import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest;
import ru.wz.android.data.userInfo.net.GetManyUsersPostResponse;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListInteractor;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.events.WorkerOrderProgressEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces.IWorkerCurrOrdersListInteractor;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.utils.EBusUtil;

public class WorkerOrdersProgressListInteractor extends AbstractOrdersListInteractor
		implements IWorkerCurrOrdersListInteractor {

	@Override
	public void getOrders() {
		ordersProvider.getWorkerOrdersProgress();
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void responseForOrdersProgress(OrdersListFreelancerResponse response) {
		// A non-zero result is ignored, so nothing is saved or posted.
		if (response.getResult() == 0) {
			// An empty list is saved at once, skipping the user lookup. Otherwise saving waits for
			// the GetManyUsersPostResponse.
			if (response.getData().getOrders().isEmpty()) {
				saveWorkerOrdersProgress(Collections.emptyList());
			} else {
				userInfoRepository.getUsersForOrders(response);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void responseForOrdersProgress(GetManyUsersPostResponse response) {
		if (response.getResult() == 0) {
			GetManyUsersPostRequest request = (GetManyUsersPostRequest) response.getRequest();
			// Users lookups share this response type, so only those started from a freelancer
			// order list are saved here.
			if (request.getOrdersListResponse() instanceof OrdersListFreelancerResponse) {
				saveWorkerOrdersProgress(response.getOrdersList());
			}
		}
	}

	/**
	 * The order is saved first, then the event is posted, so subscribers see the provider already
	 * updated.
	 */
	private void saveWorkerOrdersProgress(List<OrderPublic> orders) {
		ordersProvider.saveWorkerOrdersProgress(orders);
		EBusUtil.post(new WorkerOrderProgressEvent(orders));
	}

	@Override
	public void cancelDecline(List<OrderPublic> orders) {
		// Uses only the first order's id; an empty list throws IndexOutOfBoundsException.
		controlProvider.cancelAction(orders.get(0).getId(),
				OrderStatusCode.IN_QUEUE, false);
	}

	@Override
	public void declineOrder(List<OrderPublic> orders) {
		controlProvider.declineOrder(orders);
	}

	@Override
	public boolean isInProgress() {
		return false;
	}
}
