/*
 * Holds the data for a vacancies subscription dialog: the user's role and the page settings to
 * show.
 */
package ru.wz.android.home.moreScreen

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.settings.models.PageSettings

sealed interface MoreDialogsViewState {
    data class VacanciesSubscriptionDialog(
        val role: UserRoleEnum,
        val settings: PageSettings,
    ) : MoreDialogsViewState
}
