/*
 * ViewModel for an order approval screen. It merges the order, the worker's user info and the
 * employer order settings into one view state, and lets the user edit tips, comment and publicity.
 * Sending checks the profile balance, then opens a PIN or biometric dialog before the order is
 * approved. Dialog choices go out through a separate dialogsViewState. approveData exists only
 * after the first order update, so the edit and send handlers need approveViewState to be observed
 * and an order to arrive first; otherwise reading the lateinit throws.
 */
package ru.wz.android.orders.controlOrder.approve

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User
import ru.wz.android.models.settings.EmployerOrderSettings
import ru.wz.android.orders.controlOrder.approve.ApproveDialogsViewState.Dialog
import ru.wz.android.orders.controlOrder.approve.models.ApproveData

class ApproveVM(
    private val orderId: Int,
    private val initialApproveData: ApproveData?
) : ViewModel() {
    private val TAG = javaClass.simpleName

    @Inject
    lateinit var settingsRepository: SettingsRepository
    @Inject
    lateinit var sessionRepository: SessionRepository
    @Inject
    lateinit var ordersRepository: OrdersRepository
    @Inject
    lateinit var userInfoRepository: UserInfoRepository
    @Inject
    lateinit var orderControlRepository: OrderControlRepository
    @Inject
    lateinit var authInfoRepository: AuthInfoRepository

    init {
        // The repositories below are lateinit and only filled here, so mainComponent must be set
        // before this ViewModel is built.
        Injector.mainComponent?.inject(this)
    }

    val dialogsViewState: MutableLiveData<ApproveDialogsViewState> =
        MutableLiveData(ApproveDialogsViewState())

    /**
     * The latest order and worker are cached, so any one source update can rebuild the state from
     * all three inputs.
     */
    private var order: OrderPublic? = null
    private var worker: User? = null
    private lateinit var approveData: ApproveData

    val approveViewState: MediatorLiveData<ApproveViewState> by lazy {
        // The worker source is added only once, on the first order update
        var userInfoSourceAdded = false
        val result = MediatorLiveData<ApproveViewState>()
        result.addSource(ordersRepository.getOrderLiveData(orderId)) { o ->
            order = o
            // approveData is created only once, so later order refreshes keep the user's edits.
            // With no initial data, the order starts public when personalToId is 0.
            if (!::approveData.isInitialized) {
                approveData = initialApproveData ?: ApproveData(isPublic = o.personalToId == 0)
            }
            result.value = createViewState(o, worker, settingsRepository.getEmployerOrderSettings().value)
            // The worker is requested once, for the freelancerId of the first order received.
            if (!userInfoSourceAdded) {
                result.addSource(userInfoRepository.requestUserInfo(o.freelancerId)) { w ->
                    worker = w
                    result.value = createViewState(order, worker, settingsRepository.getEmployerOrderSettings().value)
                }
                userInfoSourceAdded = true
            }
        }
        result.addSource(settingsRepository.getEmployerOrderSettings()) { settings ->
            Log.v(TAG, "Received settings $settings")
            result.value = createViewState(order, worker, settings)
        }
        // This state, passed true, holds until order, worker and settings have all arrived. The
        // requests below start loading the order and the profile, and the profile's balance is
        // read in sendButtonClicked.
        result.value = ApproveViewState(true)
        ordersRepository.requestOrder(orderId)
        sessionRepository.requestProfile()
        result
    }

    fun onTipsChanged(text: String) {
        // Empty or non-numeric text counts as 0 tips.
        val tipsInt = text.toIntOrNull() ?: 0
        if (approveData.tips == null || approveData.tips != tipsInt) {
            approveData.tips = tipsInt
            approveViewState.value = createViewState(order, worker, settingsRepository.getEmployerOrderSettings().value)
        }
    }

    fun onCommentChanged(text: String) {
        if (approveData.comment != text) {
            approveData.comment = text
            approveViewState.value = createViewState(order, worker, settingsRepository.getEmployerOrderSettings().value)
        }
    }

    fun onPublishChanged(checked: Boolean) {
        if (approveData.isPublic != checked) {
            approveData.isPublic = checked
            approveViewState.value = createViewState(order, worker, settingsRepository.getEmployerOrderSettings().value)
        }
    }

    fun sendButtonClicked() {
        // The balance is truncated before comparing. For example, a balance of 99.9 with tips of
        // 100 gives 99 < 100, which opens NO_MONEY with a shortfall of 1.
        val balance = sessionRepository.getProfileLiveData().value?.balance ?: 0f
        val tips = approveViewState.value?.approveData?.tips ?: 0
        if (balance.toInt() < tips) {
            dialogsViewState.value = ApproveDialogsViewState(Dialog.NO_MONEY, tips - balance.toInt())
        } else {
            // A stored PIN means biometrics can confirm the approval; without one, the user must
            // type a PIN.
            dialogsViewState.value = ApproveDialogsViewState(
                when (authInfoRepository.pinCode) {
                    null -> Dialog.PIN
                    else -> Dialog.BIOMETRIC
                }
            )
        }
    }

    fun onFinancesRefilled() {
        dialogsViewState.value = ApproveDialogsViewState(
            when (authInfoRepository.pinCode) {
                null -> Dialog.PIN
                else -> Dialog.BIOMETRIC
            }
        )
    }

    fun onPinEntered(pin: String) {
        orderControlRepository.approveOrder(orderId, approveData, pin)
    }

    /**
     * Returns null, and approves nothing, when no PIN is stored.
     */
    fun onBiometricSuccess(): Unit? =
        authInfoRepository.pinCode?.let { pin ->
            orderControlRepository.approveOrder(orderId, approveData, pin)
        }

    fun onBiometricFailed() {
        // postValue lets this be called from a non-main thread; the update reaches observers later
        // on the main thread.
        dialogsViewState.postValue(ApproveDialogsViewState(Dialog.PIN))
    }

    private fun createViewState(
        order: OrderPublic?,
        worker: User?,
        settings: EmployerOrderSettings?
    ): ApproveViewState =
        if (order != null && worker != null && settings != null) {
            // This full state is built only when all three inputs are non-null; otherwise the
            // loading state is returned.
            ApproveViewState(
                false, worker.fullName,
                settings.tipsForFreelancer, calculateSum(approveData, order.price), approveData
            )
        } else {
            ApproveViewState(true)
        }

    private fun calculateSum(approveData: ApproveData, price: Float): Float {
        // The total is the price plus tips; for example, price 500 with tips 50 gives 550, and
        // null tips add nothing.
        return price + (approveData.tips ?: 0)
    }

}
