/*
 * Holds the city id last requested for an order and passes on only those repository city updates
 * that match it.
 */
package ru.wz.android.orders.order.views.about

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.models.City

class OrderAboutVM : ViewModel() {
    private val TAG = this::class.java.simpleName

    @Inject
    lateinit var citiesRepository: CitiesRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    private var cityId: Int = 0

    fun requestCity(cityId: Int) {
        this.cityId = cityId
        citiesRepository.requestCityById(cityId)
    }

    /**
     * Lazy, so the repository is read after init has injected it; a city whose id differs from the
     * last requestCity argument, for example id 3 after requestCity(5), is dropped.
     */
    val cityLiveData: MediatorLiveData<City?> by lazy {
        MediatorLiveData<City?>().apply {
            addSource(citiesRepository.cityLiveData) { city ->
                if (this@OrderAboutVM.cityId == city.id) {
                    postValue(city)
                }
            }
        }
    }
}
