/*
 * Coordinates order status changes that the user can undo for a few seconds. Each action writes
 * the new status into the local Realm order at once, schedules the matching network request on the
 * task pool for one second past the undo timeout, and files a StatusChangeTransaction in
 * orderActions under the order id. Cancelling restores the recorded old status and aborts the
 * scheduled request. Network responses that arrive over the event bus clear the entry, and a
 * failed request sets the order's status to UNDEFINED. After each registration, a
 * PendingOrdersDataEvent lists every pending change that can still be cancelled.
 */
package ru.wz.android.data;

import android.util.Log;
import android.util.SparseArray;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.AnalyticsEventWithMethod;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.data.orderControl.net.ApproveRequest;
import ru.wz.android.data.files.models.StorageFile;
import ru.wz.android.data.orderControl.net.ArbitrageRequest;
import ru.wz.android.data.orderControl.net.FeedbackEmployerPostRequest;
import ru.wz.android.data.orderControl.netCompletation.ReturnToWorkRequest;
import ru.wz.android.data.orderControl.netCompletation.SendToCheckRequest;
import ru.wz.android.data.orderControl.netNegotiation.NegotiationAcceptRequest;
import ru.wz.android.data.orderControl.netNegotiation.NegotiationBackToWorkRequest;
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferRequest;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.home.net.GeneralNetworkEvent;
import ru.wz.android.mainUserScreens.employer.net.DeleteManyOrdersRequest;
import ru.wz.android.mainUserScreens.employer.net.DeleteOrderRequest;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.spitter.OkHttpTask;
import ru.wz.android.orders.controlOrder.IMultipleOrderStatusResponse;
import ru.wz.android.orders.controlOrder.IOrderStatusResponse;
import ru.wz.android.orders.controlOrder.IOrderWork;
import ru.wz.android.orders.controlOrder.approve.models.ApproveData;
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData;
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData;
import ru.wz.android.orders.order.pages.orderAbout.net.RaiseDurationRequest;
import ru.wz.android.orders.order.pages.orderAbout.net.RaisePriceRequest;
import ru.wz.android.orders.ordernew.accept.net.AcceptOrderRequest;
import ru.wz.android.orders.ordernew.accept.net.AcceptOrderResponse;
import ru.wz.android.orders.ordernew.accept.net.DeclineOrdersRequest;
import ru.wz.android.orders.ordernew.accept.net.DeclineOrdersResponse;
import ru.wz.android.shared.events.PendingOrdersDataEvent;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.EBusUtil;

public class OrderControlProvider {
    public static final String TAG = OrderControlProvider.class.getName();
    /**
     * Passed only by approveOrder into a transaction's flags, so listeners of
     * PendingOrdersDataEvent can tell an approval from the other changes that end in CLOSED.
     */
    public static final int FLAG_APPROVE = 1;
    public static final int DELAY_SAVE = 1;

    protected final NetworkProvider networkProvider;
    /**
     * Pending changes keyed by order id. A batch decline or delete stores one shared
     * MultipleStatusChangeTransaction under every id in the batch, which is how cancelAction finds
     * the other members of a batch.
     */
    protected SparseArray<StatusChangeTransaction> orderActions = new SparseArray<>(5);
    private final PreferencesProvider preferencesProvider;
    private final RealmProvider realmProvider;

    private ITaskPool taskPool;
    /**
     * Set by each action method and posted only when cancelAction runs. With several actions
     * pending, only the one set last is posted, and only once, because cancelAction nulls it.
     */
    private SimpleAnalyticsEvent analyticsEvent;

    public OrderControlProvider(RealmProvider realmProvider, NetworkProvider networkProvider,
                                PreferencesProvider preferencesProvider, ITaskPool taskPool) {
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
        this.taskPool = taskPool;

        EBusUtil.register(this);
    }

    public void sendArbitrage(final int orderId, final ArbitrageData data, boolean noExpertWinner) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "disputes");

        // The current request carries files and the sender's role and has no no-expert flag: this
        // older entry (called by nothing now) sends no files, as the worker.
        executeDelayed(orderId, new ArbitrageRequest(orderId, data, Collections.<StorageFile>emptyList(), false),
                preferencesProvider.getStatusUndoTimeout(), OrderStatusCode.ARBITRAGE);
    }

    /**
     * A non-null comment makes the pending status NEGOTIATING_EMPLOYER. A null comment makes it
     * NEGOTIATING_WORKER. The comment itself goes into the request either way.
     */
    public void sendNegotiation(int orderId, NegotiationData negotiationData, String comment) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "mutual cancellation");

        executeDelayed(orderId, new NegotiationOfferRequest(orderId, negotiationData, comment),
                preferencesProvider.getStatusUndoTimeout(),
                comment != null ? OrderStatusCode.NEGOTIATING_EMPLOYER : OrderStatusCode.NEGOTIATING_WORKER);
    }

    /**
     * Accepting a negotiation moves the order straight to CLOSED, using the same delay and undo
     * path as the other executeDelayed actions.
     */
    public void acceptNegotiation(int orderId, String comment) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "mutual cancellation");

        executeDelayed(orderId, new NegotiationAcceptRequest(orderId, comment),
                preferencesProvider.getStatusUndoTimeout(), OrderStatusCode.CLOSED);
    }

    /**
     * Only this action passes FLAG_APPROVE. That flag is carried through to
     * OrderChangeData.getFlags().
     */
    public void approveOrder(int orderId, ApproveData approveData, String comment) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "task_confirm");

        executeDelayed(orderId, new ApproveRequest(orderId, approveData, comment),
                preferencesProvider.getStatusUndoTimeout(), OrderStatusCode.CLOSED, FLAG_APPROVE);
    }

    /**
     * Unlike the other actions, this one goes through executeOnDemand. The request is handed to
     * orderWork to run instead of being sent by this class, and the local status becomes IN_QUEUE
     * at once.
     */
    public void acceptOrder(OrderPublic orderPublic, String message, IOrderWork orderWork) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "task_accept");

        int orderId = orderPublic.getId();
        executeOnDemand(orderPublic, new AcceptOrderRequest(orderId, message, null), orderWork,
                OrderStatusCode.IN_QUEUE,
                preferencesProvider.getStatusUndoTimeout());
    }

    /**
     * Declines a batch as one request that can be undone. Orders that already have a pending
     * decline are skipped, the rest are set to DECLINED locally, and one shared transaction is
     * registered under every remaining id.
     */
    public void declineOrder(List<OrderPublic> orders) {
        // The filter below removes items, so it works on a copy and leaves the caller's list
        // unchanged.
        List<OrderPublic> ordersWithoutDeclined = new ArrayList<>(orders);
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel",
                ordersWithoutDeclined.size() > 1 ? "tasks_decline" : "task_decline");

        Log.i(TAG, "decline orders: " + Arrays.toString(ordersWithoutDeclined.toArray()));

        // getOrderStatus returns the pending new status, not the stored one. An order is therefore
        // skipped only when a decline for it is still waiting in orderActions.
        for (Iterator<OrderPublic> iterator = ordersWithoutDeclined.iterator(); iterator.hasNext(); ) {
            OrderPublic order = iterator.next();
            if (getOrderStatus(order.getId()) == OrderStatusCode.DECLINED) {
                iterator.remove();
            }
        }
        // Returning here also keeps the MultipleStatusChangeTransaction constructor from receiving
        // an empty array.
        if (ordersWithoutDeclined.isEmpty()) {
            return;
        }

        int length = ordersWithoutDeclined.size();
        int[] ids = new int[length];

        for (int i = 0; i < ordersWithoutDeclined.size(); i++) {
            final OrderPublic orderPublic = ordersWithoutDeclined.get(i);
            ids[i] = orderPublic.getId();
        }

        Log.i(TAG, "decline order ids: " + Arrays.toString(ids));


        OkHttpTask request = new DeclineOrdersRequest(ids);
        TaskCallable callable = new TaskCallable(request);
        // The request fires one second after the undo window. With a timeout of 5,
        // DeclineOrdersRequest is sent after 6 seconds unless it is cancelled first.
        Future<TaskCallable> future = taskPool.schedule(callable, 1 + preferencesProvider.getStatusUndoTimeout(),
                TimeUnit.SECONDS);

        // The loop counts down, so the value kept is the old status of ids[0]. For example, ids
        // {7, 9} with old statuses IN_QUEUE and OPEN leave oldStatus as OPEN. A cancel then
        // restores every order in the batch to that one status. An order missing from Realm yields
        // UNDEFINED.
        OrderStatusCode oldStatus = OrderStatusCode.OPEN;
        for (int i = length - 1; i >= 0; i--) {
            int orderId = ids[i];
            oldStatus = setOrderStatus(orderId, OrderStatusCode.DECLINED);
        }

        StatusChangeTransaction statusChangeTransaction =
                new MultipleStatusChangeTransaction(ids, callable, future, oldStatus, OrderStatusCode.DECLINED,
                        System.nanoTime(),
                        preferencesProvider.getStatusUndoTimeout());

        // Only the last call, i == 0, passes true. That way a single PendingOrdersDataEvent goes
        // out after every id in the batch is registered.
        for (int i = length - 1; i >= 0; i--) {
            int orderId = ids[i];
            register(orderId, statusChangeTransaction, i == 0);
        }
    }

    /**
     * Wraps a single-order change into a transaction stamped with the current nanoTime and always
     * broadcasts the pending list afterwards.
     */
    private void register(int orderId, TaskCallable callable, Future<TaskCallable> future,
                          OrderStatusCode oldStatus, OrderStatusCode newStatus, int secondsDelay, int flags) {
        register(orderId,
                new StatusChangeTransaction(orderId, callable, future, oldStatus, newStatus, System.nanoTime(),
                        secondsDelay, flags), true);

    }

    /**
     * When dryRun is true, the pending-change list is rebuilt and posted after the entry is
     * stored. Batch callers pass false for all but the last id.
     */
    private void register(int orderId, StatusChangeTransaction statusChangeTransaction, boolean dryRun) {
        Log.i(TAG, "register " + orderId + " old status " + statusChangeTransaction.oldStatus + " : new status "
                + statusChangeTransaction.newStatus);
        // put replaces any entry already held for this id. Afterwards, getOrderStatus,
        // cancelAction and clear see only the newest transaction.
        orderActions.put(orderId, statusChangeTransaction);
        if (dryRun) {
            // последний: вызываем бродкаст для события об изменениях в списке отложенных действий
            getChangedOrders();
        }
    }

    /**
     * A null fileLink sends a null URL. Otherwise only the file's remote URL goes into the
     * request.
     */
    public void returnToWork(int orderId, String comment, IFileInfo fileLink) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "task_return for completion");

        executeDelayed(orderId,
                new ReturnToWorkRequest(orderId, comment, fileLink == null ? null : fileLink.getRemoteUrl()),
                preferencesProvider.getStatusUndoTimeout(), OrderStatusCode.IN_PROGRESS);
    }

    public void negotiationReturnToWork(int orderId, boolean isWorker) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "task_return for completion");

        executeDelayed(orderId, new NegotiationBackToWorkRequest(orderId, isWorker),
                preferencesProvider.getStatusUndoTimeout(), OrderStatusCode.IN_PROGRESS);
    }

    /**
     * A null fileInfo sends a null URL. The order's pending status becomes COMPLETED.
     */
    public void sendToCheck(int orderId, String comment, IFileInfo fileInfo) {
        analyticsEvent = new AnalyticsEventWithMethod("snackbar", "button_cancel", "task_for review");

        executeDelayed(orderId,
                new SendToCheckRequest(orderId, comment, fileInfo == null ? null : fileInfo.getRemoteUrl()),
                preferencesProvider.getStatusUndoTimeout(), OrderStatusCode.COMPLETED);
    }

    /**
     * Applies the feedback locally, sends it, and posts the updated order, with no undo delay. A
     * missing order does nothing, and any exception is swallowed.
     */
    public void addEmployerFeedback(int orderId, String employerFeedback) {
        Realm realm = RealmProvider.getRealm();
        try {
            OrderPublic orderPublic = realm.where(OrderPublic.class).equalTo("id", orderId).findFirst();
            if (orderPublic != null) {
                realm.beginTransaction();
                orderPublic.setRatingText(employerFeedback);
                realm.commitTransaction();
                networkProvider.sendIfNotExecuted(new FeedbackEmployerPostRequest(orderId, employerFeedback));
                // The copy is detached from Realm, so event subscribers can still read it after
                // the realm is closed in finally.
                OrderPublic copy = realm.copyFromRealm(orderPublic);
                EBusUtil.post(new OrderDataEvent(copy));
            }
        } catch (Exception ignored) {
        } finally {
            realm.close();
        }
    }

    /**
     * Sends the delete at once and sets DELETED with no transaction. cancelAction therefore has
     * nothing to restore for this order.
     */
    public void deleteOrderImmediately(int orderId) {
        networkProvider.sendIfNotExecuted(new DeleteOrderRequest(orderId));
        setOrderStatus(orderId, OrderStatusCode.DELETED);
    }

    /**
     * The undoable form of deletion. The DeleteOrderRequest waits out the undo timeout plus one
     * second.
     */
    public void deleteOrder(final int orderId) {
        executeDelayed(orderId, new DeleteOrderRequest(orderId), preferencesProvider.getStatusUndoTimeout(),
                OrderStatusCode.DELETED);
    }

    private void executeDelayed(final int orderId,
                                final OkHttpTask request,
                                final int secondsDelay,
                                final OrderStatusCode newStatus) {
        executeDelayed(orderId, request, secondsDelay, newStatus, 0);
    }

    /**
     * The setup runs as a task on the pool, not on the caller's thread. The status write, the
     * registration and the pending-list broadcast therefore happen after this method returns.
     */
    private void executeDelayed(final int orderId,
                                final OkHttpTask request,
                                final int secondsDelay,
                                final OrderStatusCode newStatus,
                                final int flags) {
        taskPool.execute(new Callable() {
            @Override
            public Object call() throws Exception {
                TaskCallable callable = new TaskCallable(request);
                // Scheduling happens before the status is written, so the future and callable
                // exist when the transaction is registered. A request built with delay 3 is sent
                // after 4 seconds.
                Future<TaskCallable> future =
                        taskPool.schedule(callable, 1 + secondsDelay, TimeUnit.SECONDS);

                // The previous stored status becomes the transaction's oldStatus, and cancelAction
                // later restores it. An order not found in Realm gives UNDEFINED.
                OrderStatusCode oldStatus = setOrderStatus(orderId, newStatus);
                register(orderId, callable, future, oldStatus, newStatus, secondsDelay, flags);
                return null;
            }
        });
    }

    /**
     * Runs on the caller's thread. The demand callable is scheduled after only one second and
     * hands the request to orderWork, together with a time before which it may not be executed.
     */
    private void executeOnDemand(OrderPublic orderPublic, OkHttpTask request, IOrderWork orderWork,
                                 OrderStatusCode newStatus, int timeout) {
        // The earliest-execution time is now plus the timeout plus two seconds. With a timeout of
        // 5, that is System.nanoTime() + 7,000,000,000 ns.
        TaskCallableDemand callable = new TaskCallableDemand(orderPublic, request, orderWork,
                System.nanoTime()
                        + TimeUnit.SECONDS.toNanos(timeout) + TimeUnit.SECONDS.toNanos(1) * 2);
        Future<TaskCallable> future = taskPool.schedule(callable, 1, TimeUnit.SECONDS);

        OrderStatusCode oldStatus = setOrderStatus(orderPublic.getId(), newStatus);

        register(orderPublic.getId(), callable, future, oldStatus, newStatus, timeout, 0);
    }

    /**
     * Restores an order's status from its pending transaction and cancels that transaction's
     * scheduled request. The oldStatus argument is only compared and logged; the status restored
     * is the one stored in the transaction.
     */
    public void cancelAction(int orderId, OrderStatusCode oldStatus, boolean fake) {
        // The analytics event of the most recent action is posted on the first cancel after it and
        // then dropped.
        if (analyticsEvent != null) {
            AnalyticBus.post(analyticsEvent);
            analyticsEvent = null;
        }


        StatusChangeTransaction statusDescription = orderActions.get(orderId);
        Log.i(TAG, "cancel action for order " + orderId + " return to status " + oldStatus);
        if (statusDescription instanceof MultipleStatusChangeTransaction) {

            // A cancel made through any id of a batch cascades to the other ids that still hold
            // this batch. They are cleared and restored directly, so the cascade does not repeat.
            int[] ordersId = ((MultipleStatusChangeTransaction) statusDescription).orderIds;
            for (int i = 0; i < ordersId.length; i++) {
                int ordId = ordersId[i];
                if (ordId != orderId && orderActions.get(ordId) == statusDescription) {
                    //NOTE: cancel for others.
                    clear(ordId);
                    setOrderStatus(ordId, statusDescription.oldStatus);
                }
            }
        }

        // A fake cancel with no pending entry changes nothing. A non-fake cancel with no entry
        // goes on and sets the order to UNDEFINED.
        if (fake && statusDescription == null) {
            Log.e(TAG, "no action");
            return;
        }

        OrderStatusCode currentStatus;

        // With no transaction, UNDEFINED is both the value compared to the caller's oldStatus and
        // the status written back.
        if (statusDescription == null) {
            currentStatus = OrderStatusCode.UNDEFINED;
        } else {
            currentStatus = statusDescription.oldStatus;
        }

        // A mismatch is only logged. The stored status still wins.
        if (currentStatus != oldStatus) {
            Log.e(TAG, String.format("expected code[%s] and store code[%s] not equal", oldStatus, currentStatus));
        }

        // Clearing before the status write aborts the scheduled request first. This keeps the
        // server from receiving the change once the order is shown at its old status.
        clear(orderId);

        setOrderStatus(orderId, currentStatus);
    }

    /**
     * Called from TaskCallable.call when the delay ends. A request already marked aborted by clear
     * is dropped here, even if its task started running.
     */
    public void sendRequest(OkHttpTask request) {
        if (!request.isAborted()) {
            Log.e(TAG, "request send " + request.getClass() + " we lose " + request);
            networkProvider.sendIfNotExecuted(request);
        }
    }

    /**
     * Writes the status in a Realm transaction, posts a detached copy of the order, and returns
     * the status it held before. It returns UNDEFINED when the order is absent or when reading the
     * old code throws before it is assigned. A failure inside the write is printed and not
     * rethrown.
     */
    public OrderStatusCode setOrderStatus(int orderId, OrderStatusCode code) {
        Log.i(TAG, "new status for order " + orderId + " new status " + code);
        OrderPublic copy = null;
        OrderStatusCode oldCode = OrderStatusCode.UNDEFINED;

        Realm realm = RealmProvider.getRealm();

        try {
            OrderPublic orderPublic = realm.where(OrderPublic.class).equalTo("id", orderId)
                    .findFirst();
            if (orderPublic != null) {

                try {
                    // The old code is read before beginTransaction, so it reflects the stored
                    // value, including a status written by an earlier pending change.
                    oldCode = OrderStatusCode.getByStatusCode(
                            orderPublic.getStatus());
                    realm.beginTransaction();
                    orderPublic.setStatus(code.statusCode);
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The copy is made only from a still-valid managed object. If the object was
                // invalidated, no OrderDataEvent is posted.
                if (RealmObject.isValid(orderPublic)) {
                    copy = realm.copyFromRealm(orderPublic);
                }
                if (copy != null) {
                    EBusUtil.post(new OrderDataEvent(copy));
                }
                Log.i(TAG, "new status for order " + orderId + " return to status " + code + " old was " + oldCode);
            } else {
                Log.e(TAG, "Order not found in realm: " + orderId);
            }
        } finally {
            realm.close();
        }

        return oldCode;
    }

    /**
     * Runs on an event-bus background thread. It handles only responses that carry one or several
     * order ids and ignores every other NetworkEvent.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOrderStatusRequest(NetworkEvent networkEvent) {
        if (!(networkEvent instanceof IOrderStatusResponse) && !(networkEvent instanceof
                IMultipleOrderStatusResponse)) {
            return;
        }

        if (networkEvent instanceof IOrderStatusResponse) {
            // A single-order response counts as failed if it has errors, or if it is a
            // GeneralNetworkEvent whose result is nonzero. For example, result 3 marks the order
            // UNDEFINED, while result 0 only clears its pending entry.
            orderCleanup(((IOrderStatusResponse) networkEvent).getOrderId(), networkEvent.hasErrors()
                    || networkEvent instanceof GeneralNetworkEvent && ((GeneralNetworkEvent) networkEvent)
                    .getResult() != 0);
        } else {
            multipleOrderCleanup((IMultipleOrderStatusResponse) networkEvent);
        }
    }

    /**
     * Each id is judged by its own hasError flag. In a batch, only the failing ids are reset to
     * UNDEFINED, but every id's pending entry is cleared.
     */
    private void multipleOrderCleanup(IMultipleOrderStatusResponse networkEvent) {
        int[] ordersId = networkEvent.getOrdersId();
        for (int i = 0; i < ordersId.length; i++) {
            int ordId = ordersId[i];
            orderCleanup(ordId, networkEvent.hasError(ordId));
        }
    }

    /**
     * Runs for success and failure alike. After a response, the order is no longer pending and can
     * no longer be cancelled.
     */
    private void orderCleanup(int orderId, boolean error) {
        if (error) {
            setOrderStatus(orderId, OrderStatusCode.UNDEFINED);
        }
        clear(orderId);
    }

    /**
     * Declined orders are removed from Realm in one transaction. Any exception is logged, the
     * transaction is cancelled, and the realm is still closed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOrderStatusRequest(DeclineOrdersResponse networkEvent) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // Each id's pending transaction is cleared, aborting any request still scheduled,
            // before that order's rows are deleted inside the shared transaction.
            for (int orderId : networkEvent.getRequestedIds()) {
                clear(orderId);
                realm.where(OrderPublic.class).equalTo("id", orderId).findAll().deleteAllFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            Log.e(TAG, "Error while deleting declined orders", e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Same rule as orderCleanup: an error sets the order to UNDEFINED, and the pending accept is
     * removed in every case.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOrderStatusRequest(AcceptOrderResponse networkEvent) {
        if (networkEvent.hasErrors()) {
            setOrderStatus(networkEvent.getOrderId(), OrderStatusCode.UNDEFINED);
        }
        clear(networkEvent.getOrderId());
    }

    /**
     * Reports the status a pending change will set, not the status stored in Realm. It returns
     * UNDEFINED when nothing is pending for the id.
     */
    public OrderStatusCode getOrderStatus(int orderId) {
        StatusChangeTransaction transaction = orderActions.get(orderId);
        if (transaction != null) {
            Log.i(TAG, "Order " + orderId + " have pending status " + transaction.newStatus.name());
        }
        return transaction != null ? transaction.newStatus : OrderStatusCode.UNDEFINED;
    }

    /**
     * Aborts and forgets the pending change for an order. The callable is marked aborted so that a
     * run already started skips sending, and the future is cancelled with interruption. The id is
     * removed even when no entry exists.
     */
    protected void clear(int orderId) {
        Log.i(TAG, "remove delayed for order " + orderId);
        StatusChangeTransaction transaction = orderActions.get(orderId);
        if (transaction != null) {
            if (transaction.callable != null) {
                transaction.callable.cancel();
            } else {
                Log.i(TAG, "future null for order " + orderId);
            }
            transaction.future.cancel(true);
        } else {
            Log.i(TAG, "no delayed for order " + orderId);
        }
        Log.i(TAG, "removed successfully " + orderId);
        // For a batch, this removes only this id's reference. Other ids keep the shared
        // transaction until they are cleared too.
        orderActions.remove(orderId);
    }

    /**
     * Marks a pending change as no longer offered for undo, only when its new status equals the
     * code given. The entry stays in orderActions and its request stays scheduled. It is only left
     * out of later pending-list broadcasts.
     */
    public void proceed(int orderId, OrderStatusCode code) {
        Log.i(TAG, "proceed status change for " + orderId + " for status " + code);
        StatusChangeTransaction action = orderActions.get(orderId);
        if (action != null && action.newStatus.equals(code)) {
            action.notCancellable = true;
        }
    }

    /**
     * Rebuilds the pending list from every entry not marked notCancellable and posts it, even when
     * the list is empty. A batch appears once for each of its ids, because each key is read
     * separately.
     */
    public void getChangedOrders() {
        List<OrderChangeData> orders = new ArrayList<>();
        for (int i = 0; i < orderActions.size(); i++) {
            int orderId = orderActions.keyAt(i);
            StatusChangeTransaction statusChangeTransaction = orderActions.get(orderId);
            if (!statusChangeTransaction.notCancellable) {
                orders.add(new OrderChangeData(orderId, statusChangeTransaction.oldStatus,
                        statusChangeTransaction.newStatus,
                        statusChangeTransaction.statusRequestedTime,
                        statusChangeTransaction.secondsDelay,
                        statusChangeTransaction.flags));
            }
        }

        EBusUtil.post(new PendingOrdersDataEvent(orders));
    }

    /**
     * Gives an existing pending change a new request and a new delay, replacing its callable and
     * future. With no entry for the id, nothing is scheduled.
     */
    public void sendRequestWithDelay(int orderId, OkHttpTask request, long nanoDelay) {
        StatusChangeTransaction statusChangeTransaction = orderActions.get(orderId);
        if (statusChangeTransaction != null) {
            statusChangeTransaction.callable = new TaskCallable(request);
            long delay;

            // A negative delay becomes one second. Otherwise, nanoseconds are truncated to whole
            // seconds, so 2,700,000,000 ns becomes 2 seconds and 500,000,000 ns becomes 0, which
            // schedules it immediately.
            if (nanoDelay < 0) {
                delay = 1;
            } else {
                delay = TimeUnit.NANOSECONDS.toSeconds(nanoDelay);
            }

            Log.i(TAG, "delaying order " + orderId + " delay " + delay);

            statusChangeTransaction.future = taskPool.schedule(statusChangeTransaction.callable,
                    delay, TimeUnit.SECONDS);
        } else {
            Log.i(TAG, "we already cancelled " + orderId);
        }
    }

    /**
     * Deletes draft orders as one request that can be undone, skipping ids whose delete is already
     * pending. Unlike declineOrder, the old status is always recorded as DRAFT, so a cancel
     * restores every id to DRAFT whatever it held before.
     */
    public void deleteOrders(List<Integer> ordersToDeleteProxy) {
        List<Integer> ordersToDelete = new ArrayList<>(ordersToDeleteProxy);
        Log.i(TAG, "delete draft " + Arrays.toString(ordersToDelete.toArray()));

        for (Iterator<Integer> iterator = ordersToDelete.iterator(); iterator.hasNext(); ) {
            if (getOrderStatus(iterator.next()) == OrderStatusCode.DELETED) {
                iterator.remove();
            }
        }
        if (ordersToDelete.isEmpty()) {
            return;
        }

        int length = ordersToDelete.size();
        int[] ids = new int[length];

        for (int i = 0; i < ordersToDelete.size(); i++) {
            ids[i] = ordersToDelete.get(i);
        }

        Log.i(TAG, "delete draft orders " + Arrays.toString(ids));

        OkHttpTask request = new DeleteManyOrdersRequest(ids);
        TaskCallable callable = new TaskCallable(request);
        Future<TaskCallable> future = taskPool.schedule(callable, 1 + preferencesProvider.getStatusUndoTimeout(),
                TimeUnit.SECONDS);

        // Built before any status is written, because oldStatus is fixed and does not depend on
        // the values setOrderStatus returns.
        StatusChangeTransaction statusChangeTransaction =
                new MultipleStatusChangeTransaction(ids, callable, future, OrderStatusCode.DRAFT,
                        OrderStatusCode.DELETED, System.nanoTime(),
                        preferencesProvider.getStatusUndoTimeout());

        // Each id is set to DELETED and registered in the same pass. Only the final pass, i == 0,
        // broadcasts the pending list.
        for (int i = length - 1; i >= 0; i--) {
            int orderId = ids[i];
            setOrderStatus(orderId, OrderStatusCode.DELETED);
            register(orderId, statusChangeTransaction, i == 0);
        }
    }

    /**
     * The price argument is an increment, not a new price. A stored price of 100 with price 50
     * becomes 150 locally, and the request carries 50. The change applies at once with no undo,
     * and exceptions are ignored.
     */
    public void increasePrice(final int orderId, final int price) {
        final Realm realm = RealmProvider.getRealm();
        try {
            OrderPublic orderPublic = realm.where(OrderPublic.class).equalTo("id", orderId).findFirst();
            if (orderPublic != null) {
                realm.beginTransaction();
                orderPublic.setPrice(orderPublic.getPrice() + price);
                realm.commitTransaction();
                networkProvider.sendIfNotExecuted(new RaisePriceRequest(orderId, price));
                EBusUtil.post(new OrderDataEvent(realm.copyFromRealm(orderPublic)));
            }
        } catch (Exception ignored) {
        } finally {
            realm.close();
        }
    }

    /**
     * Like increasePrice, the argument is added to the stored duration, and only the increment is
     * sent. Failures are logged as warnings and not rethrown.
     */
    public void increaseDuration(final int orderId, final long duration) {
        final Realm realm = RealmProvider.getRealm();
        try {
            OrderPublic orderPublic = realm.where(OrderPublic.class).equalTo("id", orderId).findFirst();
            if (orderPublic != null) {
                realm.beginTransaction();
                orderPublic.setDuration(orderPublic.getDuration() + duration);
                realm.commitTransaction();
                networkProvider.sendIfNotExecuted(new RaiseDurationRequest(orderId, duration));
                EBusUtil.post(new OrderDataEvent(realm.copyFromRealm(orderPublic)));
            }
        } catch (Exception e) {
            Log.w(TAG,"Error then try to increaseDuration: "+e.getLocalizedMessage());
        } finally {
            realm.close();
        }
    }

    /**
     * Immutable snapshot of one pending change, sent to listeners inside PendingOrdersDataEvent.
     */
    public static class OrderChangeData {
        final int orderId;
        final OrderStatusCode oldStatus;
        final OrderStatusCode newStatus;
        final int flags;
        /**
         * Holds System.nanoTime() from when the change was requested. Listeners can add
         * secondsDuration to find when the undo window ends, but the value compares only with
         * other nanoTime readings in the same process.
         */
        private long timeChange;
        private int secondsDuration;

        public OrderChangeData(int orderId, OrderStatusCode oldStatus, OrderStatusCode newStatus, long timeChange,
                               int secondsDuration, int flags) {
            this.orderId = orderId;
            this.oldStatus = oldStatus;
            this.newStatus = newStatus;
            this.timeChange = timeChange;
            this.secondsDuration = secondsDuration;
            this.flags = flags;
        }

        public int getOrderId() {
            return orderId;
        }

        public OrderStatusCode getOldStatus() {
            return oldStatus;
        }

        public int getSecondsDuration() {
            return secondsDuration;
        }

        public long getTimeChange() {
            return timeChange;
        }

        public OrderStatusCode getNewStatus() {
            return newStatus;
        }

        public int getFlags() {
            return flags;
        }

        /**
         * Prints only the id and the two statuses. The time, duration and flags are left out.
         */
        @Override
        public String toString() {
            return "OrderChangeData{" +
                    "orderId=" + orderId +
                    ", oldStatus=" + oldStatus +
                    ", newStatus=" + newStatus +
                    '}';
        }
    }

    /**
     * Record of one pending change. It holds the scheduled request, its future, the status to
     * restore on cancel, and the status being applied.
     */
    public static class StatusChangeTransaction {
        int orderId;
        /**
         * Public and writable, because sendRequestWithDelay replaces both the future and the
         * callable of a pending change.
         */
        public Future<TaskCallable> future;
        OrderStatusCode oldStatus;
        OrderStatusCode newStatus;
        /**
         * Taken from System.nanoTime() at registration, and copied into
         * OrderChangeData.timeChange.
         */
        long statusRequestedTime;
        public TaskCallable callable;
        /**
         * Set by proceed. While true, the entry is left out of pending-list broadcasts, but
         * cancelAction and clear still act on it.
         */
        public boolean notCancellable;
        private int secondsDelay;
        private int flags;

        public StatusChangeTransaction(int orderId, TaskCallable callable, Future<TaskCallable> future,
                                       OrderStatusCode oldStatus, OrderStatusCode newStatus,
                                       long statusRequestedTime, int secondsDelay, int flags) {
            this.orderId = orderId;
            this.future = future;
            this.oldStatus = oldStatus;
            this.newStatus = newStatus;
            this.statusRequestedTime = statusRequestedTime;
            this.callable = callable;
            this.secondsDelay = secondsDelay;
            this.flags = flags;
        }
    }

    /**
     * Pending change for a batch of orders. The same instance is stored under each id in orderIds,
     * so a cancel through one id can reach the rest of the batch.
     */
    public static class MultipleStatusChangeTransaction extends StatusChangeTransaction {
        /**
         * Every id the batch request covers. cancelAction walks it to restore the other orders
         * that still point to this instance.
         */
        private final int[] orderIds;

        public MultipleStatusChangeTransaction(int[] orderIds, TaskCallable callable,
                                               Future<TaskCallable> future,
                                               OrderStatusCode oldStatus,
                                               OrderStatusCode newStatus,
                                               long statusRequestedTime,
                                               int secondsDelay) {
            // The first id becomes the batch's key id. An empty array would throw here, so callers
            // return early when there are no ids.
            super(orderIds[0], callable, future, oldStatus, newStatus, statusRequestedTime, secondsDelay, 0);
            this.orderIds = orderIds;
        }
    }

    /**
     * Inner class, so call can reach the enclosing provider's sendRequest. The aborted flag and
     * the task's own aborted state are both set by cancel, and both are checked before sending.
     */
    public class TaskCallable implements Callable {
        public OkHttpTask task;
        public boolean aborted;


        public TaskCallable(OkHttpTask task) {
            this.task = task;
        }

        @Override
        public Object call() throws Exception {
            // A run that starts after cancel sees aborted and sends nothing. A run started earlier
            // is still stopped by the isAborted check in sendRequest.
            if (!aborted) {
                Log.i(TAG, "calling " + hashCode());
                sendRequest(task);
            } else {
                Log.i(TAG, "aborted already! wtf?!");
            }
            return null;
        }

        /**
         * Marks both the callable and its request as aborted. The future is cancelled separately
         * by clear.
         */
        public void cancel() {
            Log.i(TAG, "canceling " + hashCode());
            aborted = true;
            task.setAborted();
        }
    }

    /**
     * Callable used by executeOnDemand. Instead of sending the request itself, it hands the order,
     * the request and the earliest-execution time to an IOrderWork.
     */
    public class TaskCallableDemand extends TaskCallable {
        private OrderPublic orderPublic;
        private IOrderWork work;
        /**
         * Absolute System.nanoTime() value, computed in executeOnDemand as now plus the timeout
         * plus two seconds.
         */
        private final long executeNotEarlierThanTime;

        public TaskCallableDemand(OrderPublic orderPublic, OkHttpTask request, IOrderWork orderWork,
                                  long executeNotEarlierThanTime) {
            super(request);
            this.orderPublic = orderPublic;
            this.work = orderWork;
            this.executeNotEarlierThanTime = executeNotEarlierThanTime;
        }

        @Override
        public Object call() throws Exception {
            Log.i(TAG, "executing task " + task.getClass() + " order = " + orderPublic.getId());
            // No aborted check happens here. Whether to skip or wait until the earliest-execution
            // time is left to the IOrderWork, which cancel also informs.
            work.execute(orderPublic, task, executeNotEarlierThanTime);
            return null;
        }

        /**
         * Besides aborting the request, this tells the IOrderWork to cancel its own handling of
         * the order.
         */
        @Override
        public void cancel() {
            super.cancel();
            work.cancel(orderPublic);
        }
    }
}
