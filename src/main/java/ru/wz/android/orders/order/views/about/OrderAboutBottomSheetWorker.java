/*
 * Worker version of the about sheet. After the shared content it fills a combined price-and-time
 * view from the order and puts the status's worker hint in the status row, using its own
 * bottom-sheet layout.
 */
package ru.wz.android.orders.order.views.about;

import butterknife.BindView;

import ru.wz.android.R;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.views.OrderPriceTime;

public class OrderAboutBottomSheetWorker extends AbstractAboutBottomSheet {
	public final static String TAG = "OrderAboutBottomSheetWorker";
	@BindView(R.id.frag_order_about_price_time)
	OrderPriceTime orderPriceTime;

	public static OrderAboutBottomSheetWorker newInstance() {
		OrderAboutBottomSheetWorker fragment = new OrderAboutBottomSheetWorker();
		fragment.setCancelable(true);
		return fragment;
	}

	@Override
	void showOrder() {
		super.showOrder();
		orderPriceTime.showOrderPriceTime(order);
		nvStatus.setValue(getString(OrderStatusCode.getByStatusCode(order.getStatus()).getWorkerHint()));
	}

	@Override
	int getLayoutId() {
		return R.layout.frag_order_about_worker_bottomsheet;
	}

}
