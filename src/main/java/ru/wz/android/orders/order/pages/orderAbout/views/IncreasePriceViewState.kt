package ru.wz.android.orders.order.pages.orderAbout.views

import ru.wz.android.models.OrderPublic

/**
 * State.startAdditional carries the current raise and isSendEnabled whether settings loaded;
 * amount is the raise plus lackMoney.
 */
sealed class IncreasePriceViewState
{
	//Общее состояние
	data class State(
		val order: OrderPublic,
		val startAdditional: Int,
		val isSendEnabled: Boolean
	): IncreasePriceViewState()

	//Недостаточно денег на балансе -> диалоговокно пополнения
	data class ErrorLackMoneyPayBottomSheet(
		val orderId: Int,
		val raisePriceSum: Int,
		val amount: Float
	): IncreasePriceViewState()

	//СУмма повышения цены ниже минимальной установленной
	data class ErrorAmountTooLow(val minAmount: Int): IncreasePriceViewState()

	//Закрытие экрана
	object Closing: IncreasePriceViewState()
}
