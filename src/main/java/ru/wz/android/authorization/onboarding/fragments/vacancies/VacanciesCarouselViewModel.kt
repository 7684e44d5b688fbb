/*
 * Builds the vacancies carousel state as LiveData that starts as Loading and switches to State
 * once the repository's onboarding-vacancies StateFlow holds a list, requesting a load only when
 * that flow is null or empty.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.onboarding.OnboardingRepository

@HiltViewModel
class VacanciesCarouselViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {
    private val TAG = javaClass.simpleName

    val viewState by lazy<MutableLiveData<VacanciesCarouselViewState>> {
        val res = MediatorLiveData<VacanciesCarouselViewState>()
        // There is no static fallback here, so observers see Loading until the first non-null
        // emission arrives.
        res.value = VacanciesCarouselViewState.Loading
        res.addSource(onboardingRepository.onboardingVacanciesStateFlow.asLiveData()){
            it?.let {
                res.postValue(VacanciesCarouselViewState.State(it))
            }
        }
        // Load vacancies only if the repository has none cached yet
        if (onboardingRepository.onboardingVacanciesStateFlow.value.isNullOrEmpty()) {
            onboardingRepository.getOnboardingVacancies()
        }
        return@lazy res
    }
}
