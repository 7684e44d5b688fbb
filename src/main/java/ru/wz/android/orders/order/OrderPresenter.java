/*
 * Presenter for one order screen. On start it shows the order from the interactor's cache if it is
 * there; otherwise it waits for an OrderDataEvent. Both paths go through updateOrder, which stores
 * the order, refreshes the view and extension, switches between the candidates and order-chat
 * fragments, and updates the toolbar. An employer or worker extension is picked by comparing the
 * current user with the order's customer, and that extension shares the view, interactor and
 * navigator. Event-bus handlers react to candidate decisions, PIN and biometric results, roster
 * and typing updates, and promo-code and feedback responses. setOrderId must be called before
 * onStart, because every lookup and filter uses orderId.
 */
package ru.wz.android.orders.order;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.messages.net.MessagePostResponse;
import ru.wz.android.data.orderControl.net.ApproveResponse;
import ru.wz.android.data.orderControl.net.FeedbackEmployerPostResponse;
import ru.wz.android.data.settings.models.CommonOrderSettings;
import ru.wz.android.data.userInfo.net.PromocodeGetResponse;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.events.OrderNotFoundDataEvent;
import ru.wz.android.home.HomeNavigation;
import ru.wz.android.mainUserScreens.UserNavigation;
import ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.events.CancelOrderAcceptedEvent;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.models.candidate.User;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.orders.OrderDeclinedEvent;
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.order.events.CandidateAcceptedDataEvent;
import ru.wz.android.orders.order.events.CandidatesDataEvent;
import ru.wz.android.orders.order.events.OrderNavigationEvent;
import ru.wz.android.orders.order.events.PersonalRemoveCandidateDataEvent;
import ru.wz.android.orders.order.interfaces.IOrderInteractor;
import ru.wz.android.orders.order.interfaces.IOrderNavigator;
import ru.wz.android.orders.order.interfaces.IOrderPresenter;
import ru.wz.android.orders.order.interfaces.IOrderPresenterExtension;
import ru.wz.android.orders.order.interfaces.IOrderView;
import ru.wz.android.orders.order.pages.events.CandidateAcceptConfirmedEvent;
import ru.wz.android.orders.order.pages.events.CandidateDeclineConfirmedEvent;
import ru.wz.android.orders.order.pages.events.PersonalDeclineConfirmedEvent;
import ru.wz.android.popups.biometric.events.BiometricErrorEvent;
import ru.wz.android.popups.biometric.events.BiometricSuccessEvent;
import ru.wz.android.popups.pin.events.PinCodeEnteredEvent;
import ru.wz.android.profile.phoneConfirm.events.BadPinCodeEvent;
import ru.wz.android.roster.events.OnlineRosterDataEvent;
import ru.wz.android.roster.events.TypingStartDataEvent;
import ru.wz.android.roster.events.TypingStopDataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.userinfo.events.UserInfoEvent;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.RateAppUtils;
import ru.wz.android.utils.extensions.byClass.FloatKt;

@Interactor(OrderInteractor.class)
public class OrderPresenter extends BasePresenter<IOrderNavigator, IOrderInteractor, IOrderView>
        implements IOrderPresenter {

    /**
     * Fragment states used by updateOrder so that the same fragment is not shown again on each
     * order update; the value stays UNDEFINED until an order is first handled.
     */
    private static final int STATE_UNDEFINED = 0;
    private static final int STATE_ORDER_CHAT = 1;
    private static final int STATE_CANDIDATES = 2;

    /**
     * Zero means not set yet; onCreateMessageResponse skips its reload while it is zero.
     */
    private int orderId;
    private boolean openAboutOnStart;
    /**
     * Filled lazily by getPartnerId and kept once it is non-zero, so later changes to the order's
     * participants do not change it.
     */
    private int partnerId = 0;
    /**
     * Null until updateOrder first runs; aboutOpened, receivedOnlineRoster, the typing handlers
     * and receivedOrderNotFound check for that before reading it.
     */
    private OrderPublic order;
    private User partner;

    /**
     * Passed unchanged to the candidates fragment when updateOrder switches to it.
     */
    private int candidateId;
    /**
     * Null until the first order is known; lifecycle and bus registration calls reach it only when
     * it is non-null.
     */
    private IOrderPresenterExtension extension;
    private int currentState = STATE_UNDEFINED;
    /**
     * While this is empty, closeAttempt posts no navigation event.
     */
    private String overrideNavigation;

    /**
     * Stays null until responsePromo stores the text; onResume keeps requesting the promo while it
     * is null.
     */
    private String promocodeMessage = null;
    /**
     * Blocks a second user-info screen from opening on repeated avatar taps; onResume clears it
     * when the screen comes back.
     */
    private boolean userInfoOpeningInProgress = false;
    /**
     * Given to the rate dialog after a successful approve response, so the promo-code dialog gets
     * another chance to appear once rating is handled.
     */
    private RateAppUtils.IRateApp iRateApp = () -> {
        // даем еще попробовать показать диалог с промокодом
        if (isNeedShowPromocodeToFriendDialog()) {
            showPromocodeToFriendDialog();
        }
    };

    /**
     * The hex identity hash lets log lines from different presenter instances be told apart.
     */
    private String TAG = "OrderPresenter-" + Integer.toHexString(hashCode());

    // Данные по вложениям к Сообщению
    private String sharedText;
    /**
     * Shared text and attachments are handed to whichever chat or candidates fragment updateOrder
     * creates.
     */
    private List<Uri> sharedUris;


    public OrderPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        Log.v(TAG, "OnStart");
        super.onStart();

        if (extension != null) {
            extension.onStart();
        }

        // если заказ уже есть в кэше, показываем его сразу
        OrderPublic orderPublic = interactor.getOrderById(orderId);

        // The extension is created before updateOrder because updateOrder calls
        // extension.updateOrder when it sees a significant change.
        if (orderPublic != null) {
            view.hideProgress();
            instantiateExtension(getMyUserId() == orderPublic.getCustomerId());
            updateOrder(orderPublic);
            // Pushes the order to the extension even when updateOrder found no significant change,
            // for example on a restart where the stored order already matches the cached one.
            extension.updateOrder(orderPublic);
        } else {
            view.showProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes lockPushesForOrder from onResume, so pushes for this order are allowed again
        // while the screen is not in the foreground.
        interactor.unlockPushesForOrder(orderId);
        if (extension != null) {
            extension.onPause();
        }
        // Roster watching is started again by updateOrder on a significant change or by
        // receivedCandidates.
        interactor.stopWatchRoster();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (extension != null) {
            extension.onStop();
        }
    }

    @Override
    public void onResume() {
        Log.v(TAG, "OnResume");
        super.onResume();
        // Pushes for this order are locked only while the screen is resumed.
        interactor.lockPushesForOrder(orderId);

        if (extension != null) {
            extension.onResume();

            // This is a one-shot flag, and it is consumed only when an extension exists; if the
            // order has not loaded yet, the flag waits for a later resume.
            if (openAboutOnStart) {
                openAboutOnStart = false;
                extension.onAboutClicked();
            }
        }

        // запрашиваем промо-код, если он ещё не получен, а диалог нужно показать
        if (this.promocodeMessage == null
                && isNeedShowPromocodeToFriendDialog()) {
            interactor.getPromo();
        }

        userInfoOpeningInProgress = false;
    }

    /**
     * The extension receives the presenter's bus events, so it is registered and unregistered
     * together with the presenter.
     */
    @Override
    protected void registerEbus() {
        super.registerEbus();
        if (extension != null) {
            EBusUtil.register(extension);
        }
    }

    @Override
    protected void unregisterEbus() {
        super.unregisterEbus();
        if (extension != null) {
            EBusUtil.unregister(extension);
        }
    }

    /**
     * If the interactor throws NullPointerException, the screen is finished and 0 is returned, so
     * callers comparing with the customer id then treat the user as not the customer.
     */
    @Override
    public int getMyUserId() {
        try {
            return interactor.getMyUserId();
        } catch (NullPointerException e) {
            navigator.finish();
            return 0;
        }
    }

    @Override
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public int getOrderId() {
        return orderId;
    }

    @Override
    public void setCandidateId(int id) {
        this.candidateId = id;
    }

    @Override
    public void onActionSelected(OrderControlAction selected) {
        // The about panel is hidden before any action, whichever screen or dialog follows.
        view.hideAbout();

        switch (selected) {
            case APPROVE_WORK:
                navigator.gotoApprove(orderId, selected);
                break;
            case REQUEST_NEGOTIATE:
            case CHECK_NEGOTIATE:
            case PROCESS_NEGOTIATE:
                navigator.gotoNegotiation(orderId, selected);
                break;
            case ACCEPT_NEGOTIATE:
                negotiationAccept();
                break;
            case SEND_ARBITRAGE: {
                CommonOrderSettings commonOrderSettings = interactor.getCommonOrderSettings();
                // True if any entry in the status history has the ARBITRAGE code.
                boolean isArbitrageOpened = CollectionsKt.any(order.getStatusesHistory(), (status) -> status.getStatus() == OrderStatusCode.ARBITRAGE.statusCode);
                // The lock check runs only when settings exist and arbitrage has never been
                // opened; otherwise arbitrage opens directly.
                if (commonOrderSettings != null && !isArbitrageOpened) {
                    // исполнителю арбитраж недоступен, пока идёт период проверки заказа заказчиком
                    long orderArbitrageLockedPeriod = interactor.getCommonOrderSettings().getCustomerOrderCheckPeriod();
                    // Both values are treated as milliseconds because the result is compared with
                    // currentTimeMillis. For example, with a period of 3 days the unlock moment is
                    // modified plus 3 days, and the dialog gets toDays of the period, which is 3.
                    long arbitrageUnlockDate = order.getModified() + orderArbitrageLockedPeriod;
                    // Only the worker on a COMPLETED order, before the unlock moment, gets the
                    // locked dialog.
                    if (imWorker(order) && order.getStatus() == OrderStatusCode.COMPLETED.statusCode && arbitrageUnlockDate > System.currentTimeMillis()) {
                        navigator.showArbitrageLockedDialog(arbitrageUnlockDate, (int) TimeUnit.MILLISECONDS.toDays(orderArbitrageLockedPeriod));
                    } else {
                        navigator.gotoArbitrage(orderId, selected);
                    }
                } else {
                    navigator.gotoArbitrage(orderId, selected);
                }
                break;
            }
            case MARK_AS_COMPLETED:
            case MARK_AS_NOTCOMPLETED:
                navigator.gotoCompletion(orderId, selected);
                break;
            case REUPLOAD_ORDER:
            case EDIT_ORDER:
                // The last argument tells the editor whether the current status is one of
                // OPEN_CODES.
                navigator.gotoEdit(order.getId(), order.getPersonalToId(), OrderStatusCode.OPEN_CODES.contains(order.getStatus()));
                break;
            case DELETE_ORDER:
                navigator.showCancelOrderDialog(orderId);
                break;
            case DECLINE_ORDER:
                // The decline event is posted sticky before finishing, so a screen that subscribes
                // later still receives it.
                EBusUtil.postSticky(new OrderDeclinedEvent(order.getId()));
                interactor.declineOrder(Collections.singletonList(order));
                navigator.finish();
                break;
            default:
                Log.e(TAG, "Unhandled order control action selected: " + selected.name());
                break;
        }
    }

    @Override
    public void onFileClicked(File file) {
        Log.v(TAG, "File clicked");
        view.hideAbout();
        navigator.openFile(file);
    }

    @Override
    public void onAvatarClicked(View avatar) {
        if (userInfoOpeningInProgress) return;

        // The customer can open the worker's info only after a freelancer is assigned; any other
        // user opens the customer's info.
        if (getMyUserId() == order.getCustomerId()) {
            if (order.getFreelancerId() != 0) {
                userInfoOpeningInProgress = true;
                navigator.gotoWorkerInfo(order.getFreelancerId());
            }
        } else {
            userInfoOpeningInProgress = true;
            navigator.gotoEmployerInfo(order.getCustomerId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateMessageResponse(MessagePostResponse messagePostResponse) {
        // When the chat turns out to be closed, the order is read again by id; the returned value
        // is not used here.
        if (messagePostResponse.getResult() == WZResultCode.ChatClosed && orderId != 0) {
            interactor.getOrderById(orderId);
        }
    }

    @Subscribe
    public void onCandidateAcceptConfirmed(CandidateAcceptConfirmedEvent event) {
        Log.v(TAG, "Candidate accept confirmed");
        // The analytics event is sent, progress and the acceptance notice are shown, and then the
        // accept request goes out; candidateAccepted later reloads the order.
        AnalyticBus.post(new SimpleAnalyticsEvent("task", "candidat_accept", event.getAnalyticsLabel()));
        view.showProgress();
        view.showCandidateAccepted(event.getCandidateName());
        interactor.acceptCandidate(event.getOrderId(), event.getCandidateId());
    }

    @Subscribe
    public void onCandidateDeclineConfirmed(CandidateDeclineConfirmedEvent event) {
        Log.v(TAG, "Candidate decline confirmed");
        AnalyticBus.post(new SimpleAnalyticsEvent("task", "candidat_decline", event.getAnalyticsLabel()));
        // The last argument is true when the order price equals 0.0F.
        interactor.declineCandidate(event.getOrderId(), event.getCandidateId(), order.getPrice() == 0.0F);
        // For a personal order the declined candidate was the only one, so the back navigation is
        // posted and the screen is closed.
        if (order.getPersonalToId() != 0) {
            closeAttempt();
            navigator.finish();
        }
    }

    @Subscribe
    public void onCandidateDeclineConfirmed(PersonalDeclineConfirmedEvent event) {
        Log.v(TAG, "Candidate decline confirmed");
        // Other screens get a sticky removal event; the personal assignment is dropped, then back
        // navigation is posted and the screen closes.
        EBusUtil.postSticky(new PersonalRemoveCandidateDataEvent());
        interactor.personalToNot(order);
        closeAttempt();
        navigator.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void candidateAccepted(CandidateAcceptedDataEvent event) {
        interactor.getOrderById(orderId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void receivedOrder(OrderDataEvent event) {
        // Events for other orders are ignored, because the bus delivers every order load.
        if (event.getOrder().getId() != orderId) return;
        view.hideProgress();

        // The role is decided again on every load, so the extension is replaced if the user's role
        // in the order changes.
        instantiateExtension(getMyUserId() == event.getOrder().getCustomerId());

        if (getPartnerId(event.getOrder()) != 0) {
            // The partner comes from the interactor; if it is null here, a later UserInfoEvent can
            // still fill it in through receivedUserInfo.
            partner = interactor.getUserInfo(getPartnerId(event.getOrder()));
            if (partner != null) {
                view.showPartner(partner);
            }
        }

        updateOrder(event.getOrder());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedUserInfo(UserInfoEvent event) {
        User user = event.getUser();
        // Only the current partner's info is used; it refreshes the toolbar without a full order
        // update.
        if (order != null && user.getId() == getPartnerId(order)) {
            partner = user;
            updateToolbar();
        }
    }

    /**
     * A new extension is built only when the role type differs from the current one. The old
     * extension is unregistered first so it stops receiving events; keeping the same role keeps
     * the existing instance and its state.
     */
    private void instantiateExtension(boolean imEmployer) {
        if (imEmployer) {
            if (!(extension instanceof OrderPresenterEmployerExtension)) {
                if (extension != null) {
                    EBusUtil.unregister(extension);
                }
                extension = new OrderPresenterEmployerExtension(view, interactor, navigator);
                EBusUtil.register(extension);
            }
        } else {
            if (!(extension instanceof OrderPresenterWorkerExtension)) {
                if (extension != null) {
                    EBusUtil.unregister(extension);
                }
                extension = new OrderPresenterWorkerExtension(view, interactor, navigator);
                EBusUtil.register(extension);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOrderNotFound(OrderNotFoundDataEvent event) {
        // The deleted stub is shown only to a non-customer whose last known status for this order
        // was OPEN or IN_QUEUE.
        if (event.getOrderId() == orderId && order != null && getMyUserId() != order.getCustomerId()
                && (order.getStatus() == OrderStatusCode.OPEN.statusCode
                || order.getStatus() == OrderStatusCode.IN_QUEUE.statusCode)) {
            view.showDeletedStub();
        }
    }

    @Override
    public void aboutOpened() {
        if (order != null) {
            Log.v(TAG, "About opened. Status = " + OrderStatusCode.getByStatusCode(order.getStatus()).name());
            view.updateOrder(order);
        }
        if (extension != null) {
            extension.onAboutOpened();
        }
    }

    @Override
    public void setPromocodeToFriendDialogShowNeeded(boolean needed) {
        interactor.setPromocodeToFriendDialogShowNeeded(needed);
    }

    @Override
    public void onSharePromocodeToFriendConfirmed() {
        AnalyticBus.post(new SimpleAnalyticsEvent("promocode", "send"));
        navigator.openSendMessage(this.promocodeMessage);
    }

    @Override
    public IOrderPresenterExtension getExtension() {
        return extension;
    }

    @Override
    public void switchChatFragment(Fragment fragment) {
        navigator.switchChatFragment(fragment);
    }

    @Override
    public void setInitialMessageData(String text, List<Uri> documentItems) {
        this.sharedText = text;
        this.sharedUris = documentItems;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // A successful result from the order control activity closes this screen too.
        if (requestCode == AbstractControlOrderActivity.ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            navigator.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void pinCodeReceived(PinCodeEnteredEvent event) {
        final String pinCode = event.getPinCode();
        Log.v(TAG, "Pin-code received");
        // Flag 1 is the value negotiationAccept passes to the PIN dialog, so it routes the PIN
        // into accepting the negotiation; any other flag is only logged.
        switch (event.getPassthroughFlags()) {
            case 1:
                interactor.acceptNegotiation(orderId, pinCode);
                break;
            default:
                Log.e(TAG, "Unhandled pin-code");
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void badPinCode(BadPinCodeEvent badPinCodeEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void biometricSuccessReceived(BiometricSuccessEvent event) {
        // The stored PIN is replayed as if the user had typed it, with the same passthrough flags;
        // if no PIN is stored, nothing happens.
        String storedPinCode = interactor.getStoredPinCode();
        if (storedPinCode != null) {
            pinCodeReceived(new PinCodeEnteredEvent(storedPinCode, event.getPassThroughFlags()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void biometricErrorReceived(BiometricErrorEvent event) {
        // Any error code other than 10 falls back to the manual PIN dialog, keeping the same
        // flags.
        if (event.getErrorCode() != 10) {
            Log.v(TAG, "Biometric error. Show enter pin dialog");
            navigator.showPinDialog(event.getDescription(), event.getPassThroughFlags());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseApprove(ApproveResponse response) {
        // A result of 0 counts as success, and only then is the rate dialog shown.
        if (response.getResult() == 0) {
            view.showRateDialog(iRateApp);
        }
    }

    private boolean isNeedShowPromocodeToFriendDialog() {
        return interactor.isPromocodeToFriendShowNeeded();
    }

    private void showPromocodeToFriendDialog() {
        view.showPromocodeToFriendDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responseEmployerFeedback(FeedbackEmployerPostResponse response) {
        // отзыв заказчика успешно отправлен
        if (response.getResult() == 0) {
            // The order is read again from the interactor so the just-submitted rating mark can be
            // checked.
            OrderPublic order = interactor.getOrderById(orderId);
            // диалог с промокодом показываем только при положительной оценке исполнителя
            if (isWorkerHavePositiveRatingAtOrder(order)) {
                if (isNeedShowPromocodeToFriendDialog()) {
                    showPromocodeToFriendDialog();
                }
            }
        }
    }

    /**
     * Проверяет был ли у worker'a в данном конкретном заказе позитивный отзыв
     */
    private boolean isWorkerHavePositiveRatingAtOrder(OrderPublic op) {
        // The null check comes before the comparison, so the boxed mark is never unboxed while
        // null; only a mark equal to 1 counts.
        return
                op.getFreelancerRatingMark() != null
                        && op.getFreelancerRatingMark() == 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOnlineRoster(OnlineRosterDataEvent event) {
        // заказ ещё не загружен
        if (order == null) return;

        // The conversation partner is the freelancer for the customer and the customer for anyone
        // else; zero means no freelancer is assigned yet.
        int conversationId = getMyUserId() == order.getCustomerId() ? order.getFreelancerId() : order.getCustomerId();

        if (conversationId != 0) {
            OnlineRosterItem item = event.getItemByUserId(conversationId);
            if (item != null) {
                view.setOnlineStatus(item.getStatus());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typingStartReceived(TypingStartDataEvent event) {
        // Both the chat id and the sender must match, so typing in other chats or by other users
        // is ignored.
        if (order != null && event.getChatId() == order.getChatId() && event.getUserId() == getPartnerId(order)) {
            Log.v(TAG, "Partner typing");
            view.showPartnerTyping();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void typingStopReceived(TypingStopDataEvent event) {
        if (order != null && event.getChatId() == order.getChatId() && event.getUserId() == getPartnerId(order)) {
            Log.v(TAG, "Partner stop typing");
            view.hidePartnerTyping();
        }
    }

    @Override
    public void findAnotherOrder() {
        // Points the home screen at the open orders list before closing.
        sendNavigationEvent(new OrderNavigationEvent(HomeNavigation.ORDERS.toString(), UserNavigation.OPEN.toString()));
        navigator.finish();
    }

    @Override
    public void setOpenAboutOnStart(boolean isIt) {
        this.openAboutOnStart = isIt;
    }

    @Override
    public void setNavigationBack(String navigation) {
        this.overrideNavigation = navigation;
    }

    @Override
    public void closeAttempt() {
        if (TextUtils.isEmpty(overrideNavigation)) {
            return;
        }

        sendNavigationEvent(new OrderNavigationEvent(determinePage()));
    }

    /**
     * The sticky event already on the bus is consumed first, so only the latest navigation target
     * stays sticky.
     */
    private void sendNavigationEvent(OrderNavigationEvent navigationEvent) {
        // удаляем старое событие если оно есть, нам нужно только самое актуальное
        OrderNavigationEvent oldEvent = EBusUtil.getSticky(OrderNavigationEvent.class);
        if (oldEvent != null) {
            EBusUtil.consume(oldEvent);
        }

        EBusUtil.postSticky(navigationEvent);
    }

    /**
     * Builds the back-navigation path. An override that is a HomeNavigation value is used alone.
     * Otherwise the result is ORDERS plus HISTORY for a CLOSED order, CURRENT for other statuses,
     * or OPEN for a non-customer on an OPEN order; for example, a worker on an OPEN order gets
     * ORDERS then OPEN. Without an order it returns null.
     */
    private String[] determinePage() {
        if (HomeNavigation.inSet(this.overrideNavigation)) {
            return new String[]{overrideNavigation};
        } else {
            if (order != null) {
                String[] ret = new String[2];
                ret[0] = HomeNavigation.ORDERS.toString();

                int status = this.order.getStatus();

                ret[1] = (status == OrderStatusCode.CLOSED.statusCode ? UserNavigation.HISTORY : UserNavigation.CURRENT).toString();

                if (getMyUserId() != order.getCustomerId() && status == OrderStatusCode.OPEN.statusCode) {
                    ret[1] = UserNavigation.OPEN.toString();
                }

                return ret;
            }
        }

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedCandidates(CandidatesDataEvent event) {
        // Events that arrive while the presenter is inactive are dropped, so the roster is not
        // watched in the background.
        if (!isActive) return;

        Set<Integer> ids = new HashSet<>();

        // The set removes duplicate user ids before the roster watch starts.
        for (Candidate candidate : event.getCandidates()) {
            ids.add(candidate.getUser().getId());
        }

        interactor.startWatchRoster(ids);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelConfirmed(CancelOrderAcceptedEvent event) {
        // Cancels by the loaded order's id, then closes the screen.
        interactor.cancelOrder(order.getId());
        navigator.finish();
    }

    /**
     * main update method
     */
    private void updateOrder(OrderPublic newOrder) {
        // The previous order is kept only to detect changes and status transitions below.
        OrderPublic oldOrder = this.order;
        this.order = newOrder;

        Log.v(TAG, "Update order with status: " + OrderStatusCode.getByStatusCode(newOrder.getStatus()).name());

        // обновляем экран только при изменении значимых полей заказа
        if (oldOrder == null
                || oldOrder.getStatus() != newOrder.getStatus()
                || oldOrder.getPrice() != newOrder.getPrice()
                || oldOrder.getDuration() != newOrder.getDuration()
                || oldOrder.getLackMoney() != newOrder.getLackMoney()
                || oldOrder.isYooKassaOrder() != newOrder.isYooKassaOrder()) {
            view.updateOrder(order);
            extension.updateOrder(order);

            // начинаем отслеживать онлайн-статус собеседника
            if (getMyUserId() == order.getCustomerId()) {
                // The customer watches the freelancer only once one is assigned.
                if (order.getFreelancerId() != 0) {
                    interactor.startWatchRoster(Collections.singleton(order.getFreelancerId()));
                }
            } else {
                interactor.startWatchRoster(Collections.singleton(order.getCustomerId()));
            }
        }

        // показываем индикатор набора, если собеседник уже печатает
        if (getPartnerId(order) != 0) {
            // Catches typing that started before this update, which the typing events may already
            // have reported.
            if (interactor.isUserTyping(orderId, getPartnerId(order))) {
                view.showPartnerTyping();
            }
        }

        // An UNDEFINED status stops here, before any fragment switch or toolbar update.
        if (newOrder.getStatus() == OrderStatusCode.UNDEFINED.statusCode) return;

        boolean isCustomer = getMyUserId() == order.getCustomerId();

        // A worker sees the deleted stub only on first load or when the order moves from OPEN or
        // IN_QUEUE to DELETED.
        if (!isCustomer
                && order.getStatus() == OrderStatusCode.DELETED.statusCode
                && (oldOrder == null || oldOrder.getStatus() == OrderStatusCode.OPEN.statusCode || oldOrder.getStatus() == OrderStatusCode.IN_QUEUE.statusCode)) {
            view.showDeletedStub();
        } else if (OrderStatusCode.OPEN_CODES.contains(order.getStatus())) {
            Log.v(TAG, "Current state: " + currentState);
            // Only the customer switches to candidates; a worker on an open order keeps whatever
            // fragment is already shown.
            if (isCustomer && currentState != STATE_CANDIDATES) {
                Log.v(TAG, "Switch to candidates fragments");
                currentState = STATE_CANDIDATES;
                navigator.showCandidateFragment(order, candidateId, sharedText, sharedUris);
            }
        } else {
            if (currentState != STATE_ORDER_CHAT) {
                Log.v(TAG, "Switch to order chat fragments");
                currentState = STATE_ORDER_CHAT;
                navigator.showOrderChatFragment(order, isCustomer, sharedText, sharedUris);
            }
        }
        updateToolbar();
    }

    private void updateToolbar() {
        // In the candidates state the partner is hidden; in the chat state it is hidden when the
        // chat is closed and no freelancer is assigned, and shown once partner info exists; in the
        // UNDEFINED state the toolbar is left unchanged.
        boolean isCustomer = getMyUserId() == order.getCustomerId();
        if (currentState == STATE_CANDIDATES) {
            view.hideToolbarPartner();
        } else if (currentState == STATE_ORDER_CHAT) {
            if (order.getChatClosed() && order.getFreelancerId() == 0) {
                view.hideToolbarPartner();
            } else {
                if (partner != null) {
                    view.showToolbarPartner(partner, isCustomer);
                }
            }
        }
    }

    private void negotiationAccept() {
        Log.v(TAG, "Accept negotiation");
        // The customer must confirm with a PIN, and the description shows the freelancer's share
        // and the remainder. For example, a price of 1000 with 700 to the freelancer shows 700 and
        // 300. Flag 1 brings the PIN back through pinCodeReceived, while a worker accepts directly
        // with a null PIN.
        if (getMyUserId() == order.getCustomerId()) {
            navigator.showPinDialog(
                    WZApplication.getAppContext().getString(
                            R.string.order_control_pin_negotiation_description,
                            FloatKt.getPriceString(order.getNegotiating().getSumToFreelancer()),
                            FloatKt.getPriceString(order.getPrice()-order.getNegotiating().getSumToFreelancer())),
                    1);
        } else {
            interactor.acceptNegotiation(orderId, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void responsePromo(PromocodeGetResponse response) {
        // The text is stored only on result 0 with data present; otherwise it stays null and
        // onResume asks again.
        if (response.getResult() == 0 && response.getData() != null) {
            this.promocodeMessage = response.getData().getPartnerText();
        }
    }

    private int getPartnerId(OrderPublic order) {
        // For a worker the partner is the customer; for the customer it is the freelancer, or else
        // the personal recipient. If neither is set, it stays 0 and is computed again on the next
        // call.
        if (partnerId == 0) {
            if (imWorker(order)) {
                partnerId = order.getCustomerId();
            } else if (order.getFreelancerId() != 0) {
                partnerId = order.getFreelancerId();
            } else if (order.getPersonalToId() != 0) {
                partnerId = order.getPersonalToId();
            }
        }
        return partnerId;
    }

    private boolean imWorker(OrderPublic order) {
        // Anyone who is not the order's customer counts as the worker, including a user whose id
        // fell back to 0.
        return getMyUserId() != order.getCustomerId();
    }
}
