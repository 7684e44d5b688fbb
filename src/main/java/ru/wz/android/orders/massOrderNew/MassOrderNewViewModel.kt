/*
 * Drives the screen for one mass order given by orderId. viewState turns the aggregated order, the
 * last order request result and the accept progress into a MassOrderNewViewState. finishState and
 * errorToastState both follow the accept result, one reacting to success and the other to errors.
 * acceptOrder only starts the accept, and its outcome reaches the screen through those streams.
 * All three streams are lazy, so their work starts on first read.
 */
package ru.wz.android.orders.massOrderNew

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.massOrders.MassOrderAggregatedUseCase
import ru.wz.android.data.massOrders.MassOrdersRepository
import ru.wz.android.data.massOrders.models.MassOrderAggregated
import ru.wz.android.data.massOrders.models.MassOrderStatusCode
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.ordernew.OrderAcceptErrorToTextConverter
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = MassOrderNewViewModel.Factory::class)
class MassOrderNewViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val massOrdersRepository: MassOrdersRepository,
    private val orderOperativesRepository: OrderOperativesRepository,
    private val massOrderAggregatedUseCase: MassOrderAggregatedUseCase,
    private val orderControlRepository: OrderControlRepository,
    private val filesRepository: FilesRepository
) : ViewModel() {

    /**
     * orderId comes from the caller; the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): MassOrderNewViewModel
    }


    private val TAG = javaClass.simpleName

    /**
     * Emits Unit only on a successful accept; while nothing observes it, the accept result source
     * is not collected.
     */
    val finishState by lazy {
        MediatorLiveData<Unit>()
            .also { finishEvent ->
                orderControlRepository.acceptMassOrderResultFlow.asLiveData()
                    .also { orderResultLiveData ->
                        finishEvent.addSource(orderResultLiveData) { orderResult ->
                            if (orderResult is ApiResult.Success) {
                                finishEvent.postValue(Unit)
                            }
                        }
                    }
            }
    }

    // при ошибке принятия показываем текст ошибки и заново запрашиваем заказ
    val errorToastState by lazy {
        // Unlike finishState, this collects in viewModelScope from its first read until the
        // ViewModel is cleared, whether or not anything observes it.
        SingleLiveEvent<Int>().also { results ->
            viewModelScope.launch {
                orderControlRepository.acceptMassOrderResultFlow.collect {
                    if (it is ApiResult.Error) {
                        results.postValue(
                            OrderAcceptErrorToTextConverter.convert(it.code)
                        )

                        // Runs on every Error result, requesting the same order again.
                        massOrdersRepository.requestMassOrder(orderId)
                    }
                }
            }
        }
    }



    val viewState by lazy {
        // Starts as Loading; the three inputs, any of which may still be null, are mapped through
        // createViewState.
        MediatorLiveData<MassOrderNewViewState>(MassOrderNewViewState.Loading).also { resultLiveData ->

            resultLiveData.addMultipleSources(
                massOrderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData(),
                massOrdersRepository.getMassOrderApiResultFlow(orderId).asLiveData(),
                orderControlRepository.acceptMassOrderProgressFlow.asLiveData()
            ) { order, orderResult, requestState ->
                createViewState(order, orderResult, requestState)
            }

            // Both calls run once, on the first read of viewState, because the block sits inside
            // lazy.
            massOrdersRepository.requestMassOrder(orderId)
            orderOperativesRepository.sendOrderView(orderId)
        }
    }

    /**
     * Earlier checks win: an AccessDenied or OrderIdIncorrect error gives NotFound even with an
     * order present; next, a null order or an accept in progress gives Loading; only then does
     * status count. Example: a Closed order while requestState is InProgress gives Loading, and
     * NotFound once the accept is no longer InProgress.
     */
    private fun createViewState(
        order: MassOrderAggregated?,
        orderResult: ApiResult?,
        requestState: NetworkRequestState?
    ): MassOrderNewViewState {

        return if (
            orderResult is ApiResult.Error &&
            (orderResult.code == WZResultCode.AccessDenied || orderResult.code == WZResultCode.OrderIdIncorrect)
        ) {
            // todo: добавить другие ошибки
            MassOrderNewViewState.NotFound
        } else {
            if (order == null || requestState == NetworkRequestState.InProgress) {
                MassOrderNewViewState.Loading
            } else {
                if (order.status == MassOrderStatusCode.Deleted ||
                    order.status == MassOrderStatusCode.Closed) {
                    MassOrderNewViewState.NotFound
                } else {
                    MassOrderNewViewState.State
                }
            }
        }
    }

    fun acceptOrder() {
        // The outcome comes back through the accept progress and result flows, not as a return
        // value.
        orderControlRepository.acceptMassOrder(orderId)
    }

    fun clearFiles() {
        // Reads the flow's current value; with no order loaded yet, nothing is deleted.
        massOrdersRepository.getMassOrderFlow(orderId).value
            ?.let {
                filesRepository.deleteCachedAttachedFiles(it.files)
            }
    }
}
