package ru.wz.android.home

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.settings.models.PageSettings

/**
 * Dialogs HomeActivity shows on the view model's request.
 */
sealed interface HomeDialogsViewState {
    data object RateDialog : HomeDialogsViewState
    data object SelectUserRoleDialog : HomeDialogsViewState
    data object NotificationsHelpDialog : HomeDialogsViewState

    /**
     * The sum is given in whole units and handed on to the pay sheet as a Float.
     */
    data class CreateOrderLackMoneyBottomSheet(
        val orderId: Int,
        private val lackMoneyAmount: Int
    ) : HomeDialogsViewState {
        val lackMoney: Float
            get() = lackMoneyAmount.toFloat()
    }

    data class VacanciesSubscriptionDialog(
        val role: UserRoleEnum,
        val settings: PageSettings
    ) : HomeDialogsViewState
}
