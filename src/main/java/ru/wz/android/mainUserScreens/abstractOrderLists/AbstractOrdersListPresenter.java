package ru.wz.android.mainUserScreens.abstractOrderLists;

import android.util.SparseIntArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import ru.wz.android.app.WZApplication;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListNavigator;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Base presenter of an order list tab: loads the orders, shows those of its own event class and
 * the unread messages of each order.
 */
public abstract class AbstractOrdersListPresenter<I extends IOrdersListInteractor, V extends IOrdersListView>
        extends BasePresenter<IOrdersListNavigator, I, V>
        implements IOrdersListPresenter {

    /**
     * The orders last shown; null until the first list arrives.
     */
    protected List<OrderPublic> orders;
    private LiveData<List<ChatMeta>> chatMetasLiveData;

    public AbstractOrdersListPresenter(IView view, INavigator navigator) {
        super(view, navigator, WZApplication.getAppContext());
    }

    /**
     * The class of the OrdersDataEvent that carries this list.
     */
    public abstract Class getEventClass();

    /**
     * Opens the order screen; lists that open another screen override this.
     */
    @Override
    public void clickedOrder(OrderPublic order) {
        navigator.gotoOrder(order);
    }

    /**
     * Whether a list already shown is loaded again on each resume. The first list is always
     * loaded.
     */
    protected boolean refreshOrdersOnStart() {
        return false;
    }

    /**
     * While true, received lists are not shown (e.g. during an animation).
     */
    protected boolean isUpdateLocked() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (chatMetasLiveData != null) {
            chatMetasLiveData.removeObservers((LifecycleOwner) view);
        }
        chatMetasLiveData = interactor.getChatMetasLiveData();
        chatMetasLiveData.observe((LifecycleOwner) view, this::receivedChatMetas);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (orders == null || refreshOrdersOnStart()) {
            getOrders();
        }
    }

    @Override
    public void getOrders() {
        view.onLoadingStart();
        interactor.getOrders();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrdersReceived(OrdersDataEvent ordersDataEvent) {
        if (!getEventClass().isInstance(ordersDataEvent) || isUpdateLocked()) {
            return;
        }
        orders = ordersDataEvent.getOrders();
        if (!ordersDataEvent.isLocal() || !interactor.isInProgress()) {
            view.onLoadingStop();
        }
        if (orders == null || orders.isEmpty()) {
            view.showEmptyView();
        } else {
            view.hideEmptyView();
            view.showOrders(orders);
        }
    }

    /**
     * A single order was loaded: if it is one of the orders shown, the list is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderUpdate(OrderDataEvent event) {
        if (orders == null || event.getOrder() == null) return;
        for (OrderPublic order : orders) {
            if (order.getId() == event.getOrder().getId()) {
                interactor.getOrders();
                return;
            }
        }
    }

    private void receivedChatMetas(List<ChatMeta> chats) {
        SparseIntArray unread = new SparseIntArray();
        if (chats != null) {
            for (ChatMeta chat : chats) {
                unread.put(chat.getOrderId(), unread.get(chat.getOrderId()) + chat.getUnread());
            }
        }
        view.showUnreadCount(unread);
    }
}
