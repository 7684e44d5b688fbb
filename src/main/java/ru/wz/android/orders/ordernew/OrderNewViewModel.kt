/*
 * Drives the new-order screen. It merges the cached aggregated order, the accept request's
 * progress and a server fetch into one view state, and turns accept and payment errors into toast
 * string resources. Each LiveData property is lazy, so its sources and side effects start only on
 * first read. The order id is held as the repository's active order for the view model's lifetime.
 */
package ru.wz.android.orders.ordernew

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.wz.android.R
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netAccept.AcceptOrderResult
import ru.wz.android.data.orders.OrderAggregatedUseCase
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState

@HiltViewModel(assistedFactory = OrderNewViewModel.Factory::class)
class OrderNewViewModel @AssistedInject constructor(
	@Assisted val orderId: Int,
	private val ordersRepository: OrdersRepository,
	private val orderOperativesRepository: OrderOperativesRepository,
	private val orderAggregatedUseCase: OrderAggregatedUseCase,
	private val orderControlRepository: OrderControlRepository,
	private val filesRepository: FilesRepository,
	private val financesRepository: FinancesRepository
) : ViewModel() {

	private val TAG = OrderNewViewModel::class.java.simpleName

	/**
	 * Posts Unit for each AcceptOrderResult.Success, after this order's aggregated cache has been
	 * dropped. Other results are ignored.
	 */
	val finishState: MediatorLiveData<Unit> by lazy {
		MediatorLiveData<Unit>().apply {
			addSource(orderControlRepository.acceptOrderResultFlow.asLiveData()) {
				if (it is AcceptOrderResult.Success) {
					orderAggregatedUseCase.dropCache(orderId)
					postValue(Unit)
				}
			}
		}
	}

	val errorToastState: SingleLiveEvent<Int> by lazy {
		SingleLiveEvent<Int>().apply {

			// Both collectors start in viewModelScope on first access and run until the view model
			// is cleared.
			viewModelScope.launch {
				financesRepository.paySubscriptionResultFlow.collect {
					if (it is ApiResult.Error) {
						postValue(
							if (it.code == WZResultCode.SubscriptionNotEnoughMoney) {
								R.string.finances_refill_pay_error_not_enough
							}
							else {
								R.string.finances_refill_pay_error_wrong_amount
							}
						)
					}
				}
			}

			viewModelScope.launch {
				orderControlRepository.acceptOrderResultFlow.collect {
					if (it is AcceptOrderResult.Error) {
						when (it.errorCode) {
							// This code produces neither a toast nor a server refresh.
							WZResultCode.CandidateCantSeeNewOrders -> {

							}
							else -> {
								postValue(OrderAcceptErrorToTextConverter.convert(it.errorCode))
								// При ошибке, обновить заказ с сервера
								ordersRepository.requestOrder(orderId)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Each source rebuilds the whole state from the latest values of the others. Only the server
	 * source passes its result, so the other sources pass null, and a later update can replace a
	 * server not-found.
	 */
	val viewState: MediatorLiveData<OrderNewViewState> by lazy {
		MediatorLiveData<OrderNewViewState>().apply {
			// Изменение статуса выполнения запроса
			addSource(orderControlRepository.acceptOrderProgressFlow.asLiveData()) { progressState ->
				postValue(createViewState(orderAggregatedUseCase.getAggregatedOrderFlow(orderId).value, null, progressState))
			}
			// Изменение данных заказа из БД
			addSource(orderAggregatedUseCase.getAggregatedOrderFlow(orderId).asLiveData()) { order ->
				if (order != null) {
					postValue(createViewState(order, null, orderControlRepository.acceptOrderProgressFlow.value))
				}
			}
			// Результаты запроса заказа с сервера
			addSource(ordersRepository.requestOrder(orderId).asLiveData()) { result ->
				postValue(createViewState(
					orderAggregatedUseCase.getAggregatedOrderFlow(orderId).value, result, orderControlRepository.acceptOrderProgressFlow.value
				))
			}

			// Начальное значение
			value = OrderNewViewState.Loading

			// Отправить просмотр заказа
			orderOperativesRepository.sendOrderView(orderId)
		}
	}

	/**
	 * This runs at construction, before any lazy property, and onCleared undoes it.
	 */
	init {
		ordersRepository.activeOrderId = orderId
	}

	/**
	 * The checks run in this order. A server access-denied or bad-id error wins over everything,
	 * so a null order with AccessDenied gives NotFound, not Loading. Next, missing data or a
	 * running accept request gives Loading, and then a deleted order gives NotFound.
	 */
	private fun createViewState(order: OrderAggregated?, orderResult: ApiResult?, requestState: NetworkRequestState): OrderNewViewState =
		if (orderResult is ApiResult.Error && (orderResult.code == WZResultCode.AccessDenied || orderResult.code == WZResultCode.OrderIdIncorrect)) {
			OrderNewViewState.NotFound
		}
		else if (order == null || requestState == NetworkRequestState.InProgress) {
			OrderNewViewState.Loading
		}
		else if (order.status == OrderStatusCode.DELETED.statusCode) {
			OrderNewViewState.NotFound
		}
		else {
			OrderNewViewState.State(
				acceptBtnVisible = order.status == OrderStatusCode.OPEN.statusCode,
				declineBtnVisible = order.status == OrderStatusCode.OPEN.statusCode || order.status == OrderStatusCode.IN_QUEUE.statusCode && order.chatClosed
			)
		}

	/**
	 * Reads the plain order from the orders repository, not the aggregated one, and does nothing
	 * when that order is not loaded.
	 */
	fun clearFiles() {
		ordersRepository.getOrderFlow(orderId).value?.let {
			filesRepository.deleteCachedAttachedFiles(it.files)
		}
	}

	fun paySubscription(id: Int, amount: Float) {
		financesRepository.paySubscription(id, amount)
	}

	@AssistedFactory
	interface Factory {
		fun create(@Assisted orderId: Int): OrderNewViewModel
	}

	override fun onCleared() {
		// Обнулить orderId в приложении
		ordersRepository.activeOrderId = null
		super.onCleared()
	}
}
