/*
 * Supplies the help dialog with its page data by asking the settings repository for the
 * notifications tutorial data on every call, without caching the result.
 */
package ru.wz.android.notificationSettings.help

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.notificationSettings.help.adapters.HelpPagerDataEnum

@HiltViewModel
class NotificationsHelpViewModel @Inject constructor(
        private val settingsRepository: SettingsRepository,
    ) : ViewModel() {

    fun getPagerData() : HelpPagerDataEnum {
        return settingsRepository.getNotificationsTutorialData()
    }
}
