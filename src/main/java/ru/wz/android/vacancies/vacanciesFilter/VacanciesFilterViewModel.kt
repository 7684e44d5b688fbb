/*
 * Gives the filter screen its category list with an initial selection, and reports whether the
 * current selection allows accepting. The initial selection comes from the first source that has
 * one: ids kept in saved state, then ids stored in preferences, then every category.
 * saveSelectedIds writes changes to saved state and updates the accept flag, and saveFilter writes
 * the confirmed ids to preferences.
 */
package ru.wz.android.vacancies.vacanciesFilter

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.vacancies.VacanciesRepository
import ru.wz.android.models.vacancies.VacancyCategory

@HiltViewModel
class VacanciesFilterViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle,
                                                   private val vacanciesRepository: VacanciesRepository,
                                                   private val preferencesRepository: PreferencesRepository) : ViewModel() {

    private val TAG = "VacanciesFilterViewModel"
    private val STATE_SELECTED_IDS = "selectedIds"
    /**
     * Saved state keeps this key, so a selection survives the activity being recreated.
     */
    private val filteredData: LiveData<IntArray> = savedStateHandle.getLiveData<IntArray>(STATE_SELECTED_IDS)
    var selectedIds :IntArray?= null

    val viewStateAcceptButtons = MediatorLiveData<Boolean>()

    class ApplicantVacanciesFilter(var list: List<VacancyCategory>, var listSelected: IntArray?)

    /**
     * Built lazily, so the repository flow is only subscribed when the activity first observes
     * this.
     */
    val viewState by lazy {
        val liveData = MediatorLiveData<ApplicantVacanciesFilter>()
        // Saved-state ids are read once here. When they are present, preferences and the default
        // are not used.
        selectedIds = filteredData.value
        liveData.addSource(vacanciesRepository.applicantCategoriesFlow.asLiveData()) { categoryList ->
            if (categoryList != null) {
                // Once chosen, the selection is kept for later category emissions and is not
                // recomputed.
                if (selectedIds == null) {
                    Log.v(TAG,"No selected ids")
                    val vacanciesFilterList = preferencesRepository.getVacanciesFilterList()
                    if (vacanciesFilterList == null) {
                        Log.v(TAG,"No saved ids")
                        // Nothing saved yet: select every category
                        selectedIds = IntArray(categoryList.size)
                        for (i in categoryList.indices) {
                            selectedIds!![i] = categoryList[i].id
                        }
                    } else {
                        selectedIds =vacanciesFilterList
                    }
                }
                liveData.postValue(ApplicantVacanciesFilter(categoryList, selectedIds))
            } else {
                // A null list starts a fetch and posts nothing, so the screen waits for a later
                // emission.
                vacanciesRepository.getApplicantCategories()
            }
        }
        liveData
    }

    fun saveSelectedIds(array: IntArray) {
        savedStateHandle[STATE_SELECTED_IDS] = array
        // For example, an empty array posts false and a one-id array posts true.
        viewStateAcceptButtons.postValue(array.isNotEmpty())
    }

    fun saveFilter(filter : IntArray){
        preferencesRepository.setVacanciesFilter(filter)
    }

}
