/*
 * View contract for listing pending order changes, each with its hint, and for hiding the
 * snackbar.
 */
package ru.wz.android.shared.ordercontrol.interfaces;

import java.util.List;

import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.shared.ordercontrol.handlers.OrderControlHandleData;

public interface IOrderControlCancellableView extends IView {

    void showOrderPending(List<OrderControlHandleData> handleDataList);

    void dismissSnackBar();

}
