/*
 * Backs the notification settings screen: it turns the repository's configurable push types, plus
 * one extra background-service toggle, into a sorted list in a MediatorLiveData view state. Toggle
 * changes come in through onCheckChanged, which writes them to the repository and posts an
 * analytics event. onPause calls uploadPushStatuses, and onResume rebuilds the state from the
 * repository's latest push list.
 */
package ru.wz.android.notificationSettings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.AnalyticsEventWithMethod
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.ConfigurablePushModel
import ru.wz.android.notificationSettings.adapters.NotificationsSettingsItem
import ru.wz.android.shared.starters.LivingServiceStarter
import ru.wz.android.utils.extensions.resources

class NotificationSettingsVM(application: Application) : AndroidViewModel(application) {
    private val TAG = javaClass.simpleName

    @Inject
    lateinit var settingsRepository: SettingsRepository
    @Inject
    lateinit var livingServiceStarter: LivingServiceStarter

    /**
     * The lazy delegate defers reading settingsRepository until the first access, which comes
     * after the init block has run the injection.
     */
    val viewStateLiveData: MediatorLiveData<NotificationSettingsViewState> by lazy {
        MediatorLiveData<NotificationSettingsViewState>().apply {
            // Loading stays visible until configurablePushTypes delivers its first list.
            this.value = NotificationSettingsViewState.Loading

            addSource(settingsRepository.configurablePushTypes) { pushes ->
                this.postValue(createViewState(pushes))
            }
        }
    }

    init {
        Injector.getMainComponent()?.inject(this)
    }

    /**
     * Only the push list arrives from LiveData; the service flag and the notifications-enabled
     * check are read directly at build time.
     */
    private fun createViewState(pushes: List<ConfigurablePushModel>): NotificationSettingsViewState {
        val isSystemNotificationsEnabled = !settingsRepository.areNotificationsEnabled()
        val list = pushes.map {
            NotificationsSettingsItem(
                    it.generalType,
                    it.text,
                    sortingOrder = it.index,
                    isEnabled = it.enabled)
        }
                .toMutableList()
        // Background service toggle is always sorted last
        list.add(
                NotificationsSettingsItem(
                        0,
                        resources.getString(R.string.settings_notification_background_service),
                        resources.getString(R.string.settings_notification_background_service_description),
                        resources.getString(R.string.settings_notification_background_service_advice),
                        Int.MAX_VALUE,
                        settingsRepository.isServiceEnabled
                )
        )

        // With no push types, the list holds only the service item, so sorting is skipped.
        if (list.size > 1) {
            list.sortBy { it.sortingOrder }
        }

        return NotificationSettingsViewState.State(isSystemNotificationsEnabled, list)
    }

    fun onCheckChanged(item: NotificationsSettingsItem) {
        Log.v(TAG, "Check changed: ${item.name}")
        // Type 0 is the type createViewState gives the background-service item.
        if (item.type == 0) {
            settingsRepository.setServiceEnabled(item.isEnabled)
            // The service flag is saved before updateServiceState is called.
            livingServiceStarter.updateServiceState()
            AnalyticBus.post(SimpleAnalyticsEvent("setting_background_connection", if (item.isEnabled) "on" else "off"))
        } else {
            settingsRepository.setPushTypesStatus(item.type, item.isEnabled)
            AnalyticBus.post(AnalyticsEventWithMethod("notification_setting", if (item.isEnabled) "on" else "off", item.name))
        }
    }

    /**
     * Toggles changed while the screen was open are handed to uploadPushStatuses here.
     */
    fun onPause() {
        settingsRepository.uploadPushStatuses()
    }

    fun onResume() {
        // The state is rebuilt from the cached push list so that the directly-read flags are
        // refreshed after the user returns. Nothing is posted if that list has not loaded yet.
        val item = settingsRepository.configurablePushTypes.value
        if (item != null) {
            viewStateLiveData.postValue(createViewState(item))
        }
    }
}
