/*
 * Drives the order negotiation screen by merging the profile, employer order settings, order and
 * request progress flows into one view state. It also holds a mutable NegotiationData draft that
 * the UI edits through the change callbacks. Send and accept clicks either call the order control
 * repository directly or first raise a PIN dialog, whose confirmation comes back through the
 * WithPin methods. finishViewState watches the repository result flows and signals when the screen
 * should close. The draft is only set once a profile and order have arrived, so viewState must be
 * observed before the edit callbacks run.
 */
package ru.wz.android.orders.controlOrder.negotiation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.wz.android.R
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netNegotiation.NegotiationResult
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData
import ru.wz.android.utils.extensions.byClass.addMultipleSources

/**
 * orderId, the starting action and an optional prefilled draft come from the assisted factory;
 * action is a var because changeClicked switches it to countering.
 */
@HiltViewModel(assistedFactory = NegotiationViewModel.Factory::class)
class NegotiationViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    @Assisted var action: OrderControlAction,
    @Assisted val initialNegotiationData: NegotiationData?,
    private val authInfoRepository: AuthInfoRepository,
    private val sessionRepository: SessionRepository,
    private val ordersRepository: OrdersRepository,
    private val orderControlRepository: OrderControlRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val TAG = this::class.java.simpleName
    /**
     * The trimmed offer must have at least this many characters to be sendable; for example "  ab
     * " trims to 2 characters, so readyToSend is false.
     */
    private val minOfferLength = 5

    /**
     * Assigned once and then mutated in place by the handlers; every State holds this same
     * instance, so copies share the edits.
     */
    private lateinit var negotiationData: NegotiationData
    private var employerOrderSettings: EmployerOrderSettings? = null
    /**
     * Recomputed on every emission that carries both a profile and an order, by comparing the
     * profile id with the order's customerId.
     */
    private var imEmployer: Boolean = false

    /**
     * Being lazy, the result flows are only collected once this is first accessed; results other
     * than Success are ignored.
     */
    val finishViewState: LiveData<Int?> by lazy {
        MediatorLiveData<Int?>().apply {
            // Finish the screen once an offer, accept or return to work succeeds
            addSource(orderControlRepository.negotiationOfferResultFlow.asLiveData()) {
                when (it) {
                    is NegotiationResult.Success -> {
                        // An offer success posts -1, while accept and return-to-work successes
                        // post null, so observers can tell the two kinds of finish apart.
                        postValue(-1)
                    }
                    else -> { }
                }
            }
            addSource(orderControlRepository.negotiationAcceptResultFlow.asLiveData()) {
                when (it) {
                    is NegotiationResult.Success -> {
                        postValue(null)
                    }
                    else -> { }
                }
            }
            addSource(orderControlRepository.negotiationReturnToWorkResultFlow.asLiveData()) {
                when (it) {
                    is ApiResult.Success -> {
                        postValue(null)
                    }
                    else -> { }
                }
            }
        }
    }

    val dialogsViewState = MutableLiveData(NegotiationDialogsViewState())
    /**
     * Starts as Loading; createViewState rebuilds the state from the latest four values whenever
     * any source emits.
     */
    val viewState by lazy {
        MediatorLiveData<NegotiationViewState>().apply {
            value = NegotiationViewState.Loading
            this.addMultipleSources(
                sessionRepository.profileFlow.asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData(),
                ordersRepository.getOrderFlow(orderId).asLiveData(),
                orderControlRepository.negotiationProgressFlow.asLiveData()
            ) { profile: UserPrivate?, settings: EmployerOrderSettings?, order: OrderPublic?,
                progress: NetworkRequestState? ->
                run {
                    if (profile != null && order != null) {
                        // Create negotiation data if none yet
                        if (!this@NegotiationViewModel::negotiationData.isInitialized) {
                            // A prefilled draft wins over one built from the order, and the
                            // isInitialized check stops later order emissions from overwriting
                            // user edits.
                            negotiationData = initialNegotiationData ?: createNegotiationData(order)
                        }
                        imEmployer = profile.public.id == order.customerId
                    }
                    // Stored even when null; the click handlers treat missing settings as
                    // requiring a PIN.
                    employerOrderSettings = settings
                    createViewState(profile, settings, order, progress)
                }
            }

            // Requests to trigger fetching of data
            ordersRepository.requestOrder(orderId)
            // The fetches are requested after the sources are attached, so their results reach
            // this mediator.
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    private fun createViewState(
        profile: UserPrivate?,
        settings: EmployerOrderSettings?,
        order: OrderPublic?,
        progress: NetworkRequestState?
    ): NegotiationViewState {
        // Any missing input, or a request still in progress, shows Loading, so sending an offer
        // also brings the screen back to Loading.
        return if (profile == null || settings == null || order == null || progress == NetworkRequestState.InProgress) {
            // Loading...
            Log.v(TAG, "Progress: $progress")
            NegotiationViewState.Loading
        } else {
            NegotiationViewState.State(
                controlState = when (action) {
                    OrderControlAction.REQUEST_NEGOTIATE,
                    OrderControlAction.COUNTER_NEGOTIATE -> {
                        NegotiationViewState.ControlState.REQUEST
                    }
                    OrderControlAction.PROCESS_NEGOTIATE,
                    OrderControlAction.ACCEPT_NEGOTIATE -> {
                        NegotiationViewState.ControlState.ACCEPT
                    }
                    OrderControlAction.CHECK_NEGOTIATE -> {
                        NegotiationViewState.ControlState.CHECK
                    }
                    else -> {
                        // Only negotiation actions are expected here; any other action throws
                        // while the state is being built.
                        throw AssertionError("$TAG: Unhandled order action!")
                    }
                },
                readyToSend = negotiationData.offer.trim().length >= minOfferLength,
                imEmployer = imEmployer,
                description = when (action) {
                    // The process description depends on the role, while the check description
                    // always uses the employer text.
                    OrderControlAction.PROCESS_NEGOTIATE -> {
                        if (imEmployer) R.string.order_neg_process_description_employer
                        else R.string.order_neg_process_description_worker
                    }
                    OrderControlAction.CHECK_NEGOTIATE -> {
                        R.string.order_neg_check_description_employer
                    }
                    else -> {
                        if (imEmployer) R.string.order_neg_description_employer
                        else R.string.order_neg_description_worker
                    }
                },
                price = order.price,
                negotiationData = negotiationData
            )
        }
    }

    private fun createNegotiationData(order: OrderPublic): NegotiationData {
        // For an order already in negotiation, the existing negotiated comment and sum are reused
        // unless the user is countering. Countering starts with an empty comment and half the
        // price, so a price of 1000 gives 500. Outside countering, order.negotiating must then be
        // non-null.
        return if (listOf(OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode, OrderStatusCode.NEGOTIATING_WORKER.statusCode)
                .contains(order.status)) {
            val comment = if (action == OrderControlAction.COUNTER_NEGOTIATE || order.negotiating == null) ""
                          else order.negotiating!!.comment!!
            val toFreelancer = if (action == OrderControlAction.COUNTER_NEGOTIATE) order.price / 2f
                               else order.negotiating!!.sumToFreelancer
            NegotiationData(comment, toFreelancer)
        }
        else {
            // Orders not yet in negotiation always start from an empty comment and a half split of
            // the price.
            NegotiationData("", order.price / 2f)
        }
    }

    /**
     * No flow emits on text edits, so readyToSend is recomputed here and a copy is posted, but
     * only when a State is already shown.
     */
    fun onOfferChanged(text: String) {
        // React only if changes occurred
        if (negotiationData.offer != text) {
            negotiationData.offer = text
            (viewState.value as? NegotiationViewState.State)?.let {
                viewState.postValue(
                    it.copy(
                        readyToSend = text.trim().length >= minOfferLength,
                        negotiationData = negotiationData
                    )
                )
            }
        }
    }

    /**
     * The feedback only lives in the draft and is sent with it, so no state is posted.
     */
    fun onCommentChanged(text: String) {
        // React only if changes occurred
        if (negotiationData.feedback != text) {
            // Changing this doesn't cause new state
            negotiationData.feedback = text
        }
    }

    fun sendButtonClicked() {
        (viewState.value as? NegotiationViewState.State)?.let {
            // A PIN is needed when the user is the employer, the freelancer share is non-zero, and
            // the settings are missing or ask for a PIN. For example, with a price of 1000 and 400
            // to the freelancer, the dialog gets 600 and 400 along with the stored PIN.
            if (it.imEmployer && it.negotiationData.toFreelancer != 0f && (employerOrderSettings == null || employerOrderSettings!!.askPinForOrderActions)) {
                dialogsViewState.value = NegotiationDialogsViewState(
                    NegotiationDialogsViewState.Dialog.PIN_FOR_SEND,
                    // Order price minus sum to freelancer
                    it.price - it.negotiationData.toFreelancer,
                    it.negotiationData.toFreelancer,
                    authInfoRepository.getPinCode()
                )
            } else {
                // Without a PIN the draft is sent directly, with the role taken from the current
                // state.
                orderControlRepository.sendNegotiation(orderId, negotiationData, imEmployer = it.imEmployer)
            }
        }
    }

    fun acceptClicked() {
        (viewState.value as? NegotiationViewState.State)?.let {
            if (it.imEmployer && it.negotiationData.toFreelancer != 0f && (employerOrderSettings == null || employerOrderSettings!!.askPinForOrderActions)) {
                dialogsViewState.value = NegotiationDialogsViewState(
                    NegotiationDialogsViewState.Dialog.PIN_FOR_ACCEPT,
                    // Order price minus sum to freelancer
                    it.price - it.negotiationData.toFreelancer,
                    it.negotiationData.toFreelancer,
                    authInfoRepository.getPinCode()
                )
            } else {
                // Accepting without a PIN passes null as the PIN.
                orderControlRepository.acceptNegotiation(orderId, null, it.imEmployer)
            }
        }
    }

    fun changeClicked() {
        // The new action also affects later createViewState calls, which will then produce REQUEST
        // and the countering description.
        action = OrderControlAction.COUNTER_NEGOTIATE
        (viewState.value as? NegotiationViewState.State)?.let {
            // Reset negotiated values
            negotiationData.offer = ""
            // The split resets to half the order price, matching what createNegotiationData uses
            // when countering.
            negotiationData.toFreelancer = it.price / 2f
            viewState.postValue(
                it.copy(
                    controlState = NegotiationViewState.ControlState.REQUEST,
                    negotiationData = negotiationData
                )
            )
        }
    }

    fun returnToWorkClicked() {
        // Asks for confirmation before returning the order to work
        dialogsViewState.value = NegotiationDialogsViewState(
            NegotiationDialogsViewState.Dialog.RETURN_TO_WORK_ALERT
        )
    }

    /**
     * Only the freelancer's share is kept: the employer's partner amount or the worker's own
     * amount. Nothing is posted here, because the value is read at send time.
     */
    fun setFundsDistribution(
        toMe: Float,
        toPartner: Float
    ) {
        if (imEmployer) {
            if (negotiationData.toFreelancer != toPartner) {
                // The employer's partner is the freelancer
                negotiationData.toFreelancer = toPartner
            }
        } else {
            if (negotiationData.toFreelancer != toMe) {
                // The worker is the freelancer
                negotiationData.toFreelancer = toMe
            }
        }
    }

    fun onReturnToWorkConfirmed() {
        // Runs after the RETURN_TO_WORK_ALERT dialog is confirmed; its success reaches
        // finishViewState.
        orderControlRepository.negotiationReturnToWork(orderId, imEmployer)
    }

    /**
     * Called after the PIN dialog, which the click handlers only raise for employers, so true is
     * passed as the role.
     */
    fun sendNegotiationSendWithPin(pin: String?) {
        orderControlRepository.sendNegotiation(orderId, negotiationData, pin, true)
    }

    fun sendNegotiationAcceptWithPin(pin: String?) {
        orderControlRepository.acceptNegotiation(orderId, pin, true)
    }

    // Assisted Inject Factory
    @AssistedFactory
    interface Factory {
        /**
         * Supplies the assisted values that Hilt cannot inject, as listed in the constructor.
         */
        fun create(
            @Assisted orderId: Int,
            @Assisted action: OrderControlAction,
            @Assisted initialNegotiationData: NegotiationData?
        ): NegotiationViewModel
    }
}
