/*
 * Holds the state of a recruiter's own vacancy screen for one vacancy id and category URI given at
 * creation. The state is a LiveData that mirrors the repository's vacancy flow. Each emitted
 * vacancy, including null, is wrapped in a new view state.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.RecruiterVacancy
import ru.wz.android.vacancies.vacancy.BaseVacancyViewModel

@HiltViewModel(assistedFactory = MyVacancyViewModel.Factory::class)
class MyVacancyViewModel @AssistedInject constructor(
    @Assisted
    override val vacancyId: Int,

    @Assisted
    override var categoryUri: Uri?,

    private val vacanciesRepository: VacanciesRepository,
    private val pushRepository: PushRepository
) : BaseVacancyViewModel(vacancyId, categoryUri, vacanciesRepository, pushRepository) {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted vacancyId: Int, @Assisted categoryUri: Uri?): MyVacancyViewModel
    }

    /**
     * Built on first access. That access both subscribes to the flow and calls the by-id
     * repository method, whose return value is not kept. postValue lets emissions arrive from any
     * thread.
     */
    val viewState: MediatorLiveData<MyVacancyViewState> by lazy {
        MediatorLiveData<MyVacancyViewState>().apply {
            val source = vacanciesRepository.getRecruiterVacancyFlow(vacancyId).asLiveData()
            addSource(source) { postValue(MyVacancyViewState(it)) }
            vacanciesRepository.getMyVacancyById(vacancyId)
        }
    }

    class MyVacancyViewState(var vacancy: RecruiterVacancy? = null)
}
