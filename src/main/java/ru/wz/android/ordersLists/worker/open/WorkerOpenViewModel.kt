package ru.wz.android.ordersLists.worker.open

import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.data.complaints.ComplaintsRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmRequest
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase
import ru.wz.android.data.orders.lists.models.OrderWorkerOpenData
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkerOpenViewModel @Inject constructor(
        private val ordersRepository: OrdersRepository,
        private val orderControlRepository: OrderControlRepository,
        private val settingsRepository: SettingsRepository,
        val financesRepository: FinancesRepository,
        private val workerOpenAggregatedUseCase: WorkerOpenAggregatedUseCase,
        private val complaintsRepository: ComplaintsRepository,
        private val sessionRepository: SessionRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    val toastState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().also { _toastState ->
            financesRepository.subscriptionConfirmResultFlow.onEach {
                if (it.isConfirm == true) {
                    _toastState.postValue(R.string.subscription_bonus_accepted_toast)
                }
            }.launchIn(viewModelScope)
        }
    }

    val dialogsViewState: SingleLiveEvent<WorkerOpenDialogsViewState> by lazy {
        SingleLiveEvent<WorkerOpenDialogsViewState>().also { _dialogsViewState ->
            complaintsRepository.orderComplaintResultFlow.onEach {
                if (it is ApiResult.Success) {
                    _dialogsViewState.postValue(WorkerOpenDialogsViewState.Complained)
                }
            }.launchIn(viewModelScope)

            settingsRepository.freelancerPageSettingsFlow.onEach {
                if (it == null) return@onEach

                val paySubscriptionPopup = it.paySubscriptionPopup
                val viewState = if (paySubscriptionPopup != null && paySubscriptionPopup.show) {
                    WorkerOpenDialogsViewState.SubscriptionPaid(
                            days = paySubscriptionPopup.payedDays ?: 0,
                            nextPaymentDate = paySubscriptionPopup.nextPayment
                    )
                } else null
                viewState?.let {
                    _dialogsViewState.postValue(viewState)

                    financesRepository.requestDepositPaySubscriptionConfirm(
                            type = DepositPaySubscriptionConfirmRequest.Type.TYPE_FREELANCER,
                            confirm = true
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    val viewState: MediatorLiveData<WorkerOpenViewState> by lazy {
        MediatorLiveData<WorkerOpenViewState>(WorkerOpenViewState.Loading).also { _viewState ->
            val listSource = workerOpenAggregatedUseCase.ordersListFlow.asLiveData()
            val settingsSource = settingsRepository.freelancerPageSettingsFlow.asLiveData()
            val filterAttentionCounterSource = sessionRepository.ordersFilterAttentionCounterFlow.asLiveData()
            val necessaryStepSource = sessionRepository.workerNecessaryStepFlow.asLiveData()

            // Set data
            _viewState.addMultipleSources(
                    listSource,
                    settingsSource,
                    filterAttentionCounterSource,
                    necessaryStepSource
            ) { data, settings, filterAttentionCounter, necessaryStep ->
                createViewState(data, settings, filterAttentionCounter, necessaryStep)
            }

            refresh()
        }
    }

    private fun createViewState(
            list: OrderWorkerOpenData?,
            settings: FreelancerPageSettingsResponse.FreelancerPageSettings?,
            filterAttentionCounter: Boolean?,
            necessaryStep: WorkerNecessaryStepsEnum?
    ): WorkerOpenViewState {
        return if (list != null && settings != null) {
            if (list.orders.isEmpty()) {
                WorkerOpenViewState.Empty(
                        showNotificationsDisabledAlert = !settingsRepository.areNotificationsEnabled()
                )
            } else {
                WorkerOpenViewState.State(
                        showNotificationsDisabledAlert = !settingsRepository.areNotificationsEnabled(),
                        orders = list.orders,
                        needFooter = list.hasMoreOrders,
                        isFilterVisible = necessaryStep == WorkerNecessaryStepsEnum.AllDone,
                        isFilterTooltipVisible = necessaryStep == WorkerNecessaryStepsEnum.AllDone
                                && filterAttentionCounter == true
                )
            }
        } else {
            WorkerOpenViewState.Loading
        }
    }

    fun refresh() {
        ordersRepository.requestOrdersListWorkerOpen()
        sessionRepository.requestOrdersFilterAttentionCounter()
    }

    fun declineOrders(ids: List<Int>) {
        val workerOpen = ordersRepository.workerOpenFlow.value ?: return

        // Selected orders are split into insolvo, mass and regular ones, each declined as its own kind
        val selected = (workerOpen.withoutSubscriptionRenew + workerOpen.interesting + workerOpen.other)
                .filter { ids.contains(it.id) }
        val insolvo = selected.filter { it.isInsolvoOrder }
        val mass = selected.filter { it.isMassOrder }
        val regular = selected.filter { !it.isInsolvoOrder && !it.isMassOrder }

        orderControlRepository.declineOrders(
                regular.map { it.id },
                insolvo.map { it.id },
                mass.map { it.id }
        )
    }

    fun paySubscription(id: Int, amount: Float) {
        financesRepository.paySubscription(id, amount)
    }
}
