/*
 * Maps the cities repository's search results into city-selection screen states. It forwards typed
 * queries to the repository along with the withWorkers flag supplied through the assisted factory.
 */
package ru.wz.android.profile.citySelect

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.models.City

@HiltViewModel(assistedFactory = CitySelectViewModel.Factory::class)
class CitySelectViewModel @AssistedInject constructor(
    @Assisted val withWorkers: Boolean,
    private val citiesRepository: CitiesRepository,
) : ViewModel() {

    private val TAG = javaClass.simpleName


    /**
     * This is a getter, not a stored property. Every read clears the repository search data and
     * returns a new mediator that observes the search flow, so each observer should read it only
     * once.
     */
    val viewState: MediatorLiveData<CitySelectViewState>
        get() = MediatorLiveData<CitySelectViewState>().apply {
            citiesRepository.resetSearchData()

            val liveData = citiesRepository.citiesSearchFlow.asLiveData()
            addSource(liveData) {
                postValue(createViewState(it))
            }
        }

    /**
     * A null list gives the hint stub, an empty list gives the empty stub, and any other list is
     * shown as cities.
     */
    private fun createViewState(cities: List<City>?): CitySelectViewState {
        return when {
            cities == null -> CitySelectViewState.StubHint
            cities.isEmpty() -> CitySelectViewState.StubEmpty
            else -> CitySelectViewState.Cities(cities)
        }
    }

    fun searchQuery(query: String) {
        Log.v(TAG, "Query: " + query)
        citiesRepository.searchCities(query = query, withWorkers = withWorkers)
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted withWorkers: Boolean): CitySelectViewModel
    }
}
