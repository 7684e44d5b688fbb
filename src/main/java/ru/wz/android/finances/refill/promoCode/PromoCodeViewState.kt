/*
 * Either the editable form with its button flag, or a loading placeholder.
 */
package ru.wz.android.finances.refill.promoCode

sealed class PromoCodeViewState {
    data class State(
        val code: String,
        val isButtonEnabled: Boolean
    ): PromoCodeViewState()

    object Loading: PromoCodeViewState()
}
