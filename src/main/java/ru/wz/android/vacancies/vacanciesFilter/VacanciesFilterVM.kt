/*
 * Builds the state for the vacancy category filter screen. The lazy viewState watches the
 * repository's category list and works out the selection in a fixed order: first the ids in saved
 * state, then the list stored in preferences, then every category. It posts the categories and the
 * selection together. saveSelectedIds records the user's choice in saved state and sets the accept
 * buttons, while saveFilter stores the filter in preferences. The repositories are injected in
 * init, so viewState has to be read after construction.
 */
package ru.wz.android.vacancies.vacanciesFilter

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.VacancyCategory

class VacanciesFilterVM(private val savedStateHandle: SavedStateHandle): ViewModel() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var vacanciesRepository: VacanciesRepository

    private val TAG = VacanciesFilterVM::class.java.simpleName
    val viewStateAcceptButtons = MediatorLiveData<Boolean>()
    var selectedIds: IntArray? = null
    private val STATE_SELECTED_IDS = "selectedIds"

    private val filteredData: LiveData<IntArray?> = savedStateHandle.getLiveData(STATE_SELECTED_IDS)

    val viewState by lazy {
        val _data = MediatorLiveData<ApplicantVacanciesFilter>()
        // The saved-state ids are read only once, the first time viewState is accessed.
        selectedIds = filteredData.value

        _data.addSource(vacanciesRepository.getVacancyApplicantCategoriesLiveData()) {
            if (it != null) {
                // The selection is worked out only while it is null, so later category emissions
                // keep it. For example, categories with ids 4, 7 and 9, with nothing in saved
                // state or preferences, give [4, 7, 9].
                if (selectedIds == null) {
                    Log.v(TAG, "No selected ids")
                    val savedList = preferencesRepository.getVacanciesFilterList()
                    if (savedList == null) {
                        Log.v(TAG, "No saved ids")
                        // Nothing saved yet: every category is selected
                        selectedIds = IntArray(it.size)
                        for (i in 0..(it.size - 1)) {
                            selectedIds!![i] = it[i].id
                        }
                    } else {
                        selectedIds = savedList
                    }
                }
                _data.postValue(ApplicantVacanciesFilter(it, selectedIds))
            } else {
                // A null list posts nothing and asks the repository to load the categories.
                vacanciesRepository.getApplicantCategories()
            }
        }
        _data
    }

    init {
        // If mainComponent is null, nothing is injected, and the first use of either lateinit
        // repository throws UninitializedPropertyAccessException.
        Injector.mainComponent?.inject(this)
    }

    fun saveSelectedIds(array: IntArray) {
        savedStateHandle.set(STATE_SELECTED_IDS, array)
        // The accept buttons are enabled only when at least one id is selected, so an empty array
        // posts false.
        viewStateAcceptButtons.postValue(array.isNotEmpty())
    }

    fun saveFilter(filter: IntArray) {
        preferencesRepository.setVacanciesFilter(filter)
    }

    class ApplicantVacanciesFilter(var list: List<VacancyCategory>, var listSelected: IntArray?)
}
