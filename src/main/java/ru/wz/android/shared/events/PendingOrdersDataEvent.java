/*
 * Carries a list of OrderChangeData records, which OrderControlCancellablePresenter receives and
 * turns into snackbar data. The list reference is stored and returned exactly as given, so callers
 * share the same list.
 */
package ru.wz.android.shared.events;

import java.util.List;

import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.mvp.DataEvent;

@SuppressWarnings("unused")
public class PendingOrdersDataEvent extends DataEvent {
    private List<OrderControlProvider.OrderChangeData> changeDataList;

    public PendingOrdersDataEvent(List<OrderControlProvider.OrderChangeData> changeDataList) {
        this.changeDataList = changeDataList;
    }

    public List<OrderControlProvider.OrderChangeData> getChangeDataList() {
        return changeDataList;
    }
}
