/*
 * Drives the order negotiation screen by building a view state from the live order and turning the
 * user's edits and button taps into repository calls. negotiationViewState is created lazily: it
 * starts in a loading state, requests the order, and is rebuilt on each order emission. The edit
 * handlers then change that same state object in place. For an employer, send and accept do not
 * call the repository at once; they open a PIN or biometric dialog that carries a flag, and the
 * dialog callbacks pass that flag back into sendNegotiationWithPin. The action field is shared
 * state that changeClicked may switch.
 */
package ru.wz.android.orders.controlOrder.negotiation

import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.dagger.Injector
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData

class NegotiationVM(
    private val orderId: Int,
    private var action: OrderControlAction,
    private val negotiationData: NegotiationData?
) : ViewModel() {
    private val TAG = javaClass.simpleName

    @Inject
    lateinit var authInfoRepository: AuthInfoRepository

    @Inject
    lateinit var orderControlRepository: OrderControlRepository

    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    private val minOfferLength = 5

    val finishActivity = SingleLiveEvent<Int>()

    val dialogsViewState: MutableLiveData<NegotiationDialogsViewState>
            = MutableLiveData(NegotiationDialogsViewState())

    /**
     * Reads the injected repositories on first access, so it must not be touched before the init
     * block has run.
     */
    val negotiationViewState by lazy {
        val data = MediatorLiveData<NegotiationViewState>()
        data.addSource(ordersRepository.getOrderLiveData(orderId)) { order ->
            val imCustomer = sessionRepository.user?.public?.id == order.customerId
            // The trimmed length of the offer already being edited wins; otherwise the
            // constructor's offer is used, otherwise 0. For example, an offer of "  hello " gives
            // 5, so readyToSend becomes true.
            val itemCount = data?.value?.negotiationData?.offer?.trim()?.length ?: negotiationData?.offer?.let { it.trim().length } ?: 0
            val readyToSend = itemCount >= minOfferLength
            // This runs inside the observer, so an unsupported action only throws when an order
            // emission arrives.
            val controlState = when (action) {
                OrderControlAction.REQUEST_NEGOTIATE, OrderControlAction.COUNTER_NEGOTIATE -> NegotiationViewState.ControlState.REQUEST
                OrderControlAction.PROCESS_NEGOTIATE, OrderControlAction.ACCEPT_NEGOTIATE -> NegotiationViewState.ControlState.ACCEPT
                OrderControlAction.CHECK_NEGOTIATE -> NegotiationViewState.ControlState.CHECK
                else -> throw AssertionError("$TAG: Unhandled order action!")
            }
            val descriptionId = when (action) {
                OrderControlAction.CHECK_NEGOTIATE -> R.string.order_neg_check_description_employer
                else -> if (imCustomer) R.string.order_neg_description_employer else R.string.order_neg_description_worker
            }
            // Keeps the user's edited data across order updates only while the price is unchanged.
            // If the price moves from 1000 to 1200, the data is reset to the constructor's data or
            // built from the order.
            val negData =
                if (data?.value?.negotiationData != null && data.value?.price == order.price)
                    data.value?.negotiationData
                else
                    negotiationData ?: createNegotiationData(order)
            data.value = NegotiationViewState(
                false, controlState, readyToSend, imCustomer,
                descriptionId, order.price, negData
            )
        }
        // This placeholder is shown until the order source emits and the observer replaces it.
        data.value = NegotiationViewState(showLoading = true)
        ordersRepository.requestOrder(orderId)
        data
    }

    private fun createNegotiationData(order: OrderPublic): NegotiationData {
        val imCustomer = sessionRepository.user?.public?.id == order.customerId
        // Only an order whose status is one of the two negotiating codes reuses an existing
        // counter-offer.
        val withNegotiation =
            listOf(
                OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode,
                OrderStatusCode.NEGOTIATING_WORKER.statusCode
            ).contains(order.status)
        return if (withNegotiation) {
            // When countering, the comment starts empty so the user writes a new one, while the
            // amount is still taken from the current negotiation.
            val comment =
                if (action != OrderControlAction.COUNTER_NEGOTIATE && order.negotiating != null)
                    order.negotiating !!.comment !!
                else
                    ""
            NegotiationData(comment, order.negotiating !!.sumToFreelancer)
        }
        else if (imCustomer)
            NegotiationData("", 0f)
        else
            NegotiationData("", order.price * 0.5f)
    }

    fun onOfferChanged(text: String) {
        // Mutates the current state object and then reassigns it, because only the assignment
        // notifies observers.
        if (negotiationViewState.value?.negotiationData?.offer != text) {
            negotiationViewState.value =
                negotiationViewState.value?.apply {
                    negotiationData?.offer = text
                    readyToSend = text.trim().length >= minOfferLength
                }
        }
    }

    fun sendButtonClicked() {
        val currentState = negotiationViewState.value
        if (currentState != null) {
            if (currentState.imEmployer) {
                currentState.negotiationData?.run {
                    // Biometrics are offered only when a PIN is already stored; otherwise the user
                    // must type one.
                    val dialog = if (authInfoRepository.pinCode == null)
                        NegotiationDialogsViewState.Dialog.PIN else NegotiationDialogsViewState.Dialog.BIOMETRIC
                    // flag 2: send the offer once the pin is confirmed
                    dialogsViewState.value = NegotiationDialogsViewState(
                        dialog, currentState.price - toFreelancer, toFreelancer,
                        2
                    )
                }
            } else {
                // A non-employer sends without a PIN; this throws if the state has no negotiation
                // data.
                orderControlRepository.sendNegotiation(orderId, currentState.negotiationData !!)
                finishActivity.postValue(Activity.RESULT_OK)
            }
        }
    }

    fun acceptClicked() {
        val currentState = negotiationViewState.value
        if (currentState != null) {
            if (currentState.imEmployer) {
                // Accepting always asks for a typed PIN, even when biometrics could be used.
                currentState.negotiationData?.run {
                    // flag 1: accept the offer once the pin is confirmed
                    dialogsViewState.value = NegotiationDialogsViewState(
                        NegotiationDialogsViewState.Dialog.PIN, currentState.price - toFreelancer, toFreelancer,
                        1
                    )
                }
            } else {
                // A non-employer accepts with no PIN.
                orderControlRepository.acceptNegotiation(orderId, null)
                finishActivity.call()
            }
        }
    }

    fun changeClicked() {
        // Switching the action also changes later order emissions: they compute the REQUEST state,
        // and createNegotiationData drops the old comment.
        action = OrderControlAction.COUNTER_NEGOTIATE
        negotiationViewState.value =
            negotiationViewState.value?.apply {
                controlState = NegotiationViewState.ControlState.REQUEST
                negotiationData?.offer = ""
            }
    }

    fun returnToWorkClicked() {
        dialogsViewState.value = NegotiationDialogsViewState(NegotiationDialogsViewState.Dialog.RETURN_TO_WORK_ALERT)
    }

    fun setFundsDistribution(right: Float) {
        if (negotiationViewState.value?.negotiationData?.toFreelancer != right) {
            // Changed in place without reassigning the value, so observers are not notified of the
            // new split.
            negotiationViewState.value?.negotiationData?.toFreelancer = right
        }
    }

    fun onReturnToWorkConfirmed() {
        val currentState = negotiationViewState.value
        if (currentState != null) {
            orderControlRepository.negotiationReturnToWork(orderId, currentState.imEmployer)
            finishActivity.call()
        }
    }

    fun onPinEntered(pin: String, flag: Int) {
        sendNegotiationWithPin(flag, pin)
    }

    fun onBiometricSuccess(flag: Int) {
        // With no stored PIN, a biometric success does nothing.
        val pin = authInfoRepository.pinCode
        if (pin != null) {
            sendNegotiationWithPin(flag, pin)
        }
    }

    fun onBiometricFailed(flag: Int) {
        negotiationViewState.value?.negotiationData?.run {
            val dialog = NegotiationDialogsViewState.Dialog.PIN
            // Falls back to the PIN dialog with the same flag, so the pending send or accept still
            // happens after the PIN is typed. postValue allows this callback to come from a
            // background thread.
            dialogsViewState.postValue(
                NegotiationDialogsViewState(dialog,
                negotiationViewState.value!!.price - toFreelancer, toFreelancer, flag)
            )
        }
    }

    // flag 2 sends the offer, any other flag accepts it
    private fun sendNegotiationWithPin(flag: Int, pin: String) {
        if (flag == 2) {
            negotiationViewState.value?.negotiationData?.let { data ->
                orderControlRepository.sendNegotiation(orderId, data, pin)
                // Sending finishes with RESULT_OK, while accepting finishes through call() with no
                // result value.
                finishActivity.postValue(Activity.RESULT_OK)
            }
        } else {
            orderControlRepository.acceptNegotiation(orderId, pin)
            finishActivity.call()
        }
    }

    init {
        // If mainComponent is null, nothing is injected, and the first use of any repository
        // throws UninitializedPropertyAccessException.
        Injector.mainComponent?.inject(this)
    }
}
