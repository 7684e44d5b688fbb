/*
 * Backs the screen for raising an order's price. It merges order and employer-settings live data
 * into one view state and keeps the chosen raise amount. On submit, it checks the raise against
 * the minimum and the user's balance before asking the order control provider to raise the price.
 * The order field is set only when the order source emits, so the state must be observed and an
 * order delivered before setAdditional or increasePrice is called.
 */
package ru.wz.android.orders.order.pages.orderAbout.views

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.OrderControlProvider
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.orders.OrdersProviderNew
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.models.OrderPublic

class IncreasePriceViewModel(
	val orderID: Int,
	startAdditional: Int
): ViewModel()
{
	private val TAG = this.javaClass.simpleName

	@Inject
	lateinit var orderControlProvider: OrderControlProvider
	@Inject
	lateinit var ordersRepository: OrdersRepository
	@Inject
	lateinit var ordersProvider: OrdersProviderNew
	@Inject
	lateinit var settingsRepository: SettingsRepository
	@Inject
	lateinit var sessionProvider: SessionProvider

	private lateinit var order: OrderPublic

	private var isSettingsLoaded = false

	private var additional = startAdditional

	init
	{
		// Injection here comes before the lazy viewState initializer reads the repositories.
		Injector.mainComponent?.inject(this)
	}

	val viewState: MediatorLiveData<IncreasePriceViewState> by lazy()
	{
		MediatorLiveData<IncreasePriceViewState>().also()
		{
			viewState ->

			viewState.addSource(ordersRepository.getOrderLiveData(orderID))
			{
				order = it
				viewState.postValue(IncreasePriceViewState.State(order, additional, isSettingsLoaded))
			}
			viewState.addSource(settingsRepository.employerOrderSettings)
			{
				// Only the flag changes here and nothing is posted, so a new flag appears in the
				// next posted State.
				isSettingsLoaded = it != null
			}
		}
	}

	fun setAdditional(newAdditional: Int)
	{
		additional = newAdditional
		viewState.postValue(IncreasePriceViewState.State(order, additional, isSettingsLoaded))
	}

	fun increasePrice()
	{
		Log.v(TAG, "Increase price by $additional, order lackMoney = ${order.lackMoney}")

		// Example: a raise of 50 with a minRaise of 100 posts ErrorAmountTooLow(100).
		if (additional < settingsRepository.getEmployerOrderSettings().value!!.minPriceRaise)
		{
			viewState.postValue(IncreasePriceViewState.ErrorAmountTooLow(settingsRepository.getEmployerOrderSettings().value!!.minPriceRaise))
		}
		else
		{
			val providerBalance: Float = sessionProvider.getUser()!!.balance
			// Example: a raise of 50 plus lackMoney 30 gives 80, which exceeds a balance of 70, so
			// the pay sheet is posted.
			val orderAmount: Float = additional.toFloat() + order.lackMoney
			if (orderAmount > providerBalance)
				//Не хватает средств на заказ -> экран с предложением пополнения
				viewState.postValue(IncreasePriceViewState.ErrorLackMoneyPayBottomSheet(order.id, additional, orderAmount))
			else
			{
				orderControlProvider.increasePrice(order.id, additional)
				viewState.postValue(IncreasePriceViewState.Closing)
			}

		}
	}
}
