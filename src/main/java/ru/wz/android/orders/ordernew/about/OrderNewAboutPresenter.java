/*
 * Drives the screen that shows a new order to a worker. It collects three things: the order, the
 * price limits and the worker's next required step. Only when all three are present does it stop
 * the loading indicator and choose which action buttons to show. Most data arrives through
 * main-thread EventBus handlers, and each one fills its own field and then re-checks completeness,
 * so the three can arrive in any order. Accept and decline pass through processCanReceive, which
 * blocks them and shows an error until the step is AllDone. Customer details are requested once
 * the order arrives and are shown when a matching user event returns.
 */
package ru.wz.android.orders.ordernew.about;

import android.app.Activity;
import android.util.Log;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.events.OrderDataEvent;
import ru.wz.android.finances.events.WorkerSubscriptionOptionsEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events.WorkerNecessaryStepEvent;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.events.ResponsibilityTestLoadDataEvent;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityTestPassed;
import ru.wz.android.models.File;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.WorkerNecessaryStepsEnum;
import ru.wz.android.models.candidate.User;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.OrderDeclinedEvent;
import ru.wz.android.orders.createOrder.pages.pricePage.PriceLimit;
import ru.wz.android.orders.createOrder.pages.pricePage.events.PricesLimitDataEvent;
import ru.wz.android.orders.ordernew.about.interfaces.IOrderNewAboutInteractor;
import ru.wz.android.orders.ordernew.about.interfaces.IOrderNewAboutNavigator;
import ru.wz.android.orders.ordernew.about.interfaces.IOrderNewAboutPresenter;
import ru.wz.android.orders.ordernew.about.interfaces.IOrderNewAboutView;
import ru.wz.android.roster.events.OnlineRosterDataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.userinfo.events.UserInfoEvent;
import ru.wz.android.utils.EBusUtil;

@Interactor(OrderNewAboutInteractor.class)
public class OrderNewAboutPresenter
        extends BasePresenter<IOrderNewAboutNavigator, IOrderNewAboutInteractor, IOrderNewAboutView>
        implements IOrderNewAboutPresenter {

    /**
     * The identity hash in the tag lets log lines from different presenter instances be told
     * apart.
     */
    private String TAG = "OrderNewAboutPresenter-" + Integer.toHexString(hashCode());

    /**
     * Zero means no id has been set; incoming orders are matched against this value.
     */
    protected int orderId;
    /**
     * Stays null until an OrderDataEvent with a matching id arrives; methods that read it assume
     * it has arrived.
     */
    protected OrderPublic order;
    /**
     * Cached customer, reused when a later order event names the same customer id, so no second
     * request is made.
     */
    protected User partner;

    /**
     * May be null from the interactor; a PricesLimitDataEvent fills it later.
     */
    private PriceLimit priceLimit;

    /**
     * Null means the step is still unknown, and processCanReceive then refuses every action.
     */
    private WorkerNecessaryStepsEnum necessaryStep;

    public OrderNewAboutPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    /**
     * Does nothing; only opening a file is handled, in onFileClicked.
     */
    @Override
    public void onFileRemoveClicked(File file) {

    }

    @Override
    public void setOrderId(int id) {
        this.orderId = id;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows loading only when an id was given but its order has not been received yet.
        if (orderId != 0 && order == null) {
            view.onLoadingStart();
        }

        // Запрос лимитов цен
        priceLimit = interactor.getPriceLimits();
        // Keeps loading visible while limits or step are missing; whichever handler completes the
        // set through isLoadingComplete stops it.
        if(priceLimit == null || necessaryStep == null) {
            view.onLoadingStart();
        }
    }

    /**
     * Guards against repeated taps opening employer info more than once; it is cleared in
     * onResume, when the screen returns.
     */
    private boolean employerInfoOpeningInProgress = false;

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here re-enables the customer tap after coming back from the employer info
        // screen.
        employerInfoOpeningInProgress = false;
    }

    @Override
    public void setNecessaryStep(WorkerNecessaryStepsEnum step) {
        necessaryStep = step;
        // The step must be non-null, because name() is called on it for logging.
        Log.v(TAG, "Initial canReceive: " + necessaryStep.name());
    }

    @Override
    public void clickedAccept() {
        // Opens the chat for this order only when every worker requirement is met.
        if (processCanReceive()) {
            navigator.showFakeChat(orderId);
        }
    }

    @Override
    public void clickedDecline() {
        if (processCanReceive()) {
            // Announces the decline before asking the interactor to decline the order and closing
            // the screen.
            EBusUtil.postSticky(new OrderDeclinedEvent(order.getId()));
            ((IOrderNewAboutInteractor) interactor).declineOrder(Collections.singletonList(order));
            navigator.finish();
        }
    }

    @Override
    public void userClicked() {
        // Repeated taps are ignored until onResume clears the flag.
        if (employerInfoOpeningInProgress) return;

        employerInfoOpeningInProgress = true;
        navigator.gotoEmployerInfo(order.getCustomerId());
    }

    /**
     * Returns true only for AllDone. A null step fails silently. Any other step shows its error
     * and fails, and the two subscription steps also request options that later reach the error
     * view through receivedSubscriptionOptions. Example: RenewSubscription shows the error,
     * requests options and returns false.
     */
    private boolean processCanReceive() {
        if (necessaryStep == null) {
            return false;
        }

        if (necessaryStep != WorkerNecessaryStepsEnum.AllDone) {
            Log.v(TAG, "Show canReceive error: " + necessaryStep.name());
            view.showError(necessaryStep);


            switch (necessaryStep) {
                case NewSubscription:
                case RenewSubscription:
                    interactor.getSubscriptionOptions();
                    break;
            }
            return false;
        }
        return true;
    }

    @Override
    public void onFileClicked(File file) {
        navigator.openFile(file);
    }

    @Override
    public void onErrorAction(WorkerNecessaryStepsEnum step, Activity topActivity) {
        switch (step) {
            case NewSubscription:
            case RenewSubscription:
                view.showSubscriptionSelectDialog();
                break;
            case NameInitialization:
            case CityInitialization:
            case AvatarUploading:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "requirement", "requirement_profile"));
                navigator.gotoProfile(1);
                break;
            case PhoneConfirmation:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "requirement", "requirement_phone"));
                navigator.goToPhoneConfirm();
                break;
            case LogicTest:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "requirement", "requirement_test"));
                navigator.showLogicTests();
                break;
            case RulesReadTest:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "requirement", "requirement_rules"));
                navigator.showRulesRead();
                break;
            case RulesTest:
                AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands", "requirement", "requirement_testrules"));
                navigator.showRulesTest();
                break;

            case ResponsibilityAgreement:
                interactor.getResponsibilityTest();
                break;
            case BankCardAttachment:
                navigator.gotoCardAttach();
                break;
            default:
                // Reached by AllDone and by any step not listed above, and only logged.
                Log.e(TAG, "Unhandled action step: " + step.name());
        }
    }

    @Override
    public void closeError(WorkerNecessaryStepsEnum step) {
        // Hides the error whichever step is passed.
        view.hideError();
    }

    @Override
    public void invalidateOptions() {
        if (necessaryStep != null) {
            switch (necessaryStep) {
                case NewSubscription:
                case RenewSubscription:
                    interactor.getSubscriptionOptions();
                    break;
            }
        }
    }

    @Override
    public void paySubscription(int packetId, Float packetPrice) {
        interactor.paySubscription(packetId, packetPrice);
    }

    /**
     * Получена информация об ордере
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOrder(OrderDataEvent orderEvent) {
        // Если поступила информация о нашем заказе, заполняем данные на вью
        if (orderEvent.getOrder().getId() == this.orderId) {
            // Events for other order ids are ignored, so several presenters can share the bus.
            order = orderEvent.getOrder();
            // Stops loading only if limits and step are already known; otherwise the later handler
            // does it.
            if (isLoadingComplete()) {
                view.onLoadingStop();
                updateButtons();
            }
            Log.v(TAG, "Received order: " + order.getSubject());
            Log.v(TAG, "Order: " + order);
            view.showOrder(order);
            // Reuses the cached customer when the id matches; otherwise it requests one, and the
            // reply comes through receivedUserInfo.
            if (partner != null && partner.getId() == order.getCustomerId()) {
                showUser();
            } else {
                Log.v(TAG, "Request candidate");
                interactor.getEmployerInfo(order.getCustomerId());
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedUserInfo(UserInfoEvent event) {
        // Drops user events that arrive before any order or that belong to another user.
        if (order != null && order.getCustomerId() == event.getUser().getId()) {
            partner = event.getUser();
            showUser();
        }
    }

    // Показ информации о заказчике
    private void showUser() {
        // Does nothing without a customer. The cached online status may be null, in which case a
        // later roster event sets it.
        if (partner != null) {
            view.showUser(partner);

            OnlineRosterItem online = interactor.getOnlineStatus(order.getCustomerId());
            if (online != null) {
                view.setUserOnlineStatus(online.getStatus());
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedOnlineRoster(OnlineRosterDataEvent event) {
        if (order == null) {
            return;
        }
        int userId = order.getCustomerId();
        // A customer id of zero is treated as no customer, so the roster is not searched.
        if (userId != 0) {
            OnlineRosterItem item = event.getItemByUserId(userId);
            if (item != null) {
                view.setUserOnlineStatus(item.getStatus());
            }
        }
    }

    /**
     * Приходит при получении необходимых шагов работника
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NecessaryStepUpdate(WorkerNecessaryStepEvent nse) {
        // Acts only on a changed step. The old error panel is hidden because it may no longer
        // apply, while a repeated step leaves the shown error in place.
        if (necessaryStep != nse.getStep()) {
            view.hideError();
            necessaryStep = nse.getStep();
            Log.v(TAG, "Necessary step updated: " + necessaryStep.name());
            if (isLoadingComplete()) {
                view.onLoadingStop();
                updateButtons();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedSubscriptionOptions(WorkerSubscriptionOptionsEvent event) {
        // Attaches the subscription options requested after a subscription error to the error
        // view.
        view.addErrorPayload(event.getOptions());
    }

    /**
     * Each data handler calls this after setting its own field, so the last arrival triggers the
     * stop. Example: order, then limits give false twice, and the step then gives true.
     */
    private boolean isLoadingComplete() {
        return (order != null && priceLimit != null && necessaryStep != null);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedPricesLimitDataEvent(PricesLimitDataEvent priceLimitEvent) {
        Log.v(TAG, "Received price limits");
        priceLimit = priceLimitEvent.getLimit();
        if (isLoadingComplete()) {
            view.onLoadingStop();
            updateButtons();
        }
    }

    /**
     * OPEN shows every button; IN_QUEUE with a closed chat shows only decline; every other case,
     * including IN_QUEUE with an open chat, hides them all.
     */
    private void updateButtons() {
        if (order.getStatus() == OrderStatusCode.OPEN.statusCode) {
            view.showAllButtons();
        } else if (order.getStatus() == OrderStatusCode.IN_QUEUE.statusCode && order.getChatClosed()) {
            view.showOnlyDeclineButton();
        } else {
            view.hideButtons();
        }
    }

    /**
     * Приходит, когда загрузились вопросы для соглашения с ответсвенностью
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedResponsibilityTest(ResponsibilityTestLoadDataEvent event) {
        // Second half of the ResponsibilityAgreement action: the loaded questions open the
        // agreement screen.
        navigator.showResponsibilityAgreement(event.getQuestions());
    }

    /**
     * Принимается, когда тест пройден. Инициируется новый запрос статуса
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsibilityTestPassed(ResponsibilityTestPassed event) {
        // Passes true only when the order is known and has a non-zero city id. Loading stays
        // visible until the new step comes back through NecessaryStepUpdate.
        interactor.getCanReceiveStatus(order != null && order.getCityId() != 0);
        view.hideError();
        view.onLoadingStart();
    }
}
