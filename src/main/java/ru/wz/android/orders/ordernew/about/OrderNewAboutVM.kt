/*
 * Passes on, from the repository's shared city stream, only the city whose id was last given to
 * requestCity, which stores the id and then asks the repository to load it.
 */
package ru.wz.android.orders.ordernew.about

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.models.City

class OrderNewAboutVM(): ViewModel() {


    init {
        Injector.mainComponent?.inject(this)
    }
    private val TAG = javaClass.simpleName

    @Inject
    lateinit var citiesRepository: CitiesRepository

    //local
    private var cityId = 0

    //livedata
    val cityLiveData: MediatorLiveData<City> by lazy {
        MediatorLiveData<City>().apply {
            // A city whose id differs from the stored one is dropped; before any request the id is
            // 0.
            addSource(citiesRepository.cityLiveData) { if (cityId == it.id) postValue(it) }
        }
    }

    /**
     * Requests the city from the repository
     */
    fun requestCity(cityId: Int){
        // Stored before the request, so the repository's reply already matches the new id.
        this.cityId = cityId
        citiesRepository.requestCityById(cityId)
    }

}
