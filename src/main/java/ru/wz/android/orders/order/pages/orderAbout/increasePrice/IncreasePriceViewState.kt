/*
 * Screen state: either Loading, or the order with the requested and minimum extra amount and
 * whether sending is enabled.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice

import ru.wz.android.models.OrderPublic

sealed interface IncreasePriceViewState {

	data class State(
		val order: OrderPublic,
		val minAdditional: Int,
		val additional: Int,
		val isSendButtonEnabled: Boolean
	) : IncreasePriceViewState

	object Loading : IncreasePriceViewState
}
