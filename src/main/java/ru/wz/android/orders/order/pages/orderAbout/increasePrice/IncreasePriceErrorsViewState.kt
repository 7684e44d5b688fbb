/*
 * Error states for a price raise: a raise below a minimum, a price above a maximum, a money
 * shortfall, or an unmapped server error code.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice

sealed interface IncreasePriceErrorsViewState {

	data class AmountTooLow(val minAmount: Int) : IncreasePriceErrorsViewState

	data class PriceTooBig(val maxPrice: Int) : IncreasePriceErrorsViewState

	data class LackMoney(val orderId: Int, val raisePriceSum: Int, val amount: Float) :
		IncreasePriceErrorsViewState

	data class Unprocessed(val errorCode: Int) : IncreasePriceErrorsViewState
}
