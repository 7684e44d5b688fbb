/*
 * Builds the price-selection screen state by merging the repository's editing-vacancy flow and
 * recruiter-settings flow into one MediatorLiveData, where a change in either rebuilds the state
 * from the current value of both. Creating a vacancy either sends it or, when phone confirmation
 * is required, navigates to confirmation and sets a waiting flag. While waiting,
 * updateSettingsIfNeeded refetches settings, and an emission no longer requiring confirmation
 * clears the flag and posts a toast.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.vacancies.CreateVacancyRepository
import ru.wz.android.models.vacancies.RecruiterSettings
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.mvp.SingleLiveEvent

@HiltViewModel
class SelectPriceViewModel @Inject constructor(
    private val createVacancyRepository: CreateVacancyRepository
) : ViewModel() {

    val weeklyNewsDisabled = SingleLiveEvent<Unit>()
    val navigation = SingleLiveEvent<CreateVacancyNavigation>()
    val toastState = SingleLiveEvent<Int>()

    private var waitForPhoneConfirm = false

    /**
     * Lazy, so the settings fetch and both sources start only on first access to viewState.
     */
    val viewState: MediatorLiveData<SelectPriceViewState> by lazy {
        MediatorLiveData<SelectPriceViewState>().also { viewState ->
            createVacancyRepository.getRecruiterSettings()
            val mutableEditingSubscriber =
                createVacancyRepository.editingVacancyFlow.asLiveData()
            viewState.addSource(mutableEditingSubscriber) { editing ->
                viewState.value = createViewState(editing,
                    createVacancyRepository.recruiterSettingsFlow.value)
            }
            viewState.addSource(createVacancyRepository.recruiterSettingsFlow.asLiveData()) { settings ->
                if (waitForPhoneConfirm && settings?.isPhoneConfirmationRequired != true) {
                    waitForPhoneConfirm = false
                    toastState.postValue(R.string.vacancy_create_toast_phone_confirmed)
                }
                viewState.value = createViewState(createVacancyRepository.editingVacancyFlow.value, settings)
            }
        }
    }

    private fun createViewState(
        editing: VacancyEditing?,
        settings: RecruiterSettings?
    ): SelectPriceViewState {
        // Stays Loading until settings arrive, even when an editing vacancy is already present.
        if (settings == null)
         return SelectPriceViewState.Loading
        return SelectPriceViewState.State(
            settings,
            editing,
            calculateAllPrice(editing, settings)
        )
    }

    fun updateSettingsIfNeeded() {
        if (waitForPhoneConfirm) {
            createVacancyRepository.getRecruiterSettings()
            // Shows Loading until the refetched settings emit and replace it.
            viewState.postValue(SelectPriceViewState.Loading)
        }
    }

    /**
     * Total is the base price plus the weekly-news price only when that service is chosen, e.g.
     * 500 + 200 = 700, with both values truncated by toInt().
     */
    private fun calculateAllPrice(editing: VacancyEditing?, settings: RecruiterSettings): Int {
        var price: Int = settings.getPrice().toInt()
        if (editing != null && editing.services?.addToWeeklyNews == true) {
            price += settings.getWeeklyNewsPrice().toInt()
        }
        return price
    }

    /**
     * Unavailable weekly news, or settings not yet loaded, forces the choice back to false and
     * notifies the view.
     */
    fun setMailChecked(mailChecked: Boolean) =
        if (createVacancyRepository.recruiterSettingsFlow.value?.weeklyNewsEnable == true) {
            createVacancyRepository.setMailChecked(mailChecked)
        } else {
            createVacancyRepository.setMailChecked(false)
            weeklyNewsDisabled.call()
        }

    fun createVacancy() {
        if (createVacancyRepository.recruiterSettingsFlow.value?.isPhoneConfirmationRequired == true) {
            navigation.value = (CreateVacancyNavigation.PHONE_CONFIRM)
            // Read later by updateSettingsIfNeeded and the settings source to detect the return
            // from confirmation.
            waitForPhoneConfirm = true
        } else {
            createVacancyRepository.sendVacancyToServer()
        }
    }

}
