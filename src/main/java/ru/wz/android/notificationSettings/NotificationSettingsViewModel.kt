/*
 * Exposes the notification settings screen as LiveData built from the repository's push-type flow,
 * and passes toggles and uploads back to the repository. The lazy viewState starts as Loading and
 * turns each non-null list from the flow into a sorted State. It also asks the repository to fetch
 * push types when it is first read. onResume rebuilds the state from the flow's current value,
 * which also re-reads whether notifications are enabled, and onPause asks the repository to upload
 * the statuses.
 */
package ru.wz.android.notificationSettings

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.ConfigurablePushModel
import ru.wz.android.notificationSettings.adapters.NotificationsSettingsItem

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val application: Application,
    private val settingsRepository: SettingsRepository
) : AndroidViewModel(application) {

    private val TAG = javaClass.simpleName

    /**
     * Lazy, so the source is attached and the fetch at the end is requested only on the first read
     * of viewState, not when the view model is built.
     */
    val viewState: MediatorLiveData<NotificationSettingsViewState> by lazy {
        val data = MediatorLiveData<NotificationSettingsViewState>().apply {
            value = NotificationSettingsViewState.Loading
            val itemsSource = settingsRepository.configurablePushTypesFlow.asLiveData()
            // A null list is ignored, so the screen keeps whatever state it already shows, Loading
            // at first.
            addSource(itemsSource) { items ->
                if (items != null) {
                    postValue(createViewState(items))
                }
            }
        }

        settingsRepository.requestConfigurablePushTypesIfNeeded()

        data
    }

    private fun createViewState(pushes: List<ConfigurablePushModel>): NotificationSettingsViewState {
        return NotificationSettingsViewState.State(
            disabledAlertVisible = !settingsRepository.areNotificationsEnabled(),
            items = pushes
                .map { model ->
                    NotificationsSettingsItem(
                        type = model.generalType,
                        name = model.text,
                        sortingOrder = model.index,
                        isEnabled = model.enabled,
                    )
                }
                .toMutableList()
                .apply {
                    // sortBy is stable, so items with equal index keep the repository's order;
                    // with zero or one item nothing is sorted.
                    if (size > 1) sortBy { it.sortingOrder }
                }
        )
    }

    fun onCheckChanged(item: NotificationsSettingsItem) {
        Log.v(TAG, "Check changed: ${item.name}")

        // Sends the item's current isEnabled value as it is; nothing here flips it.
        settingsRepository.setPushTypesStatus(item.type, item.isEnabled)
    }

    fun onPause() {
        settingsRepository.uploadPushStatuses()
    }

    fun onResume() {
        // If the flow has no value yet, nothing is posted and the current state stays.
        settingsRepository.configurablePushTypesFlow.value?.also {
            viewState.postValue(createViewState(it))
        }
    }
}
