/*
 * Declares the data-side operations behind the order screen. Some read data: the order, the
 * profile, other users, settings, local chat messages and the stored pin code. Others act on an
 * order: raising its price or duration, cancelling or declining it, and accepting or declining
 * candidates. Further methods start and stop roster watching and lock or unlock pushes per order.
 */
package ru.wz.android.orders.order.interfaces;

import java.util.List;
import java.util.Set;

import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.data.settings.models.CommonOrderSettings;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.candidate.User;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IOrderInteractor extends Interactor {

    void personalToNot(OrderPublic orderPublic);

    CommonOrderSettings getCommonOrderSettings();


    User getUserInfo(int userId);

    UserPrivate getProfile();

    /**
     * Operations taking an orderId act on that one order only.
     */
    void increasePrice(int orderId, int price);

    void acceptNegotiation(int orderId, String description);

    void cancelOrder(int orderId);

    void forceLoadProfile();

    void acceptCandidate(int orderId, int candidateId);

    /**
     * The onError flag is passed through as given. Its effect depends on the implementation.
     */
    void declineCandidate(int orderId, int candidateId, boolean onError);

    /**
     * Watches a whole set of orders at once. stopWatchRoster takes no ids, so it ends watching as
     * a whole rather than for single orders.
     */
    void startWatchRoster(Set<Integer> orderIds);

    void stopWatchRoster();

    boolean isUserTyping(int orderId, int userId);

    /**
     * The extra duration is given in milliseconds.
     */
    void increaseDuration(int orderId, long durationMillis);

    String getStoredPinCode();

    boolean isPromocodeToFriendShowNeeded();

    void setPromocodeToFriendDialogShowNeeded(boolean b);

    void getPromo();


    void declineOrder(List<OrderPublic> ops);

    OrderPublic getOrderById(int orderId);

    /**
     * Forms a pair with unlockPushesForOrder, and both are keyed by the same order id.
     */
    void lockPushesForOrder(int orderId);

    void unlockPushesForOrder(int orderId);

    int getMyUserId();

    List<ChatMessage> getLocalMessages(int orderId);

}
