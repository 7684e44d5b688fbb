/*
 * Drives the worker's list of new orders (open, queued and declined) and gates it behind the
 * "necessary step" the worker still has to complete. It shows a banner for that step and routes
 * each banner action to navigation, a dialog or an interactor request. Results arrive as EventBus
 * events: onResume fires requests, and @Subscribe handlers update shared fields (lastCanReceive,
 * subscriptionEndSoon, isRecurrentPaymentEnabled, blockDate) that later handlers read. A server
 * step of AllDone can be replaced locally by a subscription-ending-soon warning once it is known
 * that no payment subscription option exists. Sticky events left by other screens are consumed on
 * resume, and a decline animation temporarily locks list refreshes.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.data.cities.net.CityGetManyResponse;
import ru.wz.android.data.orders.netLists.OrdersListOpenResponse;
import ru.wz.android.data.session.netProfile.AvatarPostResponse;
import ru.wz.android.data.session.netProfile.UserPostResponse;
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse;
import ru.wz.android.finances.events.WorkerSubscriptionOptionsEvent;
import ru.wz.android.finances.refill.events.WorkerSubscriptionInfoEvent;
import ru.wz.android.finances.subscription.events.DepositPaySubscriptionConfirmedEvent;
import ru.wz.android.finances.subscription.events.PageSettingsEvent;
import ru.wz.android.finances.subscription.events.SubscriptionPaySuccessEvent;
import ru.wz.android.mainUserScreens.abstractOrderLists.AbstractOrdersListPresenter;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListNavigator;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events.OrderOpenErrorDataEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events.OrderOpenWorkerEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.events.WorkerNecessaryStepEvent;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces.IWorkerNewOrdersListInteractor;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces.IWorkerNewOrdersListPresenter;
import ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces.IWorkerNewOrdersListView;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.events.LogicTestCompletedSuccessfullyEvent;
import ru.wz.android.mainUserScreens.worker.tests.rules.events.RulesTestCompletedSuccessfullyEvent;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.events.ResponsibilityTestLoadDataEvent;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityTestPassed;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderStatusCode;
import ru.wz.android.models.WorkerNecessaryStepsEnum;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.OrderDeclinedEvent;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.PrimitiveUtils;

@Interactor(WorkerNewOrdersListInteractor.class)
public class WorkerNewOrdersListPresenter extends AbstractOrdersListPresenter<IWorkerNewOrdersListInteractor, IWorkerNewOrdersListView> implements IWorkerNewOrdersListPresenter {

	static final String TAG = "WorkerNewOrdersListPresenter";
	/**
	 * Statuses this list covers, handed out through getOrderStatusCodes.
	 */
	private final List<OrderStatusCode> orderStatusCodes = Arrays.asList(OrderStatusCode.OPEN, OrderStatusCode.IN_QUEUE, OrderStatusCode.DECLINED);

	/**
	 * Last sort read from the interactor; onResume compares against it so the recycler is rebuilt
	 * only when the sort actually changed.
	 */
	private int sortingOrder;
	/**
	 * True while the view animates a declined order: refreshOrdersOnStart returns false,
	 * isUpdateLocked returns true, and the next declineOrder call clears it and reloads instead of
	 * declining.
	 */
	private boolean lockUpdatesForDecliningAnimation;
	/**
	 * Disabled-until value from page settings; zero means it is not known yet, so a BlockedByAdmin
	 * step has to wait for settings.
	 */
	private long blockDate;
	/**
	 * Set when BlockedByAdmin arrived with no block date; onPageSettingsReceived then shows the
	 * date and clears it.
	 */
	private boolean waitingForBlockDate;
	/**
	 * Null until the first subscription options event, then true only if those options contain a
	 * payment subscription option. Only an explicit false enables the local override in
	 * applyLocalNecessaryStep.
	 */
	private Boolean isRecurrentPaymentEnabled;
	/**
	 * Local ending-soon warning picked by receivedSubscriptionInfo; AllDone means no warning.
	 */
	private WorkerNecessaryStepsEnum subscriptionEndSoon = WorkerNecessaryStepsEnum.AllDone;
	/**
	 * End date of an active subscription, subtracted from System.currentTimeMillis and passed as
	 * payload to the ending-soon banner.
	 */
	private long subscriptionEndTime;
	/**
	 * Orders from the last successful open-orders response, kept so responseCity can retry filling
	 * their cities and saving them.
	 */
	protected List<OrderPublic> ordersUnfilled;


	/**
	 * Lastly received necessary step indicates:
	 * AllDone if user is can receive order.
	 */
	private WorkerNecessaryStepsEnum lastCanReceive;

	/**
	 * Latest page settings, cleared on every resume and after a deposit confirmation.
	 */
	private FreelancerPageSettingsResponse.FreelancerPageSettings pageSettings = null;

	public WorkerNewOrdersListPresenter(IView view, INavigator navigator) {
		super(view, navigator);
	}

	@Override
	public List<OrderStatusCode> getOrderStatusCodes() {
		return orderStatusCodes;
	}



	@Override
	public Class getEventClass() {
		return OrderOpenWorkerEvent.class;
	}

	@Override
	public void onResume() {
		pageSettings = null;
		int sortOrder = interactor.getSort();
		// With orders already loaded, a changed sort redraws them at once rather than waiting for
		// a reload.
		if (sortingOrder != sortOrder) {
			sortingOrder = sortOrder;
			if (orders != null) {
				view.updateRecycler(sortingOrder);
				view.showOrders(orders);
			}
		}

		checkResponsibilityTestPostEvent();
		// A declined order posted as a sticky event is consumed here so it is handled once. With
		// no orders loaded, the view offers to cancel the deletion; otherwise it animates the
		// removal and updates are locked before super.onResume runs.
		OrderDeclinedEvent declinedEvent = EBusUtil.getSticky(OrderDeclinedEvent.class);
		if (declinedEvent != null) {
			EBusUtil.consume(declinedEvent);
			if (PrimitiveUtils.isListEmpty(orders)) {
				view.showCancelDeletedPromt(declinedEvent.getOrderId());
			} else {
				view.animateDecline(declinedEvent.getOrderId());
				lockUpdatesForDecliningAnimation = true;
			}
		}
		super.onResume();

		//logic and rules test success posted events
		LogicTestCompletedSuccessfullyEvent testCompletedSuccessfullyEvent = EBusUtil.getSticky(LogicTestCompletedSuccessfullyEvent.class);
		if (testCompletedSuccessfullyEvent != null) logicTestCompletedSuccessfully(testCompletedSuccessfullyEvent);

		RulesTestCompletedSuccessfullyEvent rulesTestCompletedSuccessfullyEvent = EBusUtil.getSticky(RulesTestCompletedSuccessfullyEvent.class);
		if (rulesTestCompletedSuccessfullyEvent != null)
			rulesTestCompletedSuccessfully(rulesTestCompletedSuccessfullyEvent);

		if (!interactor.areNotificationsEnabled()) view.showNotificationDisabledAlert();
		else view.hideNotificationDisabledAlert();
        // Steps, page settings and subscription info are requested again on every resume.
        interactor.getNecessarySteps();
		interactor.getFreelancerPageSettings();
		interactor.getSubscriptionInfo();
	}


	/**
	 * Hides the banner once per sticky responsibility-test-passed event, consuming that event.
	 */
	private void checkResponsibilityTestPostEvent() {
		ResponsibilityTestPassed responsibilityTestPassed = EBusUtil.getSticky(ResponsibilityTestPassed.class);
		if (responsibilityTestPassed != null) {
			EBusUtil.consume(responsibilityTestPassed);
			view.hideError();
		}
	}


	@Override
	public void clickedOrder(OrderPublic order) {
		navigator.gotoOrderNew(order);
	}

	@Override
	public void clickedFilters() {
		AnalyticBus.post(new SimpleAnalyticsEvent("settings_tasks","filter"));
		navigator.gotoFilters();
	}

	@Override
	public void clickedNotificationSettingsButton(){
		AnalyticBus.post(new SimpleAnalyticsEvent("banner","push_switched_off_click"));
		navigator.gotoNotificationSettings();
	}


	@Override
	public void orderDeclineSuccess(int orderId) {
	}

	@Override
	public void paySubscription(int paymentType, Float amount) {
		interactor.paySubscription(paymentType, amount);
	}

	@Override
	public void declineOrder(List<OrderPublic> orders) {
		// The first decline after an animated decline only lifts the lock and reloads, without
		// sending the decline to the interactor.
		if (lockUpdatesForDecliningAnimation) {
			lockUpdatesForDecliningAnimation = false;
			getOrders();
		} else {
			interactor.declineOrder(orders);
		}
	}

	@Override
	public void cancelDecline(List<OrderPublic> orders) {
		interactor.cancelDecline(orders);
	}

	@Override
	public void onErrorAction(WorkerNecessaryStepsEnum stepsEnum, Activity activity) {
		// Name, city and avatar steps share the profile screen, and all subscription steps open
		// the same dialog, each with its own analytics label. ResponsibilityAgreement loads
		// questions that receivedResponsibilityTest shows. Other steps, AllDone included, are only
		// logged.
		switch (stepsEnum) {
			case NameInitialization:
			case CityInitialization:
			case AvatarUploading:
				AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands","requirement","requirement_profile"));
				navigator.gotoProfile(1);
				break;
			case NewSubscription:
				AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands","requirement","requirement_commission"));
				view.showSubscriptionSelectDialog();
				break;
			case RenewSubscription:
				AnalyticBus.post(new SimpleAnalyticsEvent("banner","freelancer_commission_renew","new"));
				view.showSubscriptionSelectDialog();
				break;
			case PhoneConfirmation:
				AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands","requirement","requirement_phone"));
				navigator.getHomeControl().goToPhoneConfirm();
				break;
			case LogicTest:
				AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands","requirement","requirement_test"));
				navigator.showLogicTests();
				break;
			case RulesReadTest:
				AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands","requirement","requirement_rules"));
				navigator.showRulesRead();
				break;
			case RulesTest:
				AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands","requirement","requirement_testrules"));
				navigator.showRulesTest();
				break;
			case BankCardAttachment:
				navigator.gotoCardAttach();
				break;
			case ResponsibilityAgreement:
				interactor.getResponsibilityTest();
				break;
			case SubscriptionEndSoon72h:
			case SubscriptionEndSoon24h:
				AnalyticBus.post(new SimpleAnalyticsEvent("banner","freelancer_commission_renew","extend"));
				view.showSubscriptionSelectDialog();
				break;
			default:
				Log.e(TAG, "Unhandled step action: " + stepsEnum.name());
		}
	}


	@Override
	public void closeError(WorkerNecessaryStepsEnum step) {
		// Closing an ending-soon banner clears the local warning and marks it shown, so
		// receivedSubscriptionInfo will not raise it again until more than 72 hours remain.
		if (step == WorkerNecessaryStepsEnum.SubscriptionEndSoon72h) {
			subscriptionEndSoon = WorkerNecessaryStepsEnum.AllDone;
			interactor.setSubscriptionEndSoon72hShown(true);
		} else if (step == WorkerNecessaryStepsEnum.SubscriptionEndSoon24h) {
			subscriptionEndSoon = WorkerNecessaryStepsEnum.AllDone;
			interactor.setSubscriptionEndSoon24hShown(true);
		}
		view.hideError();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logicTestCompletedSuccessfully(LogicTestCompletedSuccessfullyEvent event) {
		EBusUtil.consume(event);
		view.showLogicTestCompleted();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void rulesTestCompletedSuccessfully(RulesTestCompletedSuccessfullyEvent event) {
		EBusUtil.consume(event);
		navigator.showRulesTestCompleted();
	}

	@Override
	public void cancelOrderDeletion(int orderId) {
		interactor.cancelOrderDelete(orderId);
	}

	@Override
	protected boolean refreshOrdersOnStart() {
		return !lockUpdatesForDecliningAnimation;
	}

	@Override
	protected boolean isUpdateLocked() {
		OrderDeclinedEvent declinedEvent = EBusUtil.getSticky(OrderDeclinedEvent.class);
		if (declinedEvent != null) return true;
		else return lockUpdatesForDecliningAnimation;
	}

	@Override
	public int getSort() {
		sortingOrder = interactor.getSort();
		return sortingOrder;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void necessaryStepUpdate(WorkerNecessaryStepEvent event) {
		// The effective step goes into lastCanReceive before the banner is shown. Purchase steps
		// request options, and ending-soon steps get the end time as payload. BlockedByAdmin shows
		// a known date or requests page settings and waits for them.
		WorkerNecessaryStepsEnum step = event.getStep();
		Log.v(TAG, "Received necessary step: " + step.toString());
		step = applyLocalNecessaryStep(step);
		lastCanReceive = step;
		if (step != WorkerNecessaryStepsEnum.AllDone) {
			view.showError(step);
			switch (step) {
				case NewSubscription:
				case RenewSubscription:
					interactor.getSubscriptionOptions();
					break;
				case SubscriptionEndSoon72h:
				case SubscriptionEndSoon24h:
					view.showError(step);
					view.addErrorPayload(subscriptionEndTime);
					break;
				case BlockedByAdmin:
					Log.v(TAG, "Block date: " + blockDate);
					if (blockDate != 0) {
						view.showBlockedByAdminDate(blockDate);
					} else {
						waitingForBlockDate = true;
						interactor.getFreelancerPageSettings();
					}
					break;
			}
		} else {
			view.hideError();
		}
	}

	private WorkerNecessaryStepsEnum applyLocalNecessaryStep(WorkerNecessaryStepsEnum freshStep) {
		// Example: the server sends AllDone, options are known with no payment subscription
		// (false), and subscriptionEndSoon is SubscriptionEndSoon24h, so the 24h banner is shown.
		// With the flag null or true, AllDone stays.
		if (freshStep == WorkerNecessaryStepsEnum.AllDone && isRecurrentPaymentEnabled != null && !isRecurrentPaymentEnabled) {
			freshStep = subscriptionEndSoon;
			Log.v(TAG, "Override necessary step by local: " + freshStep.toString());
		}
		return freshStep;
	}

	@Override
	public boolean isOrdersListShowing() {
		// Only Forbidden hides the list, and it also shows its banner as a side effect.
		if (lastCanReceive != null && lastCanReceive == WorkerNecessaryStepsEnum.Forbidden) {
			view.showError(lastCanReceive);
			return false;
		} else return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receivedSubscriptionOptions(final WorkerSubscriptionOptionsEvent event) {
		// The first options event fixes the recurrence flag for this presenter. If a warning is
		// pending, rerunning the step update with AllDone lets applyLocalNecessaryStep substitute
		// that warning. Options are added as banner payload every time.
		if (isRecurrentPaymentEnabled == null) {
			isRecurrentPaymentEnabled = event.getOptions().getPaymentSubscriptionOption() != null;
			if (subscriptionEndSoon != WorkerNecessaryStepsEnum.AllDone) {
				necessaryStepUpdate(new WorkerNecessaryStepEvent(WorkerNecessaryStepsEnum.AllDone));
			}
		}
		view.addErrorPayload(event.getOptions());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onOrderDataError(OrderOpenErrorDataEvent event) {
		view.onLoadingStop();
	}


	@Override
	public void invalidateOptions() {
		// Options are requested again only while the last step is a subscription purchase step.
		if (lastCanReceive != null) {
			switch (lastCanReceive) {
				case NewSubscription:
				case RenewSubscription:
					interactor.getSubscriptionOptions();
					break;
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPaySuccess(SubscriptionPaySuccessEvent event) {
		Map<String, Object> analyticParams = new HashMap<>();
		analyticParams.put("value", event.getAmount());
		// Labelled commission_new when the last step was NewSubscription, otherwise
		// commission_renew. The amount goes both as label and as the "value" parameter.
		AnalyticBus.post(new SimpleAnalyticsEvent("freelancer_demands",
				(lastCanReceive == WorkerNecessaryStepsEnum.NewSubscription ? "commission_new" : "commission_renew"),
				String.valueOf(event.getAmount()),
				analyticParams));
		view.hideError();
		interactor.getNecessarySteps();
		getOrders();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onProfileUploaded(UserPostResponse response) {
		// Only a response with no errors and result 0 triggers the refresh.
		if (!response.hasErrors() && response.getResult() == 0) {
			interactor.getNecessarySteps();
			getOrders();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAvatarUploaded(AvatarPostResponse response) {
		if (!response.hasErrors() && response.getResult() == 0) {
			interactor.getNecessarySteps();
			getOrders();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receivedResponsibilityTest(ResponsibilityTestLoadDataEvent event) {
		((IOrdersListNavigator)navigator).showResponsibilityAgreement(event.getQuestions());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onResponsibilityTestPassed(ResponsibilityTestPassed event) {
		interactor.getNecessarySteps();
		getOrders();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPageSettingsReceived(PageSettingsEvent event) {
		pageSettings = event.getSettings();
		// When the popup must show, paid days default to 0 if absent, and the deposit payment is
		// then confirmed with true.
		if (pageSettings.getPaySubscriptionPopup() != null && pageSettings.getPaySubscriptionPopup().getShow()) {
			int paidDays = 0;
			if (pageSettings.getPaySubscriptionPopup().getPayedDays() != null) {
				paidDays = pageSettings.getPaySubscriptionPopup().getPayedDays();
			}
			view.showSubscriptionPaid(paidDays, pageSettings.getPaySubscriptionPopup().getNextPayment());
			interactor.requestDepositPaySubscriptionConfirm(true);
		}
		// Without a disabled-until value the earlier blockDate is kept.
		if (pageSettings.getDisabledUntil() != null) {
			blockDate = pageSettings.getDisabledUntil();
		}
		if (waitingForBlockDate) {
			waitingForBlockDate = false;
			if (blockDate != 0 ) view.showBlockedByAdminDate(blockDate);
        }
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDepositPaySubscriptionConfirmed(DepositPaySubscriptionConfirmedEvent event) {
		if (event.isConfirm()) Toast.makeText(WZApplication.getAppContext(), WZApplication.getAppContext().getResources().getString(R.string.subscription_bonus_accepted_toast), Toast.LENGTH_LONG).show();
		pageSettings = null;
		// Reapplies the last step, or AllDone if none yet, so the banner is recomputed after the
		// bonus.
		necessaryStepUpdate(new WorkerNecessaryStepEvent(lastCanReceive != null ? lastCanReceive : WorkerNecessaryStepsEnum.AllDone));
	}

	@Subscribe
	public void receivedSubscriptionInfo(WorkerSubscriptionInfoEvent event) {
		// Example: 30 hours left gives the 72h warning unless it was already shown. 10 hours, or a
		// past end date, gives the 24h warning. 100 hours clears the warning and resets both shown
		// flags. Inactive subscriptions change nothing. Options are fetched if recurrence is still
		// unknown, so the override can decide.
		if (event.getSubscriptionInfo().isActive()) {
			subscriptionEndTime = event.getSubscriptionInfo().getEndDate();
			long timeToExpire = subscriptionEndTime - System.currentTimeMillis();
			if (timeToExpire < TimeUnit.HOURS.toMillis(72)) {
				if (timeToExpire > TimeUnit.HOURS.toMillis(24)) {
					if (!interactor.isSubscriptionEndSoon72hShown()) subscriptionEndSoon = WorkerNecessaryStepsEnum.SubscriptionEndSoon72h;
				} else {
					if (!interactor.isSubscriptionEndSoon24hShown()) subscriptionEndSoon = WorkerNecessaryStepsEnum.SubscriptionEndSoon24h;
				}
				if (isRecurrentPaymentEnabled == null) interactor.getSubscriptionOptions();
			} else {
				subscriptionEndSoon = WorkerNecessaryStepsEnum.AllDone;
				interactor.setSubscriptionEndSoon72hShown(false);
				interactor.setSubscriptionEndSoon24hShown(false);
			}
		}
	}

	/**
	 * Runs on a background thread. A non-empty list gets its cities filled first; when that
	 * reports false, saving waits for responseCity. An empty list is saved directly, and a nonzero
	 * result posts an error event that stops the loading indicator.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void responseForOpenOrders(OrdersListOpenResponse response) {
		Log.i(TAG, " order open ");
		if (response.getResult()==0) {
			ordersUnfilled = response.getOrders();
			boolean proceed = !ordersUnfilled.isEmpty() ? ((IWorkerNewOrdersListInteractor)interactor).updateCitiesForOrders(ordersUnfilled) : true;
			if (proceed) ((IWorkerNewOrdersListInteractor)interactor).saveOrdersOpen(ordersUnfilled);
		} else {
			EBusUtil.post(new OrderOpenErrorDataEvent());
		}
	}

	@Subscribe
	public void responseCity(CityGetManyResponse response) {
		// Retries the city fill for the held orders and saves them once it succeeds.
		if (((IWorkerNewOrdersListInteractor)interactor).updateCitiesForOrders(ordersUnfilled)) ((IWorkerNewOrdersListInteractor)interactor).saveOrdersOpen(ordersUnfilled);
	}
}
