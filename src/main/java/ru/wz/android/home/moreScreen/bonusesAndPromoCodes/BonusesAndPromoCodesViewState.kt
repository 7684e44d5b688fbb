/*
 * Either Loading, with no data, or State holding the text the send button shares.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes

sealed interface BonusesAndPromoCodesViewState {
    object Loading : BonusesAndPromoCodesViewState
    data class State(
        val sharingText: String,
    ) : BonusesAndPromoCodesViewState
}
