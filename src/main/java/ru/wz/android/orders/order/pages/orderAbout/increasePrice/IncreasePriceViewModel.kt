/*
 * Drives the screen for raising an order's price by an extra amount. Three repository flows are
 * merged into viewState: the order, the employer order settings and the raise-request progress.
 * Each emission rebuilds the whole state from the current value of all three through
 * createViewState. The amount is held in additional. setAdditional sets it, and it is read both
 * when building state and when increasePrice sends the raise. The request's outcome comes back on
 * the raise-result flow, which errorsViewState turns into error states and finishViewState into a
 * completion signal.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice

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
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResult
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderPublic
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.NetworkRequestState

@HiltViewModel(assistedFactory = IncreasePriceViewModel.Factory::class)
class IncreasePriceViewModel @AssistedInject constructor(
	@Assisted val orderId: Int,
	private val ordersRepository: OrdersRepository,
	private val settingsRepository: SettingsRepository,
	private val orderControlRepository: OrderControlRepository,
) : ViewModel() {

	private val TAG = javaClass.simpleName
	/**
	 * Extra amount requested. LackMoney also reuses it as the raise sum and as the fallback
	 * shortfall.
	 */
	private var additional: Int = 0

	fun setAdditional(newAdditional: Int) {
		additional = newAdditional
		// Rebuilds state at once from the flows' current values, since no source emits when only
		// the amount changes.
		viewState.postValue(
			createViewState(
				ordersRepository.getOrderFlow(orderId).value,
				settingsRepository.employerOrderSettingsFlow.value,
				orderControlRepository.raisePriceProgressFlow.value,
			)
		)
		// Before settings load, no minimum check happens. Setting value directly rather than
		// through postValue requires the main thread.
		settingsRepository.employerOrderSettingsFlow.value?.let {
			if (additional < it.minPriceRaise) {
				errorsViewState.value = IncreasePriceErrorsViewState.AmountTooLow(it.minPriceRaise)
			}
		}
	}

	val viewState: MediatorLiveData<IncreasePriceViewState> by lazy {
		MediatorLiveData<IncreasePriceViewState>().apply {
			// Null orders are skipped, so the last posted state stays.
			addSource(ordersRepository.getOrderFlow(orderId).asLiveData()) { order ->
				order?.let {
					viewState.postValue(
						createViewState(
							it,
							settingsRepository.employerOrderSettingsFlow.value,
							orderControlRepository.raisePriceProgressFlow.value,
						)
					)
				}
			}
			addSource(settingsRepository.employerOrderSettingsFlow.asLiveData()) { settings ->
				viewState.postValue(
					createViewState(
						ordersRepository.getOrderFlow(orderId).value,
						settings,
						orderControlRepository.raisePriceProgressFlow.value,
					)
				)
			}
			addSource(orderControlRepository.raisePriceProgressFlow.asLiveData()) { progress ->
				viewState.postValue(
					createViewState(
						ordersRepository.getOrderFlow(orderId).value,
						settingsRepository.employerOrderSettingsFlow.value,
						progress!!,
					)
				)
			}
			// Starts loading settings. The initial Loading stays until all inputs are present.
			settingsRepository.requestEmployerOrderSettingsIfNeeded()
			value = IncreasePriceViewState.Loading
		}
	}

	/**
	 * Typed as MutableLiveData so that setAdditional can push AmountTooLow alongside the
	 * server-reported errors.
	 */
	val errorsViewState: MutableLiveData<IncreasePriceErrorsViewState> by lazy {
		MediatorLiveData<IncreasePriceErrorsViewState>().apply {
			addSource(orderControlRepository.raisePriceResultFlow.asLiveData()) { result ->
				if (result is RaisePriceResult.Error) {
					// Server error codes: 2150 raise too small, 1253 price too big, 2151 not enough money
					val state: IncreasePriceErrorsViewState? = when (result.errorCode) {
						// A limit missing from the server's error info falls back to 0.
						WZResultCode.PriceIsTooSmallForOrderRaisePrice -> IncreasePriceErrorsViewState.AmountTooLow(
							result.errorInfo?.minPriceRaise?.toInt() ?: 0
						)
						WZResultCode.OrderPriceTooBig -> IncreasePriceErrorsViewState.PriceTooBig(
							result.errorInfo?.maxOrderPrice?.toInt() ?: 0
						)
						// Without a reported shortfall, the whole raise counts as missing. With
						// additional 50, this gives LackMoney(orderId, 50, 50.0).
						WZResultCode.NotEnoughMoneyForOrderRaisePrice -> IncreasePriceErrorsViewState.LackMoney(
							orderId,
							additional,
							result.errorInfo?.lackMoney ?: additional.toFloat()
						)
						else -> IncreasePriceErrorsViewState.Unprocessed(result.errorCode)
					}
					postValue(state)
				}
			}
		}
	}

	/**
	 * Posts null, not Unit, on each successful raise, so observers must react to the emission
	 * itself rather than its value.
	 */
	val finishViewState: LiveData<Unit?> by lazy {
		MediatorLiveData<Unit?>().apply {
			addSource(orderControlRepository.raisePriceResultFlow.asLiveData()) { result ->
				if (result is RaisePriceResult.Success) {
					postValue(null)
				}
			}
		}
	}

	fun createViewState(
		order: OrderPublic?,
		settings: EmployerOrderSettings?,
		progress: NetworkRequestState,
	): IncreasePriceViewState {
		return if (progress == NetworkRequestState.InProgress || order == null || settings == null) {
			IncreasePriceViewState.Loading
		} else {
			// Sending is enabled only at or above the minimum. With minPriceRaise 100, additional
			// 99 disables sending and 100 enables it.
			IncreasePriceViewState.State(
				order = order,
				additional = additional,
				minAdditional = settings.minPriceRaise,
				isSendButtonEnabled = additional >= settings.minPriceRaise
			)
		}
	}

	fun increasePrice() {
		Log.v(TAG, "Increase price by $additional")
		// Nothing is returned here. Progress and the result arrive through the repository flows
		// observed above.
		orderControlRepository.raisePrice(orderId, additional)
	}

	/**
	 * Lets the caller supply orderId at creation while Hilt injects the repositories.
	 */
	@AssistedFactory
	interface Factory {
		fun create(@Assisted orderId: Int): IncreasePriceViewModel
	}
}
