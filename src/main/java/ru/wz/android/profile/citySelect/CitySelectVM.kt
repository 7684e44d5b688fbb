/*
 * Turns city search queries into list view states. Queries go to the cities repository, and its
 * search results come back through a mediator as CitySelectViewState.
 */
package ru.wz.android.profile.citySelect

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository

open class CitySelectVM(private val withWorkers: Boolean) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    @Inject
    lateinit var citiesRepository: CitiesRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * Each read builds a new mediator and resets the shared search results to an empty list.
     * Because the empty flag is true whenever the list is empty, the first state posted is an
     * empty one.
     */
    val viewState: MediatorLiveData<CitySelectViewState>
        get() {
            val mediatorLiveData = MediatorLiveData<CitySelectViewState>()
            citiesRepository.citiesSearchLiveData.value = listOf()
            mediatorLiveData.addSource(citiesRepository.citiesSearchLiveData) { cities ->
                mediatorLiveData.postValue(CitySelectViewState(cities, cities.isEmpty()))
            }

            return mediatorLiveData
        }

    open fun searchQuery(query: String) {
        Log.v(TAG, "Query: $query")
        // withWorkers is fixed at construction and passed along with every query.
        citiesRepository.searchCities(query, withWorkers)
    }

}
