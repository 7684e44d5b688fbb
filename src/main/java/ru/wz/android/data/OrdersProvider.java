/*
 * Serves orders to the UI from the local Realm store and keeps that store in step with the server,
 * with the event bus as the channel for results. Most read methods copy matching orders out of
 * Realm, post them in a list or order event, and then queue a network request. The save methods
 * take the server replies and write them back. List replies for current, open and draft orders go
 * through DiffSaveCallable on the task pool. It compares them against the same Realm query used
 * for reading and posts an event holding the differences. The status held by OrderControlProvider,
 * when it is not UNDEFINED, takes priority over the stored status. Each method opens its own Realm
 * through RealmProvider.getRealm() and closes it before returning.
 */
package ru.wz.android.data;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import ru.wz.android.data.orders.net.OrderRequest;
import ru.wz.android.data.orders.netLists.ListCustomerFilterEnum;
import ru.wz.android.data.orders.netLists.OrdersListCustomerRequest;
import ru.wz.android.data.orders.netLists.OrdersListFreelancerRequest;
import ru.wz.android.data.orders.netLists.OrdersListOpenRequest;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrderViewsEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.EmployerOrdersProgressEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerDraft.events.EmployerOrdersDraftEvent;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerHistory.events.EmployerOrdersClosedEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.events.WorkerOrderProgressEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerHistory.events.WorkerOrdersClosedEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events.OrderOpenWorkerEvent;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.OrderViews;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.orders.net.OrderViewsRequest;
import ru.wz.android.orders.net.OrdersGetManyRequest;
import ru.wz.android.orders.order.net.OrderViewRequest;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.PrimitiveUtils;
import ru.wz.android.utils.realm.RealmFineGrain;
import ru.wz.android.utils.realm.notification.DataEntity;

public class OrdersProvider {

    /**
     * Value in seconds that getResponsibilityAgreementTimeout returns; nothing else in this class
     * reads it.
     */
    private static final int RESPONSIBILITY_AGREEMENT_TIMEOUT_SEC = 30;
    /**
     * Log tag built from the canonical class name, also used by DiffSaveCallable.
     */
    public static final String TAG = OrdersProvider.class.getCanonicalName();

    private final RealmProvider realmProvider;
    protected final NetworkProvider networkProvider;
    private final SessionProvider sessionProvider;
    protected final OrderControlProvider controlProvider;
    private final ITaskPool taskPool;

    public OrdersProvider(RealmProvider realmProvider,
        NetworkProvider networkProvider,
        SessionProvider sessionProvider,
        OrderControlProvider controlProvider,
        ITaskPool taskPool) {
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.controlProvider = controlProvider;
        this.taskPool = taskPool;
    }

    /**
     * Request order's list from server.
     *
     * @param ids List of ids
     */
    public void getOrdersList(List<Integer> ids) {
        // Only queues the request and returns. The fetched orders come back later through the
        // network layer, not through this method.
        networkProvider.sendIfNotExecuted(new OrdersGetManyRequest(ids));
    }

    /**
     * Local read with no network request; it still posts an OrderDataEvent when the stored status
     * is defined.
     */
    public OrderPublic getOrderLocal(int id) {
        return getOrder(id, false);
    }

    /**
     * Returns an unmanaged copy so the caller can keep using it after the Realm closes in the
     * finally block. Returns null when no row has this id. No event is posted and no request is
     * sent.
     */
    public OrderPublic getOrderDirect(int id) {
        Realm realm = RealmProvider.getRealm();
        try {
            OrderPublic o = realm.where(OrderPublic.class).equalTo("id", id).findFirst();
            if (o != null) {
                OrderPublic order = realm.copyFromRealm(o);
                try {
                    // The control status replaces the stored one only when both are defined. For
                    // example, stored OPEN with control IN_PROGRESS gives IN_PROGRESS, while
                    // stored UNDEFINED keeps UNDEFINED. If the control provider throws, the order
                    // is returned with its stored status.
                    OrderStatusCode statusCode = controlProvider.getOrderStatus(order.getId());
                    if (order.getStatus() != OrderStatusCode.UNDEFINED.statusCode &&
                        statusCode != OrderStatusCode.UNDEFINED) {
                        order.setStatus(statusCode.statusCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return order;
            }
            return null;
        } finally {
            realm.close();
        }
    }

    /**
     * Retrieve locally saved order data and send request for update
     */
    public OrderPublic getOrderWithUpdate(int id) {
        return getOrder(id, true);
    }

    public void getOrderRemote(int id) {
        // Request an update
        networkProvider.sendIfNotExecuted(new OrderRequest(id));
    }

    /**
     * Common path for getOrderLocal and getOrderWithUpdate. It reads through getOrderDirect, so
     * the posted order already carries any control-status override.
     */
    protected OrderPublic getOrder(int id, boolean update) {
        OrderPublic order;
        OrderStatusCode statusCode = OrderStatusCode.UNDEFINED;;

        order = getOrderDirect(id);
        if (order != null) {
            // statusCode stays UNDEFINED in two cases: when no order is stored, and when the
            // control provider holds no status for it. Both lead to a remote fetch below.
            statusCode = controlProvider.getOrderStatus(order.getId());
            if (order.getStatus() != OrderStatusCode.UNDEFINED.statusCode) {
                // Orders whose resulting status is UNDEFINED are returned but not broadcast.
                EBusUtil.post(new OrderDataEvent(order), taskPool);
            }
        }

        if (update) {
            // Request an update if order data is outdated or is not present locally
            if (statusCode == OrderStatusCode.UNDEFINED) {
                getOrderRemote(id);
            }
        }
        return order;
    }


    /**
     * Each order gets its own transaction through saveOrderSilent, so a failure partway through
     * leaves the earlier orders saved. No event is posted.
     */
    public void saveOrders(List<OrderPublic> orders) {
        for (OrderPublic order : orders) {
            saveOrderSilent(order);
        }
    }


    /**
     * Writes without posting any event. The incoming object is modified in place before it is
     * stored, so the caller's instance ends up carrying the merged values.
     */
    public void saveOrderSilent(OrderPublic order) {
        Realm realm = RealmProvider.getRealm();

        try {
            realm.beginTransaction();
            // The lookup runs inside the transaction so that the read and the overwrite below see
            // the same state.
            OrderPublic last = realm.where(OrderPublic.class)
                    .equalTo("id", order.getId())
                    .findFirst();

            if (last != null) {
                OrderPublic lastCopy = realm.copyFromRealm(last);

                // Ensure locally-stored data is preserved
                order.setInteresting(lastCopy.getInteresting());
                // A stored customer or freelancer always replaces the incoming one. The incoming
                // value is kept only when nothing is stored for that field.
                if (last.getCustomer() != null)
                    order.setCustomer(last.getCustomer());
                if (last.getFreelancer() != null)
                    order.setFreelancer(last.getFreelancer());
            }

            // Inserts the order, or overwrites the row with the same primary key, in a single
            // step.
            realm.copyToRealmOrUpdate(order);
            realm.commitTransaction();
        }
        finally {
            realm.close();
        }
    }

    /**
     * Same write as saveOrderSilent, then getOrder with update=false re-reads the row and posts
     * it. No network request follows.
     */
    public void saveOrder(OrderPublic order) {
        saveOrderSilent(order);
        getOrder(order.getId(), false);
    }

    /**
     * Removes data from local storage
     */
    public void invalidateOrder(int orderId) {
        // Every row with this id is removed. Any exception is discarded, so the caller cannot tell
        // whether the delete happened.
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            realm.where(OrderPublic.class)
                    .equalTo("id", orderId)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
        } catch(Exception ignored) {
        } finally {
            realm.close();
        }

    }

    /**
     * Marks order as deleted, sets special status and sends event with updated order
     * local only
     */
    public void markOrderDeleted(int orderId) {
        // Changes only the local row; the server is not told. If the order is not stored, nothing
        // happens and no event is posted.
        Realm realm = RealmProvider.getRealm();
        try {
            OrderPublic order = realm.where(OrderPublic.class)
                    .equalTo("id", orderId)
                    .findFirst();

            if (order != null) {
                // The transaction starts only after the row has been found, so a missing order
                // never opens a write.
                realm.beginTransaction();
                order.setStatus(OrderStatusCode.DELETED.statusCode);
                order.setArchived(true);
                realm.commitTransaction();

                // Posts a detached copy because the managed object becomes unusable once the Realm
                // closes in the finally block.
                EBusUtil.post(new OrderDataEvent(realm.copyFromRealm(order)));
            }
        } finally {
            realm.close();
        }
    }


    /**
     * Send local stored order using event bus, or request it from server if it is not stored
     */
    public void getOrderWithDetails(int orderId) {
        // Unlike getOrderDirect, the posted copy keeps its stored status with no control-status
        // override.
        Realm realm = RealmProvider.getRealm();
        try {
            OrderPublic o = realm.where(OrderPublic.class).equalTo("id", orderId).findFirst();
            if (o != null) {
                OrderPublic order = realm.copyFromRealm(o);
                // The Realm is closed before posting and set to null so the finally block does not
                // close it a second time.
                realm.close();
                realm = null;
                EBusUtil.post(new OrderDataEvent(order));
            } else {
                networkProvider.sendIfNotExecuted(new OrderRequest(orderId));
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * A logged-out session returns before any local read or network request.
     */
    public void getOrdersOpen() {
        // Check login state
        if (sessionProvider.isLoggedOut()) {
            return;
        }

        // Dispatch Request
        Realm realm = RealmProvider.getRealm();

        List<OrderPublic> ordersForSend = null;

        try {
            // Includes OPEN, OPEN_PENDING and PREMODERATION orders that the current user did not
            // create, matched by customerId.
            ordersForSend = realm.copyFromRealm(realm.where(OrderPublic.class)
                    .beginGroup()
                        .equalTo("status", OrderStatusCode.OPEN.statusCode).or()
                        .equalTo("status", OrderStatusCode.OPEN_PENDING.statusCode).or()
                        .equalTo("status", OrderStatusCode.PREMODERATION.statusCode)
                    .endGroup()
                    .notEqualTo("customerId", sessionProvider.getUser().getId()).findAll());
            Log.i(TAG, "found orders " + ordersForSend.size());
            // Closed early and set to null; the filtering and posting below work only on the
            // detached list.
            realm.close();
            realm = null;

            Iterator<OrderPublic> iterator = ordersForSend.iterator();
            while (iterator.hasNext()) {
                OrderPublic order = iterator.next();
                // A locally controlled status other than OPEN removes the order. For example,
                // control IN_PROGRESS drops it, while OPEN or UNDEFINED keeps it, even if the
                // stored status is OPEN_PENDING or PREMODERATION.
                int statusCode = controlProvider.getOrderStatus(order.getId()).statusCode;
                // drop orders whose controlled status is set and is not open
                if (statusCode != OrderStatusCode.UNDEFINED.statusCode && statusCode != OrderStatusCode.OPEN.statusCode) {
                    iterator.remove();
                }
            }
            EBusUtil.post(new OrderOpenWorkerEvent(ordersForSend), taskPool);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (realm != null) {
                realm.close();
            }
        }
        // Placed outside the try block, so the server list is requested even when the local read
        // or post failed.
        networkProvider.sendIfNotExecuted(new OrdersListOpenRequest());
    }

    /**
     * Reads the current user's own orders, where customerId equals the user id. Drafts, closed,
     * deleted, UNKNOWN orders and any status of 0 or below are left out.
     */
    public void getEmployerOrderProgress() {
        if (sessionProvider.isLoggedOut()) { return; }

        // Dispatch Request
        Realm realm = RealmProvider.getRealm();

        try {
            RealmResults<OrderPublic> orders =
                    realm.where(OrderPublic.class).notEqualTo("status", OrderStatusCode.DELETED.statusCode)
                            .notEqualTo("status", OrderStatusCode.CLOSED.statusCode)
                            .notEqualTo("status", OrderStatusCode.UNKNOWN.statusCode)
                            .notEqualTo("status", OrderStatusCode.DRAFT.statusCode)
                            .greaterThan("status", 0)
                            .equalTo("customerId", sessionProvider.getUser().getId()).findAll();

            List<OrderPublic> orderList = realm.copyFromRealm(orders);
            // Closed without being set to null. The isClosed() check in finally prevents a second
            // close.
            realm.close();
            Log.i(TAG, "found orders " + orderList.size());

            EBusUtil.post(new EmployerOrdersProgressEvent(orderList), taskPool);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        // Requests only non-draft customer orders, matching the local query.
        // isEmployerOrderProgressRequested checks a request built the same way.
        networkProvider.sendIfNotExecuted(new OrdersListCustomerRequest(ListCustomerFilterEnum.NonDrafts));
    }

    /**
     * Reads orders the user did not create in six working states, including COMPLETED.
     * saveWorkerOrdersProgress diffs against the same query.
     */
    public void getWorkerOrdersProgress() {
        if (sessionProvider.isLoggedOut()) { return; }

        // Dispatch Request
        Realm realm = RealmProvider.getRealm();

        try {
            RealmResults<OrderPublic> orders = realm.where(OrderPublic.class)
                    .beginGroup()
                    .equalTo("status", OrderStatusCode.ARBITRAGE.statusCode).or()
                    .equalTo("status", OrderStatusCode.IN_PROGRESS.statusCode).or()
                    .equalTo("status", OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode).or()
                    .equalTo("status", OrderStatusCode.NEGOTIATING_WORKER.statusCode).or()
                    .equalTo("status", OrderStatusCode.IN_QUEUE.statusCode).or()
                    .equalTo("status", OrderStatusCode.COMPLETED.statusCode)
                    .endGroup()
                    .notEqualTo("customerId", sessionProvider.getUser().getId()).findAll();

            List<OrderPublic> orderList = realm.copyFromRealm(orders);
            Log.i(TAG, "Found worker's in progress orders " + orderList.size());
            realm.close();

            EBusUtil.post(new WorkerOrderProgressEvent(orderList), taskPool);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
        networkProvider.sendIfNotExecuted(new OrdersListFreelancerRequest());
    }

    /**
     * Matches every DRAFT order regardless of customerId; saveEmployerDraft uses the same
     * baseline.
     */
    public void getOrdersDraft() {
        if (sessionProvider.isLoggedOut()) { return; }

        // Dispatch Request
        Realm realm = RealmProvider.getRealm();
        try {
            RealmResults<OrderPublic> orders = realm.where(OrderPublic.class)
                    .equalTo("status", OrderStatusCode.DRAFT.statusCode).findAll();
            List<OrderPublic> orderList = realm.copyFromRealm(orders);
            realm.close();

            EBusUtil.post(new EmployerOrdersDraftEvent(orderList), taskPool);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }

        networkProvider.sendIfNotExecuted(new OrdersListCustomerRequest(ListCustomerFilterEnum.Drafts));
    }

    /**
     * @param fromUrl request view data from server even if it is stored locally
     * @return local stored data, if exists
     */
    public synchronized OrderViews getOrderViews(int orderId, boolean fromUrl) {
        OrderViews views = null;
        Realm realm = RealmProvider.getRealm();

        try {
            OrderViews stored = realm.where(OrderViews.class)
                    .equalTo("orderId", orderId).findFirst();
            if (stored != null) {
                views = realm.copyFromRealm(stored);
            }
        } finally {
            realm.close();
        }

        // The request is sent after the Realm is closed. It goes out either when nothing is cached
        // or when the caller forces a refresh.
        if (views == null || fromUrl) {
            networkProvider.sendIfNotExecuted(new OrderViewsRequest(orderId));
        }

        return views;
    }

    /**
     * The event is posted only after a successful commit. On failure the exception is printed and
     * no event is sent.
     */
    public synchronized void saveOrderViews(OrderViews orderViews) {
        Realm realm = RealmProvider.getRealm();

        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(orderViews);
            realm.commitTransaction();
            // Posts the caller's own object, not a copy read back from Realm.
            EBusUtil.post(new OrderViewsEvent(orderViews));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /**
     * Only sends the request; no local data is changed.
     */
    public void sendOrderView(int orderId) {
        networkProvider.sendIfNotExecuted(new OrderViewRequest(orderId));
    }

    /**
     * Difference save for worker's orders in progress.
     */
    public void saveWorkerOrdersProgress(List<OrderPublic> orders) {
        makeDiffSaves(new RealmResultConstructor<OrderPublic>() {
            @Override
            public RealmResults<OrderPublic> constructRealmResult(Realm realm) {
                return realm.where(OrderPublic.class)
                        .beginGroup()
                            .equalTo("status", OrderStatusCode.ARBITRAGE.statusCode).or()
                            .equalTo("status", OrderStatusCode.IN_PROGRESS.statusCode).or()
                            .equalTo("status", OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode).or()
                            .equalTo("status", OrderStatusCode.NEGOTIATING_WORKER.statusCode).or()
                            .equalTo("status", OrderStatusCode.IN_QUEUE.statusCode).or()
                            .equalTo("status", OrderStatusCode.COMPLETED.statusCode)
                        .endGroup()
                        .notEqualTo("customerId", sessionProvider.getUser().getId()).findAll();
            }
        },
        orders,
        WorkerOrderProgressEvent.class,
        new StatusFilterImpl(
                OrderStatusCode.ARBITRAGE,
                OrderStatusCode.IN_PROGRESS,
                OrderStatusCode.NEGOTIATING_EMPLOYER,
                OrderStatusCode.NEGOTIATING_WORKER,
                OrderStatusCode.IN_QUEUE,
                OrderStatusCode.COMPLETED));
    }

    /**
     * The baseline adds DECLINED to the three statuses read by getOrdersOpen. The filter accepts
     * only OPEN, so an order with control status OPEN_PENDING is removed from the event.
     */
    public void saveOrdersOpen(List<OrderPublic> orders) {
        makeDiffSaves(new RealmResultConstructor<OrderPublic>() {
                          @Override
                          public RealmResults<OrderPublic> constructRealmResult(Realm realm) {
                              return realm.where(OrderPublic.class)
                                      .beginGroup()
                                      .equalTo("status", OrderStatusCode.OPEN.statusCode).or()
                                      .equalTo("status", OrderStatusCode.OPEN_PENDING.statusCode).or()
                                      .equalTo("status", OrderStatusCode.PREMODERATION.statusCode).or()
                                      .equalTo("status", OrderStatusCode.DECLINED.statusCode)
                                      .endGroup()
                                      .notEqualTo("customerId", sessionProvider.getUser().getId())
                                      .findAll();
                          }
                      },
                orders,
                OrderOpenWorkerEvent.class,
                new StatusFilterImpl(OrderStatusCode.OPEN));
    }

    /**
     * freelancerId selects the closed orders where the current user was the worker.
     */
    public void saveWorkerClosed(List<OrderPublic> orders, Long timestamp) {
        saveHistoryOrders(orders, timestamp, "freelancerId", WorkerOrdersClosedEvent.class);
    }
    /**
     * customerId selects the closed orders where the current user was the employer.
     */
    public void saveEmployerClosed(List<OrderPublic> orders, Long timestamp) {
        saveHistoryOrders(orders, timestamp, "customerId", EmployerOrdersClosedEvent.class);
    }

    /**
     * Runs on the calling thread, unlike makeDiffSaves. The event class is built by reflection. It
     * needs a public (List) constructor for a full reload and a public (DataEntity, Long)
     * constructor for a partial one; otherwise the exception is printed and no event is posted.
     */
    private void saveHistoryOrders(List<OrderPublic> orders, Long timestamp, String idFieldName,
                                   Class<? extends OrdersDataEvent> eventClass) {
        Realm realm = RealmProvider.getRealm();
        try {
            // A null timestamp means a full reload. Every CLOSED or DELETED order on this side of
            // the user is deleted before the new list is written, so entries missing from the
            // reply disappear.
            if (timestamp == null) {
                // Delete old entries, replace with new

                realm.beginTransaction();

                realm.where(OrderPublic.class)
                        .beginGroup()
                            .equalTo("status", OrderStatusCode.CLOSED.statusCode).or()
                            .equalTo("status", OrderStatusCode.DELETED.statusCode)
                        .endGroup()
                        .equalTo(idFieldName, sessionProvider.getUser().getId())
                        .findAll().deleteAllFromRealm();

                realm.copyToRealmOrUpdate(orders);
                realm.commitTransaction();

                // Closed before posting; the finally block skips it because isClosed() is then
                // true.
                realm.close();

                OrdersDataEvent ev = eventClass.getConstructor(List.class).newInstance(orders);
                ev.setLocal(false);
                EBusUtil.post(ev);

            } else {
                // Partial update of old entries

                List<OrderPublic> from_db = new ArrayList<>();
                // With a timestamp, nothing is deleted. The previously stored closed orders are
                // captured first so they can travel in the event beside the new ones.
                RealmResults<OrderPublic> rfrom_db = realm.where(OrderPublic.class)
                        .beginGroup()
                            .equalTo("status", OrderStatusCode.CLOSED.statusCode).or()
                            .equalTo("status", OrderStatusCode.DELETED.statusCode)
                        .endGroup()
                        .equalTo(idFieldName, sessionProvider.getUser().getId()).findAll();
                if (rfrom_db != null) {
                    from_db = realm.copyFromRealm(rfrom_db);
                    Log.i(TAG, "found orders " + from_db.size());
                }
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(orders);
                realm.commitTransaction();
                realm.close();

                // The new orders are passed as the first argument and the earlier stored list as
                // the last, with the two middle lists empty.
                DataEntity entity = new DataEntity(orders, Collections.<OrderPublic>emptyList(),
                        Collections.<OrderPublic>emptyList(), from_db);
                OrdersDataEvent e = eventClass.getConstructor(DataEntity.class, Long.class).newInstance(entity, timestamp);
                e.setLocal(false);
                EBusUtil.post(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null && !realm.isClosed()) {
                realm.close();
            }
        }
    }

    /**
     * The baseline equals the query in getEmployerOrderProgress. The filter accepts seven
     * statuses. So an order whose control status is COMPLETED or IN_QUEUE is dropped from the
     * event even though the baseline can contain it.
     */
    public void saveEmployerOrdersProgress(List<OrderPublic> orders) {
        OrdersProvider.RealmResultConstructor<OrderPublic> resultConstructor = new OrdersProvider.RealmResultConstructor<OrderPublic>() {
            @Override
            public RealmResults<OrderPublic> constructRealmResult(Realm realm) {
                return realm.where(OrderPublic.class).notEqualTo("status", OrderStatusCode.DELETED.statusCode)
                        .notEqualTo("status", OrderStatusCode.CLOSED.statusCode)
                        .notEqualTo("status", OrderStatusCode.UNKNOWN.statusCode)
                        .notEqualTo("status", OrderStatusCode.DRAFT.statusCode)
                        .greaterThan("status", 0)
                        .equalTo("customerId", sessionProvider.getUser().getId()).findAll();
            }
        };
        makeDiffSaves(resultConstructor,
                orders,
                EmployerOrdersProgressEvent.class,
                new StatusFilterImpl(
                    OrderStatusCode.ARBITRAGE,
                    OrderStatusCode.IN_PROGRESS,
                    OrderStatusCode.NEGOTIATING_EMPLOYER,
                    OrderStatusCode.NEGOTIATING_WORKER,
                    OrderStatusCode.OPEN,
                    OrderStatusCode.OPEN_PENDING,
                    OrderStatusCode.PREMODERATION));
    }

    /**
     * Generate background task that compares local and given orders and sends difference in {@link OrdersDataEvent}
     */
    private void makeDiffSaves(OrdersProvider.RealmResultConstructor<OrderPublic> fromDb, List<OrderPublic> newList, Class<? extends OrdersDataEvent> clazz, StatusFilter filter) {
        taskPool.execute(new DiffSaveCallable(realmProvider, fromDb, newList, clazz, filter, controlProvider));
    }

    /**
     * The baseline is every DRAFT order. Only a control status of DRAFT, or none, keeps an order
     * in the event lists.
     */
    public void saveEmployerDraft(List<OrderPublic> orders) {
        OrdersProvider.RealmResultConstructor<OrderPublic> resultConstructor = new OrdersProvider.RealmResultConstructor<OrderPublic>() {
            @Override
            public RealmResults<OrderPublic> constructRealmResult(Realm realm) {
                return realm.where(OrderPublic.class).equalTo("status", OrderStatusCode.DRAFT.statusCode).findAll();
            }
        };
        makeDiffSaves(resultConstructor,
                orders,
                EmployerOrdersDraftEvent.class,
                new StatusFilterImpl(OrderStatusCode.DRAFT));
    }

    /**
     * Builds a request the same way getEmployerOrderProgress does, so the two must stay in sync
     * for this check to match.
     */
    public boolean isEmployerOrderProgressRequested() {
        return networkProvider.isAlreadyExecuting(new OrdersListCustomerRequest(ListCustomerFilterEnum.NonDrafts));
    }

    /**
     * Checks a request built like the one sent by getOrdersOpen.
     */
    public boolean isWorkerOrderOpenRequested() {
        return networkProvider.isAlreadyExecuting(new OrdersListOpenRequest());
    }

    /**
     * Detached copies of every stored order. Returns null, not an empty list, if the read throws.
     */
    public List<OrderPublic> getOrdersAll() {
        Realm realm = RealmProvider.getRealm();
        try {
            return realm.copyFromRealm(realm.where(OrderPublic.class).findAll());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
        return null;
    }

    /**
     * Diff saves for orders between local storage and request result
     */
    public static class DiffSaveCallable implements Callable {
        private final RealmProvider realmProvider;
        /**
         * Called on the pool thread with that thread's Realm, because Realm objects can only be
         * used on the thread that opened them.
         */
        private final RealmResultConstructor<OrderPublic> fromDb;
        private final List<OrderPublic> newList;
        private final Class<? extends OrdersDataEvent> clazz;
        private final StatusFilter filter;
        private OrderControlProvider controlProvider;

        /**
         * @param fromDb gets orders stored in DB for comparison with new data
         */
        public DiffSaveCallable(RealmProvider realmProvider,
                                RealmResultConstructor<OrderPublic> fromDb,
                                List<OrderPublic> newList,
                                Class<? extends OrdersDataEvent> clazz,
                                StatusFilter filter,
                                OrderControlProvider controlProvider) {
            this.realmProvider = realmProvider;
            this.fromDb = fromDb;
            this.newList = newList;
            this.clazz = clazz;
            this.filter = filter;
            this.controlProvider = controlProvider;
        }

        @Override
        public Object call() throws Exception {
            // Opened on the pool thread running call(), not on the thread that created this task.
            Realm realm = RealmProvider.getRealm();
            // This local filter hides the field of the same name. It returns true, meaning remove,
            // when the order's control status is defined and the field filter rejects it. For
            // example, control CLOSED against an OPEN-only filter gives true.
            PrimitiveUtils.CollectionFilter<OrderPublic> filter = new PrimitiveUtils.CollectionFilter<OrderPublic>() {
                @Override
                public boolean apply(OrderPublic order) {
                    OrderStatusCode status = controlProvider.getOrderStatus(order.getId());
                    return (status.statusCode != OrderStatusCode.UNDEFINED.statusCode &&
                            !DiffSaveCallable.this.filter.accept(status));
                }
            };
            try {
                // Opened before the baseline read, so the read, the deletes and the writes below
                // all happen in one transaction.
                realm.beginTransaction();

                List<OrderPublic> orders = realm.copyFromRealm(fromDb.constructRealmResult(realm));
                DataEntity<OrderPublic> entity = RealmFineGrain.generateGrained(orders, newList);

                OrdersDataEvent ev = null;
                try {
                    // The event class must have a public constructor taking DataEntity. Any
                    // reflection exception is printed and ev stays null.
                    ev = clazz.getConstructor(DataEntity.class).newInstance(entity);
                    ev.setLocal(false);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                if (entity.hasChanges()) {
                    List<OrderPublic> deleted = ev.getDeleted();
                    // The filter runs before the deletes below. An order removed here is neither
                    // deleted locally nor reported as deleted.
                    PrimitiveUtils.removeFromCollectionByComparator(deleted, filter);
                    PrimitiveUtils.removeFromCollectionByComparator(ev.getAdded(), filter);
                    PrimitiveUtils.removeFromCollectionByComparator(ev.getChanged(), filter);

                    for (OrderPublic order : deleted) {
                        realm.where(OrderPublic.class).equalTo("id", order.getId())
                                .findAll().deleteFirstFromRealm();
                    }

                    List<OrderPublic> updated = ev.getOrders();
                    for (OrderPublic order : updated) {
                        // keep the stored status while the order status is controlled locally
                        OrderPublic stored = realm.where(OrderPublic.class)
                                .equalTo("id", order.getId()).findFirst();
                        // Local-annotated fields of the stored copy are merged into the incoming
                        // order.
                        if (stored != null) {
                            RealmFineGrain.mergeLocalAnnotated(realm.copyFromRealm(stored), order);
                            // The stored status wins while a control status is defined. For
                            // example, stored IN_PROGRESS, server COMPLETED and control defined
                            // saves IN_PROGRESS; with control UNDEFINED, COMPLETED is saved.
                            if (stored.getStatus() != OrderStatusCode.UNDEFINED.statusCode &&
                                    controlProvider.getOrderStatus(order.getId()) != OrderStatusCode.UNDEFINED) {
                                Log.i(TAG, "" + stored.getStatus());
                                order.setStatus(stored.getStatus());
                            }
                        }
                    }

                    realm.copyToRealmOrUpdate(updated);
                    realm.commitTransaction();
                }

                // Posted whether or not anything changed, after the commit when there were
                // changes.
                if (ev != null) {
                    PrimitiveUtils.removeFromCollectionByComparator(ev.getUnChanged(), filter);
                    EBusUtil.post(ev);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Without changes the transaction opened above is never committed, and it is
                // cancelled here. After an exception the same cancel undoes any deletes already
                // made.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }

            return null;
        }
    }

    /**
     * Always 30, in seconds.
     */
    public int getResponsibilityAgreementTimeout() {
        return RESPONSIBILITY_AGREEMENT_TIMEOUT_SEC;
    }

    /**
     * Builds the baseline query against the Realm it is given. The implementations in this class
     * call sessionProvider.getUser() when they run, on the pool thread.
     */
    private interface RealmResultConstructor<T extends RealmModel> {
        RealmResults<T> constructRealmResult(Realm realm);
    }

    /**
     * Holds the set of in-scope statuses for one diff. With no codes it accepts nothing.
     */
    private static class StatusFilterImpl implements StatusFilter {

        OrderStatusCode[] codes;

        public StatusFilterImpl(OrderStatusCode... codes) {
            this.codes = codes;
        }

        @Override
        public boolean accept(OrderStatusCode status) {
            for (OrderStatusCode c : codes) {
                if (status == c) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returning true means an order with that control status belongs to the list being diffed.
     */
    private interface StatusFilter {
        boolean accept(OrderStatusCode status);
    }
}
