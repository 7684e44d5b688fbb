/*
 * The view model emits three screen states, and only State carries the button visibility.
 */
package ru.wz.android.orders.ordernew

sealed interface OrderNewViewState {

	object Loading : OrderNewViewState

	data class State(
		val acceptBtnVisible: Boolean,
		val declineBtnVisible: Boolean
	) : OrderNewViewState

	object NotFound : OrderNewViewState

}
