/*
 * View model for the recruiter's own vacancy. On first access to viewState it starts a load by id
 * and then wraps each value from the repository's recruiter vacancy LiveData in a new view state.
 */
package ru.wz.android.vacancies.vacancy.myVacancy

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import ru.wz.android.models.vacancies.RecruiterVacancy
import ru.wz.android.vacancies.vacancy.BaseVacancyVM

class MyVacancyVM(
    override val vacancyId: Int,
    override var categoryUri: Uri?
): BaseVacancyVM(vacancyId, categoryUri) {

    val viewState: MediatorLiveData<MyVacancyViewState> by lazy {
        vacanciesRepository.getMyVacancyById(vacancyId)
        val _data = MediatorLiveData<MyVacancyViewState>()
        _data.addSource(vacanciesRepository.getRecruiterVacancyLiveData(vacancyId)) {
            // A null emission still posts a view state, with a null vacancy.
            _data.postValue(MyVacancyViewState(it))
        }
        _data
    }

    class MyVacancyViewState(var vacancy: RecruiterVacancy? = null)
}
