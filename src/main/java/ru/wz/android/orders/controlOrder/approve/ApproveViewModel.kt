/*
 * Drives the order-approval screen: it merges the aggregated order, the employer settings and the
 * approve progress into one screen state, and collects the user's tips, comment and publish choice
 * in `approveData`. One result flow from the repository is split three ways: success with missing
 * money opens a dialog, a plain success shows the finish banner, and errors become error states.
 * Approval runs in order: `sendButtonClicked` shows a confirm dialog, `onApproveConfirmed` asks
 * for a pin or skips it, and `onPinEntered` sends the request. The input handlers and the
 * lack-money dialog read `approveData`, which is only created once the order flow has emitted a
 * non-null order.
 */
package ru.wz.android.orders.controlOrder.approve

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netApprove.ApproveResult
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.approve.models.ApproveData
import ru.wz.android.utils.extensions.byClass.removePricePrefix

/**
 * The order id is given at creation time through the assisted factory, while Hilt injects the
 * repositories.
 */
@HiltViewModel(assistedFactory = ApproveViewModel.Factory::class)
class ApproveViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val settingsRepository: SettingsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val ordersRepository: OrdersRepository,
    private val orderAggregatedUseCase: OrderAggregatedUseCase,
    private val orderControlRepository: OrderControlRepository,
    private val authInfoRepository: AuthInfoRepository,

    ) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): ApproveViewModel
    }

    /**
     * Created once from the first non-null order and then changed in place by the handlers; the
     * same instance goes into every `State` and into `approveOrder`.
     */
    private lateinit var approveData: ApproveData
    private val TAG = this.javaClass.simpleName
    /**
     * Lazy, so the collector only starts on first access and then runs for the lifetime of
     * `viewModelScope`; any success whose `lackMoney` is not zero opens the lack-money dialog,
     * whose `hideOrder` is the inverse of `isPublic`.
     */
    val dialogsViewState: SingleLiveEvent<ApproveDialogsViewState> by lazy {
        SingleLiveEvent<ApproveDialogsViewState>().apply {
            viewModelScope.launch {
                orderControlRepository.approveResultFlow.collect {
                    when (it) {
                        is ApproveResult.Success -> {
                            // A `lackMoney` of exactly 0f counts as enough money, and that case is
                            // left to `finishViewState`.
                            if (it.lackMoney != 0f) {
                                postValue(
                                    ApproveDialogsViewState.LackMoney(
                                        tips = approveData.tips,
                                        hideOrder = !approveData.isPublic,
                                        moneyAmount = it.lackMoney
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
    /**
     * Only `Error` results are mapped here; any code without its own state is passed on as
     * `Unprocessed` with the raw code.
     */
    val errorsViewState: LiveData<ApproveErrorsViewState> by lazy {
        MediatorLiveData<ApproveErrorsViewState>().apply {
            this.addSource(orderControlRepository.approveResultFlow.asLiveData()) {
                if (it is ApproveResult.Error) {
                    val state: ApproveErrorsViewState = when (it.errorCode) {
                        WZResultCode.WrongOrderStatus -> ApproveErrorsViewState.WrongOrderStatus
                        // If the error carries no info, the attempt count or the maximum sum falls
                        // back to 0; for example, a wrong pin without info gives
                        // `IncorrectPinCode(0)`.
                        WZResultCode.IncorrectPinCode -> ApproveErrorsViewState.IncorrectPinCode(it.errorInfo?.remainAttempts ?: 0)
                        WZResultCode.PremiumSumIsTooBig -> ApproveErrorsViewState.TipsTooBig(it.errorInfo?.maxPremiumSum ?: 0f)
                        else -> ApproveErrorsViewState.Unprocessed(it.errorCode)
                    }
                    postValue(state)
                }
            }
        }
    }
    /**
     * The exact complement of the dialog case: the banner is shown only for a success with
     * `lackMoney == 0f`.
     */
    val finishViewState: LiveData<ApproveBannerViewState> by lazy {
        MediatorLiveData<ApproveBannerViewState>().apply {
            addSource(orderControlRepository.approveResultFlow.asLiveData()) {
                if (it is ApproveResult.Success && it.lackMoney == 0f) {
                    postValue(
                        ApproveBannerViewState(
                            bannerType = it.bannerType,
                            offersBannerGroupNumber = it.offersBannerGroupNumber
                        )
                    )
                }
            }
        }
    }

    private var order: OrderAggregated? = null

    /**
     * Each of the three sources rebuilds the whole state from its own new value plus the current
     * values of the other two, so whichever emits last wins with up-to-date inputs.
     */
    val approveViewState: MediatorLiveData<ApproveViewState> by lazy {
        MediatorLiveData<ApproveViewState>().apply OmediatorLiveData@{
            this.addSource(orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData()) {
                if (it != null) {
                    order = it
                    // The guard keeps user edits when the order is emitted again; `isPublic`
                    // starts true only when `personalToId` is 0.
                    if (!this@ApproveViewModel::approveData.isInitialized) {
                        approveData = ApproveData(
                            isPublic = (it.personalToId == 0)
                        )
                    }
                    this@OmediatorLiveData.value = createViewState(
                        it,
                        settingsRepository.employerOrderSettingsFlow.value,
                        orderControlRepository.approveProgressFlow.value
                    )
                }
            }
            // Progress changes can come before the order arrives; `createViewState` then returns
            // `Loading` because `order` is still null.
            this.addSource(orderControlRepository.approveProgressFlow.asLiveData()) {
                this@OmediatorLiveData.value = createViewState(
                    order,
                    settingsRepository.employerOrderSettingsFlow.value,
                    it
                )
            }
            this.addSource(settingsRepository.employerOrderSettingsFlow.asLiveData()) {
                Log.v(TAG, "Received settings $it")
                this@OmediatorLiveData.value = createViewState(
                    order,
                    it,
                    orderControlRepository.approveProgressFlow.value
                )

            }
            // Set before the requests so the screen shows `Loading` until every source has
            // produced something usable.
            this.value = ApproveViewState.Loading

            // The result is expected to arrive through the sources added above, not as a return
            // value.
            ordersRepository.requestOrder(orderId)
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    /**
     * Starts hidden, and the button appears only when the repository reports a non-null last
     * feedback.
     */
    val latestFeedbackViewState: MutableLiveData<LatestFeedbackViewState> by lazy {
        MediatorLiveData<LatestFeedbackViewState>().apply {
            this.addSource(userInfoRepository.lastFeedbackFlow.asLiveData()) {
                postValue(
                    LatestFeedbackViewState(
                        buttonVisible = it != null,
                        latestComment = it
                    )
                )
            }

            value = LatestFeedbackViewState(buttonVisible = false)
            userInfoRepository.requestLastFeedback()
        }
    }

    /**
     * Returns `Loading` while an approval is in progress or the order, its freelancer or the
     * settings are missing. When `isPremiumBonusInputRequired` is true, no default tip is
     * preselected and send stays disabled until tips parse to a number; when it is false, tip
     * position 3 is the default and send is always enabled.
     */
    private fun createViewState(
        order: OrderAggregated?,
        settings: EmployerOrderSettings?,
        approveProgressState: NetworkRequestState?
    ): ApproveViewState {
        return if (approveProgressState == NetworkRequestState.InProgress ||
            order == null ||
            order.freelancer == null ||
            settings == null
        ) {
            ApproveViewState.Loading
        } else
            ApproveViewState.State(
                workerName = order.freelancer.fullName,
                notPublishPrice = if (settings.paidNotPublishEnabled)
                    settings.paidNotPublishPrice
                else
                    null,
                showTips = settings.premiumEnabledForYooKassaSafeDealsOrders ||
                        !order.isYooKassaOrder,
                recommendedTips = settings.tipsForFreelancer,
                defaultTipPosition = if (settings.isPremiumBonusInputRequired) null else 3,
                sendButtonEnabled = if (settings.isPremiumBonusInputRequired)
                    approveData.tips != null
                else true,
                approveData = approveData
            )
    }

    fun onTipsChanged(text: String) {
        // Text that is not a number after the prefix is removed becomes null; an empty field gives
        // null tips, and "150" gives 150f.
        val tipsFloat = text.removePricePrefix().toFloatOrNull()
        // The state is rebuilt only when the parsed value actually changes, so repeated text
        // events cost nothing.
        if (approveData.tips != tipsFloat) {
            approveData.tips = tipsFloat
            approveViewState.value = createViewState(
                order,
                settingsRepository.employerOrderSettingsFlow.value,
                orderControlRepository.approveProgressFlow.value
            )
        }
    }

    fun onCommentChanged(text: String) {
        if (approveData.comment != text) {
            approveData.comment = text
            approveViewState.value = createViewState(
                order,
                settingsRepository.employerOrderSettingsFlow.value,
                orderControlRepository.approveProgressFlow.value
            )
            // Typing any non-empty comment hides the latest-feedback button; clearing the comment
            // does not bring it back here.
            if (approveData.comment.isNotEmpty())
                latestFeedbackViewState.postValue(
                    LatestFeedbackViewState(
                        buttonVisible = false
                    )
                )
        }
    }

    // A checked switch means the feedback is not public, so the stored flag is the inverse.
    fun onPublishChanged(checked: Boolean) {
        // Equal values mean the switch now disagrees with the stored flag; for example, with
        // `isPublic` true and the switch checked, `isPublic` becomes false.
        if (approveData.isPublic == checked) {
            approveData.isPublic = !checked
            approveViewState.value = createViewState(
                order,
                settingsRepository.employerOrderSettingsFlow.value,
                orderControlRepository.approveProgressFlow.value
            )
        }
    }

    fun sendButtonClicked() {
        // Tips are taken from the shown state, so they are null while the screen is `Loading`.
        val tips = (approveViewState.value as? ApproveViewState.State)?.approveData?.tips

        // The paid non-publish price is added only for non-public feedback, and tips of exactly 0f
        // are shown as no tips.
        dialogsViewState.value = ApproveDialogsViewState.Confirm(
            publicPrice = if (approveData.isPublic == false) {
                settingsRepository.employerOrderSettingsFlow.value?.paidNotPublishPrice
            } else null,
            tipsPrice = if (tips != 0f) tips else null
        )
    }

    fun onApproveConfirmed() {
        val settings = settingsRepository.employerOrderSettingsFlow.value
        // If settings have not loaded, the pin is asked for anyway; the dialog receives the stored
        // pin code from the auth repository.
        if (settings == null || settings.askPinForOrderActions) {
            dialogsViewState.value =
                ApproveDialogsViewState.Pin(authInfoRepository.pinCode)
        } else onPinEntered(null)
    }

    /**
     * A null pin means the settings do not require one; the outcome comes back through
     * `approveResultFlow` to the dialog, error and finish observers above.
     */
    fun onPinEntered(pin: String?) {
        orderControlRepository.approveOrder(
            orderId = orderId,
            approveData = approveData,
            pinCode = pin
        )
    }
}
