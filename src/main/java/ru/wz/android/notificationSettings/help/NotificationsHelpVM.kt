/*
 * Exposes the notification-help tutorial pager data, which is read from the injected settings
 * repository each time pagerData is accessed.
 */
package ru.wz.android.notificationSettings.help

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.notificationSettings.help.adapters.HelpPagerDataEnum

class NotificationsHelpVM : ViewModel() {
    @Inject
    lateinit var settingsRepository: SettingsRepository

    val pagerData: HelpPagerDataEnum
        get() = settingsRepository.notificationsTutorialData

    init {
        Injector.getMainComponent()?.inject(this)
    }
}
