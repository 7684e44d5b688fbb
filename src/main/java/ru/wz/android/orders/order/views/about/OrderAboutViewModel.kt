/*
 * Looks up one city by id: requestCity records the id and asks the repository to load it, and the
 * mediator republishes the matching entry from the repository's list.
 */
package ru.wz.android.orders.order.views.about

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.models.City

class OrderAboutViewModel: ViewModel() {
    private val TAG = javaClass.simpleName
    @Inject lateinit var citiesRepository: CitiesRepository

    private var cityId: Int = 0
    /**
     * A null list, or a list without the requested id, posts nothing, so the last posted city
     * stays.
     */
    val cityLiveData: MediatorLiveData<City> by lazy { MediatorLiveData<City>().apply {
        addSource(citiesRepository.citiesLiveData) { citiesList ->
            citiesList?.let { cities ->
                val city = cities.firstOrNull { it.id == cityId }
                city?.let { postValue(it) }
            }
        }
    }}

    init {
        Injector.mainComponent?.inject(this)
    }


    fun requestCity(cityId: Int) {
        this.cityId = cityId
        citiesRepository.requestCities(listOf(cityId))
    }
}
