package ru.wz.android.home.moreScreen.portfolio

/**
 * Loading until the portfolio edit link is known; State holds that link.
 */
sealed interface PortfolioViewState {
    object Loading : PortfolioViewState
    data class State(
        val url: String
    ) : PortfolioViewState
}
