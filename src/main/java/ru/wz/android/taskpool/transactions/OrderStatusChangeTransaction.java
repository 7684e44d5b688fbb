/*
 * Changes an order's status locally and can roll it back. start records the old status and saves
 * the new one, execute sends the network request supplied by the subclass, and undo restores the
 * recorded status. start must run before undo, because undo reads the status that start stored.
 * networkProvider and ordersProvider are never set in this class, so they must be assigned before
 * any of these calls.
 */
package ru.wz.android.taskpool.transactions;

import ru.wz.android.data.OrdersProvider;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.spitter.OkHttpTask;

public abstract class OrderStatusChangeTransaction extends AbstractTransaction {
    protected final int orderId;
    protected final OrderStatusCode newStatusCode;

    /**
     * Set only by start and null until then; undo depends on it.
     */
    protected OrderStatusCode oldStatusCode;

    protected NetworkProvider networkProvider;
    protected OrdersProvider ordersProvider;

    public OrderStatusChangeTransaction(int orderId, OrderStatusCode newStatusCode) {
        this.orderId = orderId;
        this.newStatusCode = newStatusCode;
    }

    @Override
    public void undo() {
        OrderPublic order = ordersProvider.getOrderDirect(orderId);
        // Only the status field is rolled back, on a freshly read order, so other saved changes to
        // the order remain.
        order.setStatus(oldStatusCode.statusCode);
        ordersProvider.saveOrder(order);
    }

    @Override
    public void execute() {
        // The request comes from the subclass, and sending it is left to the network provider's
        // sendIfNotExecuted.
        networkProvider.sendIfNotExecuted(getNetworkRequest());
    }

    protected abstract OkHttpTask getNetworkRequest();

    @Override
    public void start() {
        // Получаем первоначальный статус и сохраняем
        OrderPublic order = ordersProvider.getOrderDirect(orderId);
        oldStatusCode = OrderStatusCode.getByStatusCode(order.getStatus());

        // сохраняем новый статус
        order.setStatus(newStatusCode.statusCode);
        ordersProvider.saveOrder(order);
    }

    @Override
    public long getCanBeCancelledTime() {
        return 0;
    }
}
