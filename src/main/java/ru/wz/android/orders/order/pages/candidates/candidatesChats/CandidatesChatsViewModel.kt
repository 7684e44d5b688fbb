package ru.wz.android.orders.order.pages.candidates.candidatesChats

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wz.android.data.candidates.CandidatesForListUseCase
import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.candidates.models.CandidatesForList
import ru.wz.android.data.candidates.models.ICandidate
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.createOrder.net.MakeNonPersonalResult
import ru.wz.android.data.orders.net.OrderPinAtTopResult
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.OrderViews
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = CandidatesChatsViewModel.Factory::class)
class CandidatesChatsViewModel @AssistedInject constructor(
    @Assisted("orderId") val orderId: Int,
    @Assisted("candidateId") initialCandidateId: Int?,
    private val ordersRepository: OrdersRepository,
    private val orderOperativesRepository: OrderOperativesRepository,
    private val settingsRepository: SettingsRepository,
    private val candidatesForListUseCase: CandidatesForListUseCase,
    private val candidatesRepository: CandidatesRepository,
    private val preferencesRepository: PreferencesRepository,
    private val createOrderRepository: CreateOrderRepository,
) : ViewModel() {

    private var activeCandidateId: Int? = initialCandidateId

    private val TAG = javaClass.simpleName

    val apiErrorState: SingleLiveEvent<Int> = SingleLiveEvent()

    val navigateToNewOrdersEvent = SingleLiveEvent<Unit>()

    /**
     * Built on first getViewState() call, so the order views and candidates requests below fire
     * once, when the screen first observes, not at construction.
     */
    private val viewStateLazy = lazy {
        MediatorLiveData<CandidatesChatsViewState>(
            CandidatesChatsViewState.Loading
        ).apply {

            addMultipleSources(
                ordersRepository.getOrderFlow(orderId).asLiveData(),
                orderOperativesRepository.getOrderViewsFlow(orderId).asLiveData(),
                candidatesForListUseCase.getCandidatesForListFlow(orderId).asLiveData(),
                ordersRepository.pinAtTopProgressFlow.asLiveData(),
                createOrderRepository.makeNonPersonalProgressFlow.asLiveData(),
            ) { order, orderViews, candidates, pinAtTopProgress, makeNonPersonalProgress ->
                createViewState(
                    order,
                    orderViews,
                    candidates,
                    pinAtTopProgress,
                    makeNonPersonalProgress,
                )
            }

            orderOperativesRepository.requestOrderViews(orderId)

            candidatesRepository.requestCandidates(orderId)
        }
    }

    private val pinAtTopSuccessViewStateLazy = lazy {
        SingleLiveEvent<Unit>().apply {
            ordersRepository.pinAtTopResultFlow
                .onEach { pinAtTopResult ->
                    when (pinAtTopResult) {
                        is OrderPinAtTopResult.Success -> {
                            postValue(Unit)
                        }
                        else -> {}
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private val dialogsViewStateLazy = lazy {
        SingleLiveEvent<CandidatesChatsDialogsState>().apply {
            // This flow is collected a second time, separately from the success collector, so
            // errors are handled only here and successes only there.
            ordersRepository.pinAtTopResultFlow
                .onEach { pinAtTopResult ->
                    when (pinAtTopResult) {
                        is OrderPinAtTopResult.Error -> {
                            // 4051: not enough money to pin the order at the top
                            if (pinAtTopResult.errorCode == WZResultCode.NotEnoughMoneyForPinOrder) {
                                // Without lackMoney in errorInfo, a 4051 error shows nothing, not
                                // even the generic API error.
                                pinAtTopResult.errorInfo?.lackMoney?.let { lackMoney ->
                                    postValue(
                                        CandidatesChatsDialogsState.LackMoneyForPinAtTop(
                                            lackMoney = lackMoney
                                        )
                                    )
                                }
                            } else {
                                apiErrorState.postValue(pinAtTopResult.errorCode)
                            }
                        }
                        else -> {}
                    }
                }
                .launchIn(viewModelScope)

            // Decline results are only logged; no state is posted for them.
            candidatesRepository.declineCandidateResultFlow
                .onEach { declineCandidateResult ->
                    Log.v(TAG, declineCandidateResult.toString())
                }
                .launchIn(viewModelScope)
        }
    }

    val viewState: MediatorLiveData<CandidatesChatsViewState> get() = viewStateLazy.value

    val pinAtTopSuccessViewState: SingleLiveEvent<Unit> get() = pinAtTopSuccessViewStateLazy.value

    val dialogsViewState: SingleLiveEvent<CandidatesChatsDialogsState> get() = dialogsViewStateLazy.value

    private fun createViewState(
        order: OrderPublic?,
        orderViews: OrderViews?,
        candidates: CandidatesForList?,
        pinAtTopProgress: NetworkRequestState?,
        makeNonPersonalProgress: NetworkRequestState?,
    ): CandidatesChatsViewState {
        // Any source still null, or a pin-at-top or make-non-personal request in flight, keeps the
        // screen on Loading, so those requests hide the list until they return to Idle.
        return if (
            order != null &&
            orderViews != null &&
            candidates != null &&
            pinAtTopProgress == NetworkRequestState.Idle &&
            makeNonPersonalProgress == NetworkRequestState.Idle
        ) {
            // An empty list shows the stub even for a personal order.
            if (candidates.candidates.isEmpty()) {
                CandidatesChatsViewState.NoCandidatesStub
            } else if (order.personalToId != 0) {
                CandidatesChatsViewState.PersonalCandidate(
                    candidate = candidates.candidates[0],
                    lackMoney = order.lackMoney,
                )
            } else {
                CandidatesChatsViewState.Candidates(
                    candidates = candidates,
                    activeCandidateId = if (candidates.candidates.any { it.user?.id == activeCandidateId }) {
                        activeCandidateId ?: 0
                    } else {
                        candidates.candidates[0].user?.id ?: 0
                    },
                    showQueue = candidates.showQueue,
                    showSwipeTutorial = candidates.candidates.size > 1 &&
                            preferencesRepository.getNeedShowCandidatesSwipeTutorial(),
                    lackMoney = order.lackMoney,
                )
            }
        } else {
            CandidatesChatsViewState.Loading
        }
    }

    /**
     * Only stored here. The new id is applied the next time a source emits and the state is
     * rebuilt.
     */
    fun onActiveCandidateChanged(candidateId: Int) {
        activeCandidateId = candidateId
    }

    fun onDeclineClicked(candidate: ICandidate) {
        dialogsViewState.postValue(
            if (ordersRepository.getOrderFlow(orderId).value?.personalToId == 0) {
                CandidatesChatsDialogsState.DeclineCandidate(candidate)
            } else {
                CandidatesChatsDialogsState.DeclinePersonal(candidate)
            }
        )
    }

    fun onSwipeTutorialCompleted() {
        preferencesRepository.setNeedShowCandidatesSwipeTutorial(false)
        (viewState.value as? CandidatesChatsViewState.Candidates)?.let {
            // Patched in place without waiting for a source. Later rebuilds also read false, since
            // the preference was cleared above.
            viewStateLazy.value.value =
                CandidatesChatsViewState.Candidates(
                    candidates = it.candidates,
                    activeCandidateId = it.activeCandidateId,
                    showQueue = it.showQueue,
                    showSwipeTutorial = false,
                    lackMoney = it.lackMoney,
                )
        }
    }

    fun onPinOrderClicked() {
        ordersRepository.pinAtTop(orderId)
    }

    /**
     * Reloads the order so lackMoney reflects the balance after the dialog.
     */
    fun onLackMoneyDialogFinished() {
        ordersRepository.requestOrder(orderId)
    }

    fun onMakeNonPersonalClicked() {
        viewModelScope.launch {
            val makeNonPersonalResult = createOrderRepository.makeOrderNonPersonal(
                orderId = orderId
            )

            Log.v(TAG, "makeNonPersonalResult: $makeNonPersonalResult")

            when (makeNonPersonalResult) {
                is MakeNonPersonalResult.Success -> navigateToNewOrdersEvent.postValue(Unit)
                is MakeNonPersonalResult.Error -> {
                    // The error code is always posted; the codes below also trigger an order
                    // reload.
                    apiErrorState.postValue(makeNonPersonalResult.code)
                    // reload the order after these error codes
                    when (makeNonPersonalResult.code) {
                        WZResultCode.CandidateAlreadyAcceptedOrder -> {
                            ordersRepository.requestOrder(orderId)
                        }
                        WZResultCode.OrderIsNotPersonal -> {
                            ordersRepository.requestOrder(orderId)
                        }
                    }
                }
            }

        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("orderId") orderId: Int,
            @Assisted("candidateId") initialCandidateId: Int?,
        ) : CandidatesChatsViewModel
    }
}
