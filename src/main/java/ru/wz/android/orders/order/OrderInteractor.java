/*
 * Gives the order screen one object to call for order data and actions, and most methods are a
 * single forwarding call to an injected provider, repository or the roster controller.
 * personalToNot is the exception: it edits an order and resubmits it. Fields are filled in the
 * constructor from the main injection component. tagForRoster ties startWatchRoster and
 * stopWatchRoster to this instance.
 */
package ru.wz.android.orders.order;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.UserInfoProvider;
import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.settings.models.CommonOrderSettings;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.candidate.User;
import ru.wz.android.orders.order.interfaces.IOrderInteractor;
import ru.wz.android.roster.RosterController;

public class OrderInteractor implements IOrderInteractor {

    private static final String TAG = "OrderInteractor";

    @Inject protected PreferencesProvider preferencesProvider;
    @Inject SessionProvider sessionProvider;
    @Inject protected OrdersProvider ordersProvider;
    @Inject OrderControlProvider orderControlProvider;
    @Inject protected CandidatesProvider candidatesProvider;
    @Inject RosterController rosterController;
    @Inject MessagesProvider messagesProvider;
    @Inject AuthInfoProvider authInfoProvider;
    @Inject UserInfoProvider userInfoProvider;
    @Inject CreateOrderRepository createOrderRepository;
    @Inject SettingsRepository settingsRepository;
    @Inject PushRepository pushRepository;
    @Inject UserInfoRepository userInfoRepository;

    /**
     * Tag passed to the roster controller on both start and stop, so a stop call names the same
     * watch that this instance started.
     */
    protected Integer tagForRoster;

    public OrderInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // A null component skips injection, leaving every injected field null.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }

        // Computed once after injection, so every start and stop call from this object passes the
        // same value.
        tagForRoster = this.hashCode();
    }

    @Override
    public void lockPushesForOrder(int orderId) {
        pushRepository.lockPushesForOrder(orderId);
    }

    @Override
    public void unlockPushesForOrder(int orderId) {
        pushRepository.unlockPushesForOrder(orderId);
    }

    @Override
    public int getMyUserId() {
        // Reads the id from the public part of the session's current user.
        return sessionProvider.getUser().getPublic().getId();
    }

    @Override
    public OrderPublic getOrderById(int orderId) {

        // The returned order comes from getOrderWithUpdate; the getOrderWithDetails call below has
        // its result discarded and is made only for its effect inside the provider.
        OrderPublic order = ordersProvider.getOrderWithUpdate(orderId);

        ordersProvider.getOrderWithDetails(orderId);

        return order;
    }

    @Override
    public User getUserInfo(int userId) {
        return userInfoProvider.getUserInfo(userId, false);
    }

    @Override
    public void acceptNegotiation(int orderId, String message) {
        orderControlProvider.acceptNegotiation(orderId, message);
    }

    @Override
    public void cancelOrder(int orderId) {
        // Cancelling maps to immediate deletion through the order control provider.
        orderControlProvider.deleteOrderImmediately(orderId);
    }

    @Override
    public void declineOrder(List<OrderPublic> orders) {
        orderControlProvider.declineOrder(orders);
    }

    @Override
    public void acceptCandidate(int orderId, int candidateId) {
        candidatesProvider.acceptCandidate(orderId, candidateId);
    }

    @Override
    public void declineCandidate(int orderId, int candidateId, boolean needState) {
        candidatesProvider.declineCandidate(orderId, candidateId, needState);
    }

    @Override
    public void startWatchRoster(Set<Integer> userIds) {
        // Registers the given user ids under this instance's tag; stopWatchRoster removes them by
        // the same tag.
        rosterController.startWatchRoster(userIds, tagForRoster);
    }

    @Override
    public void stopWatchRoster() {
        rosterController.stopWatchRoster(tagForRoster);
    }

    @Override
    public List<ChatMessage> getLocalMessages(int orderId) {
        return messagesProvider.getLocalChatMessagesAtOnce(orderId);
    }

    @Override
    public String getStoredPinCode() {
        return authInfoProvider.getPinCode();
    }

    @Override
    public boolean isPromocodeToFriendShowNeeded() {
        return preferencesProvider.isNeedShowPromocodeToFriendDialog();
    }

    @Override
    public void setPromocodeToFriendDialogShowNeeded(boolean needed) {
        // The flag is passed unchanged to a preferences setter named for the dialog having been
        // shown.
        preferencesProvider.setPromocodeToFriendDialogShowed(needed);
    }

    @Override
    public void getPromo() {
        // Any return value is not used; the call is made for its effect in the repository.
        userInfoRepository.getPromoCodeInfo();
    }

    @Override
    public UserPrivate getProfile() {
        return sessionProvider.getUser();
    }

    @Override
    public void forceLoadProfile() {
        // Any user returned by the forced reload is discarded; getProfile reads the session's user
        // separately.
        sessionProvider.getUserForce();
    }

    @Override
    public void increasePrice(int orderId, int amount) {
        orderControlProvider.increasePrice(orderId, amount);
    }

    @Override
    public void increaseDuration(int orderId, long durationSeconds) {
        orderControlProvider.increaseDuration(orderId, durationSeconds);
    }

    @Override
    public boolean isUserTyping(int orderId, int userId) {
        return rosterController.isUserTyping(orderId, userId);
    }

    @Override
    public void personalToNot(OrderPublic orderPublic) {
        // Mutates the caller's order: the personal user and its id (set to 0) are cleared before
        // createEditingOrder receives it, so the order handed over no longer names a personal
        // user.
        orderPublic.setPersonalToUser(null);
        orderPublic.setPersonalToId(0);
        createOrderRepository.createEditingOrder(orderPublic,0,null);
        // Sends the editing order set up on the line above, so the two repository calls must stay
        // in this order.
        createOrderRepository.sendOrder(false);
    }

    @Override
    public CommonOrderSettings getCommonOrderSettings() {
        // Returns the value the settings repository's holder has right now, without waiting for an
        // update.
        return settingsRepository.getCommonOrderSettings().getValue();
    }
}
