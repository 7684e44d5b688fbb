/*
 * Drives the screen for one order, identified by the assisted orderId, by turning repository flows
 * into LiveData streams for the main view, dialogs, navigation, toasts and API errors, and by
 * forwarding user actions to the repositories. The main state is rebuilt from the aggregated
 * order, the session profile, the order request result and the delete and decline progress.
 * Building it also records order, imEmployer and lastOrderStatus, which the action handlers and
 * the navigation stream read later. Most event streams are lazy, so their repository subscriptions
 * start only when the view first reads them, and they run in viewModelScope. init marks the order
 * as active and onCleared clears it, while onResume and onPause lock and unlock pushes for the
 * order.
 */
package ru.wz.android.orders.order

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import android.view.Window

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.wz.android.R
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.candidates.net.AcceptCandidateResult
import ru.wz.android.data.media.MediaPlayerProvider
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResult
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.data.usersRoster.UsersRosterRepository
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.order.pages.orderAbout.adapters.ControlFactory
import ru.wz.android.utils.extensions.byClass.addMultipleSources

/**
 * Hilt supplies every constructor dependency except orderId, which the caller passes through
 * Factory.create.
 */
@HiltViewModel(assistedFactory = OrderViewModel.Factory::class)
class OrderViewModel @AssistedInject constructor(
    @Assisted private val orderId: Int,
    private val ordersRepository: OrdersRepository,
    private val chatsRepository: ChatsRepository,
    private val orderAggregatedUseCase: OrderAggregatedUseCase,
    private val orderControlRepository: OrderControlRepository,
    private val createOrderRepository: CreateOrderRepository,
    private val sessionRepository: SessionRepository,
    private val settingsRepository: SettingsRepository,
    private val candidatesRepository: CandidatesRepository,
    private val preferencesRepository: PreferencesRepository,
    private val rosterRepository: UsersRosterRepository,
    internal val userInfoRepository: UserInfoRepository,
    private val pushRepository: PushRepository,
    private val mediaPlayerProvider: MediaPlayerProvider,
    private val authInfoRepository: AuthInfoRepository
) : ViewModel() {

    /**
     * createViewState runs on every source emission, so this flag keeps watchPartner from adding
     * the roster typing source to userState more than once.
     */
    private var isWatchingRoster = false

    private val TAG = javaClass.simpleName

    /**
     * Set by the viewState combiner on each emission, so it stays null until viewState is
     * observed. Handlers that read it fall back to 0 or skip work while it is null.
     */
    internal var order: OrderAggregated? = null
    /**
     * Stays true until createViewState compares the profile id with the order's customerId, so
     * earlier actions are handled as if by the employer.
     */
    internal var imEmployer: Boolean = true
    /**
     * Keeps its previous value when an emission has no order. The navigation stream reads it to
     * react when a worker loses access during NEGOTIATING_EMPLOYER.
     */
    internal var lastOrderStatus: OrderStatusCode? = null

    /**
     * The feedback subscription starts only on the first read of this property. On a successful
     * employer feedback it posts PromoToFriend only when freelancerRatingMark is 1, and any other
     * result posts an error toast instead.
     */
    val dialogsViewState: SingleLiveEvent<OrderDialogsViewState> by lazy {
        SingleLiveEvent<OrderDialogsViewState>()
                .apply {
                    orderControlRepository
                            .feedbackEmployerResultFlow
                            .onEach {
                                when (it) {
                                    is FeedbackEmployerPostResult.Success -> {
                                        if (order?.freelancerRatingMark == 1) {
                                            postValue(OrderDialogsViewState.PromoToFriend)
                                        }
                                    }
                                    else -> {
                                        // toastState is declared below, but this runs only when
                                        // the flow emits, after construction, so the field is
                                        // already set.
                                        toastState.postValue(R.string.employer_feedback_error)
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                }
    }

    val toastState = SingleLiveEvent<Int>()

    /**
     * Only delete and decline failures are posted here, both with the delete-failed message. The
     * successes of the same flows are collected separately by navigationViewState.
     */
    val apiErrorsViewState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>()
                .apply {
                    orderControlRepository
                            .deleteOrdersResultFlow
                            .onEach {
                                if (it is ApiResult.Error) {
                                    postValue(R.string.request_delete_order_failed)
                                }
                            }
                            .launchIn(viewModelScope)
                    orderControlRepository
                            .declineOrdersResultFlow
                            .onEach {
                                if (it is ApiResult.Error) {
                                    postValue(R.string.request_delete_order_failed)
                                }
                            }
                            .launchIn(viewModelScope)
                }
    }


    val acceptCandidateState: SingleLiveEvent<AcceptCandidateViewState> by lazy {
        SingleLiveEvent<AcceptCandidateViewState>()
                .apply {
                    // An error forwards the repository's code. A success looks up the accepted
                    // candidate so the message can carry their name.
                    candidatesRepository.acceptCandidateResultFlow
                            .onEach { result ->
                                when (result) {
                                    is AcceptCandidateResult.Error -> {
                                        postValue(AcceptCandidateViewState.Error(result.errorCode))
                                    }
                                    is AcceptCandidateResult.Success -> {
                                        val userFlow = userInfoRepository.getUserFlow(result.candidateId)
                                        // Waits in a separate coroutine for the first non-null
                                        // user, so the outer collector is not held up. A missing
                                        // fullTitle is posted as an empty string.
                                        viewModelScope.launch {
                                            val user = userFlow.filterNotNull().first()
                                            postValue(AcceptCandidateViewState.Success(user.fullTitle ?: ""))
                                        }
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                }
    }

    /**
     * Collects delete and decline successes, which close the screen with Finish(-1), and the order
     * request result, which can send a worker to new orders.
     */
    val navigationViewState: SingleLiveEvent<OrderNavigationViewState> by lazy {
        SingleLiveEvent<OrderNavigationViewState>()
                .apply {
                    orderControlRepository
                            .deleteOrdersResultFlow
                            .onEach {
                                if (it is ApiResult.Success) {
                                    postValue(OrderNavigationViewState.Finish(-1))
                                }
                            }
                            .launchIn(viewModelScope)
                    orderControlRepository
                            .declineOrdersResultFlow
                            .onEach {
                                if (it is ApiResult.Success) {
                                    postValue(OrderNavigationViewState.Finish(-1))
                                }
                            }
                            .launchIn(viewModelScope)
                    // Relies on imEmployer and lastOrderStatus, which only viewState sets, so this
                    // check can react only after a Chat-level state has been built.
                    ordersRepository
                            .getOrderApiResultFlow(orderId)
                            .onEach { result ->
                                if (!imEmployer && lastOrderStatus == OrderStatusCode.NEGOTIATING_EMPLOYER) {
                                    if (result is ApiResult.Error && result.code == WZResultCode.AccessDenied) {// Order not found
                                        postValue(OrderNavigationViewState.WorkerNewOrders)
                                    }
                                }
                            }
                            .launchIn(viewModelScope)
                }
    }

    /**
     * Filled only by watchPartner, once the first Chat state has been built.
     */
    val userState: MediatorLiveData<UserViewState> = MediatorLiveData()

    /**
     * Starts as Loading. Reading this property for the first time also calls requestOrder and uses
     * the returned flow as the apiResult source. The combiner lambda receives the values of the
     * five sources, records the order and its status, and builds the state.
     */
    val viewState: MediatorLiveData<OrderViewState> by lazy {
        MediatorLiveData<OrderViewState>(OrderViewState.Loading).apply {
            addMultipleSources(
                    orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData(),
                    sessionRepository.profileFlow.asLiveData(),
                    ordersRepository.requestOrder(orderId).asLiveData(),
                    orderControlRepository.deleteOrdersProgressFlow.asLiveData(),
                    orderControlRepository.declineOrdersProgressFlow.asLiveData()
            ) { order, user, apiResult, deleteProgress, declineProgress ->
                this@OrderViewModel.order = order
                order?.let { lastOrderStatus = OrderStatusCode.getByStatusCode(it.status) }
                createViewState(
                        order,
                        user,
                        apiResult,
                        deleteProgress,
                        declineProgress
                )
            }
        }
    }


    /**
     * Requests the common order settings, which sendArbitrage reads later, and the active chat
     * metadata. It also marks this order as active until onCleared.
     */
    init {
        settingsRepository.getCommonOrderSettings()
        chatsRepository.requestChatMetasActive()
        ordersRepository.activeOrderId = orderId
    }

    /**
     * The checks run in a fixed order and the first match returns, so a not-found result outranks
     * Loading and the role-specific states outrank Chat.
     */
    private fun createViewState(
            order: OrderAggregated?,
            user: UserPrivate?,
            orderApiRequest: ApiResult?,
            deleteProgress: NetworkRequestState?,
            declineProgress: NetworkRequestState?
    ): OrderViewState {
        // These two error codes give NotFound even when an order is still cached.
        if (orderApiRequest is ApiResult.Error && (orderApiRequest.code == WZResultCode.AccessDenied || orderApiRequest.code == WZResultCode.OrderIdIncorrect)) {
            return OrderViewState.NotFound()
        }
        // Stays Loading until both the order and the profile exist and neither delete nor decline
        // is in progress.
        if (order == null || user == null || deleteProgress == NetworkRequestState.InProgress || declineProgress == NetworkRequestState.InProgress) {
            return OrderViewState.Loading
        }

        // Stored as a side effect because the action handlers and the navigation stream read it.
        imEmployer = user.id == order.customerId
        val hasVersions = order.statusesHistory.isNotEmpty()
        // Takes the status of the history entry with the greatest startDate. For example, entries
        // (startDate 100, OPEN) and (200, IN_QUEUE) give IN_QUEUE, and an empty history gives
        // UNDEFINED.
        val oldOrderStatus: Int =
                if (hasVersions) order.statusesHistory.maxByOrNull { it.startDate }!!.status else OrderStatusCode.UNDEFINED.statusCode
        // A worker sees an order that was deleted right after being OPEN or IN_QUEUE as not found,
        // but with its subject.
        if (!imEmployer && order.status == OrderStatusCode.DELETED.statusCode && (oldOrderStatus == OrderStatusCode.OPEN.statusCode || oldOrderStatus == OrderStatusCode.IN_QUEUE.statusCode)) {
            return OrderViewState.NotFound(order.subject)
        }
        // Applies to both roles once the chat is closed on a queued order.
        if (order.status == OrderStatusCode.IN_QUEUE.statusCode && order.chatClosed) {
            return OrderViewState.InQueue(order.subject, ControlFactory.fetchList(imEmployer, OrderStatusCode.getByStatusCode(order.status)))
        }
        if (imEmployer && OrderStatusCode.OPEN_CODES.contains(order.status)) {
            return OrderViewState.Candidates(order.subject, ControlFactory.fetchList(imEmployer, OrderStatusCode.getByStatusCode(order.status)))
        }
        // A deleted order without a freelancer (freelancerId 0) is shown to the employer as the
        // history of its candidates.
        if (imEmployer && order.status == OrderStatusCode.DELETED.statusCode && order.freelancerId == 0) {
            return OrderViewState.CandidatesHistory(order.subject, ControlFactory.fetchList(imEmployer, OrderStatusCode.getByStatusCode(order.status)))
        }
        val partner = if (imEmployer) order.freelancer else order.customer
        val statusCode = OrderStatusCode.getByStatusCode(order.status)
        // Orders that are IN_QUEUE with a closed chat returned above, so only a worker on an
        // IN_QUEUE order with an open chat gets an empty control list.
        val controlFactoryList =
                if (imEmployer || order.status != OrderStatusCode.IN_QUEUE.statusCode || order.chatClosed)
                    ControlFactory.fetchList(imEmployer, statusCode)
                else emptyList()
        // With no partner, the name and avatar are null, the role-based placeholder avatar is
        // used, the has-partner flag is false and the partner id is 0.
        val chat = OrderViewState.Chat(
                order.subject,
                partner?.fullTitle,
                partner?.avatarSmall,
                if (imEmployer) R.drawable.ic_avatar_worker_44 else R.drawable.ic_avatar_employer_44,
                controlFactoryList,
                partner != null,
                order.chatId,
                partner?.id ?: 0,
                imEmployer
        )
        // Called on every Chat build, but only the first call's chat and partner ids take effect
        // because of isWatchingRoster.
        watchPartner(order.chatId, if (imEmployer) order.freelancerId else order.customerId)
        return chat

    }

    /**
     * Each typing value from the roster flow is posted to userState as a new UserViewState.
     */
    private fun watchPartner(chatId: Int, partnerId: Int) {
        if (!isWatchingRoster) {
            Log.v(TAG, "Watch user $partnerId in chat $chatId")
            isWatchingRoster = true
            userState.addSource(rosterRepository.watchTyping(partnerId, chatId).asLiveData()) { isTyping ->
                userState.postValue(createUserViewState(isTyping))
            }
        }

    }

    private fun createUserViewState(isTyping: Boolean) = UserViewState(isTyping)

    /**
     * Some actions navigate at once, delete goes through a confirmation dialog, decline and
     * negotiation acceptance call the repositories, and any other action is only logged.
     */
    fun onActionSelected(action: OrderControlAction) {
        when (action) {
            OrderControlAction.CHECK_NEGOTIATE,
            OrderControlAction.PROCESS_NEGOTIATE,
            OrderControlAction.REQUEST_NEGOTIATE,
            OrderControlAction.COUNTER_NEGOTIATE -> {
                navigationViewState.postValue(OrderNavigationViewState.Negotiation(action))
            }
            OrderControlAction.ACCEPT_NEGOTIATE -> {
                acceptNegotiation()
            }
            OrderControlAction.SEND_ARBITRAGE -> {
                sendArbitrage()
            }
            OrderControlAction.APPROVE_WORK -> {
                navigationViewState.postValue(OrderNavigationViewState.Approve)
            }

            OrderControlAction.SEND_TO_CHECK,
            OrderControlAction.RETURN_TO_WORK -> {
                navigationViewState.postValue(OrderNavigationViewState.Completion(action))
            }

            OrderControlAction.REUPLOAD_ORDER,
            OrderControlAction.EDIT_ORDER -> {
                // personalToId falls back to 0 while no order is loaded. Editing and re-uploading
                // reuse the order, while CREATE_THE_SAME below asks for a new one.
                navigationViewState.postValue(OrderNavigationViewState.OrderCreation(order?.personalToId
                        ?: 0, newOrder = false))
            }
            OrderControlAction.CREATE_THE_SAME -> {
                navigationViewState.postValue(OrderNavigationViewState.OrderCreation(order?.personalToId ?: 0, newOrder = true))
            }
            OrderControlAction.DELETE_ORDER -> {
                // The actual deletion waits for onDeleteConfirmed. Decline, just below, goes to
                // the repository without a dialog.
                dialogsViewState.postValue(OrderDialogsViewState.CancelOrder)
            }
            OrderControlAction.DECLINE_ORDER -> {
                orderControlRepository.declineOrders(listOf(orderId))
            }

            OrderControlAction.ADD_FEEDBACK -> {
                // The role picks which side's feedback screen opens.
                if (imEmployer)
                    navigationViewState.postValue(OrderNavigationViewState.AddWorkerFeedback)
                else
                    navigationViewState.postValue(OrderNavigationViewState.AddEmployerFeedback)
            }
            else -> {
                Log.e(TAG, "Unhandled order control action selected: ${action.name}")
            }
        }
    }


    /**
     * The outcome comes back through deleteOrdersResultFlow: success finishes the screen and an
     * error posts a message.
     */
    fun onDeleteConfirmed() {
        orderControlRepository.deleteOrders(listOf(orderId))
    }

    /**
     * Called directly when no PIN is needed, or by the view with the entered pin after the
     * PinForNegotiation dialog.
     */
    fun sendNegotiationAccept(pin: String? = null) {
        orderControlRepository.acceptNegotiation(orderId, pin, imEmployer)
    }

    private fun acceptNegotiation() {
        Log.v(TAG, "Accept negotiation")
        // Only an employer whose settings ask for a PIN can be stopped here. Workers, and settings
        // not yet loaded, send at once.
        if (imEmployer) {
            val settings = settingsRepository.employerOrderSettingsFlow.value
            if (settings?.askPinForOrderActions == true) {
                // Ask for the pin unless nothing goes to the freelancer
                if (order?.negotiating?.sumToFreelancer != 0.0F) {
                    // Example: price 1000 and sumToFreelancer 300 give toEmployer 700 and toWorker
                    // 300. With no negotiating data, sumToFreelancer is null, which is not 0, so
                    // the PIN is asked with toEmployer equal to the price.
                    order?.let { order ->
                        dialogsViewState.postValue(
                                OrderDialogsViewState.PinForNegotiation(
                                        toEmployer = order.price - (order.negotiating?.sumToFreelancer
                                                ?: 0.0F),
                                        toWorker = order.negotiating?.sumToFreelancer,
                                        pinCode = authInfoRepository.pinCode
                                )
                        )
                    }
                    // Skips the direct send, so the acceptance goes out later with the pin.
                    return
                }
            }
        }
        sendNegotiationAccept()
    }

    /**
     * Does nothing while the common settings have no value. An employer may always open
     * arbitration. A worker is locked out only when the order is COMPLETED and the check period
     * since modified has not passed.
     */
    private fun sendArbitrage() {
        settingsRepository.getCommonOrderSettings().value?.let { settings ->
            val canBeArbitrage = if (imEmployer) {
                true
            } else {
                // Example: modified 1,000,000 and a period of 259,200,000 ms give 260,200,000.
                // Before that moment a COMPLETED order is locked.
                val availableDate = (order?.modified ?: 0L) + settings.customerOrderCheckPeriod
                val isTimeToArbitrage = availableDate <= System.currentTimeMillis()
                isTimeToArbitrage || order?.status != OrderStatusCode.COMPLETED.statusCode
            }
            if (canBeArbitrage) navigationViewState.postValue(OrderNavigationViewState.Arbitrage)
            else {
                val deadline = (order?.modified ?: 0L) + settings.customerOrderCheckPeriod
                // inWholeDays truncates, so a 36-hour period shows as 1 day.
                val timeToArbitrage = settings.customerOrderCheckPeriod.toDuration(DurationUnit.MILLISECONDS).inWholeDays.toInt()
                dialogsViewState.postValue(
                        OrderDialogsViewState.ArbitrageLocked(
                                deadline,
                                timeToArbitrage
                        )
                )
            }
        }
    }

    /**
     * With personalToId 0 this is an ordinary candidate decline. Otherwise the personal order is
     * edited in place to drop its recipient, sent again as an edit, and the screen finishes with
     * the personal-decline result.
     */
    fun onCandidateDeclineConfirmed(userId: Int) {
        if (order?.personalToId == 0)
            candidatesRepository.declineCandidate(orderId, userId)
        else {
            order?.let {
                it.personalToId = 0
                createOrderRepository.createEditingOrder(it, 0, null)
                createOrderRepository.sendOrder(false)
                navigationViewState.postValue(
                        OrderNavigationViewState.Finish(
                                OrderContract.RESULT_PERSONAL_CANDIDATE_DECLINED
                        )
                )
            }
        }
    }

    fun onCandidateAcceptConfirmed(userId: Int) {
        // Posted straight to viewState, so the screen shows Loading until the next source
        // emission. The accept outcome arrives through acceptCandidateState.
        viewState.postValue(OrderViewState.Loading)
        candidatesRepository.acceptCandidate(orderId, userId)
    }

    fun rateAppShown() {
        // The promo is offered only when the stored preference asks for it.
        if (preferencesRepository.getNeedShowPromoToFriend()) {
            dialogsViewState.postValue(OrderDialogsViewState.PromoToFriend)
        }
    }

    fun onResume() {
        // updated order fetches on resume
        ordersRepository.requestOrder(orderId)
        // Pushes for this order stay locked while the screen is resumed, and onPause unlocks them,
        // so the two calls must stay paired.
        pushRepository.lockPushesForOrder(orderId)
    }

    fun onPause() {
        pushRepository.unlockPushesForOrder(orderId)
    }

    /**
     * The media player provider holds this window until unregisterWindowFromMediaPlayer sets it
     * back to null.
     */
    fun registerWindowForMediaPlayer(window: Window) {
        mediaPlayerProvider.currentWindow = window
    }

    fun unregisterWindowFromMediaPlayer() {
        mediaPlayerProvider.currentWindow = null
    }

    override fun onCleared() {
        // Clears the active order so the repository no longer treats it as open once this
        // ViewModel is gone.
        ordersRepository.activeOrderId = null
        super.onCleared()
    }

    /**
     * Hilt calls create with the orderId when it builds this ViewModel.
     */
    @AssistedFactory
    interface Factory {
        fun create(orderId: Int): OrderViewModel
    }

}
