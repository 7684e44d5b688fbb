/*
 * Holds the selector's state, which starts as Loading and becomes State once page settings arrive
 * from the settings repository. It also reports each time the screen is shown.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.settings.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CreateOrderOrVacancySelectorViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    val viewState: MediatorLiveData<CreateOrderOrVacancySelectorViewState> by lazy {
        MediatorLiveData<CreateOrderOrVacancySelectorViewState>(CreateOrderOrVacancySelectorViewState.Loading).apply {
            // asLiveData collects the flow only while viewState has an active observer; each
            // emission, null included, is wrapped in State. postValue keeps only the latest value
            // if several arrive before the main thread runs.
            addSource(settingsRepository.pageSettingsFlow.asLiveData()) { it ->
                postValue(CreateOrderOrVacancySelectorViewState.State(it))
            }
            // This runs once, on first access of the lazy property, after the source is attached.
            settingsRepository.requestPageSettings()
        }
    }

    fun onStart() {
        settingsRepository.sendOrderVacancyShown()
    }
}
