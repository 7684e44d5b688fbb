/*
 * Caches cities by id and publishes city lookups and city searches through two StateFlows, with
 * LiveData views for callers that use LiveData. Each network call runs on NetworkCoroutineScope.
 * It registers a one-shot event-bus subscriber, sends the request through networkProvider, and
 * suspends until a response carrying that same request object arrives. requestCities fills the
 * cache and emits each batch to citiesFlow, and getCityFlow and requestCityById pick one id out of
 * that stream. searchCities and resetSearchData write only to the search flow, where null means
 * there is no current result.
 */
package ru.wz.android.data.cities

import kotlinx.coroutines.flow.first
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.cities.net.CityFindRequest
import ru.wz.android.data.cities.net.CityFindResponse
import ru.wz.android.data.cities.net.CityGetManyRequest
import ru.wz.android.data.cities.net.CityGetManyResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.City
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

@Singleton
class CitiesRepository @Inject constructor(
    private val networkProvider: NetworkProvider
) {
    private val TAG = this::class.java.simpleName
    /**
     * Filled only from successful batch responses and never cleared here, so a city fetched once
     * is served without the network afterwards.
     */
    private val citiesCache: HashMap<Int, City> = hashMapOf()
    /**
     * Stays null until the first batch arrives; each emission holds only the latest batch, not the
     * whole cache.
     */
    private val _citiesFlow: MutableStateFlow<List<City>?> = MutableStateFlow(null)
    val citiesFlow: StateFlow<List<City>?> = _citiesFlow
    private val _citiesSearchFlow: MutableStateFlow<List<City>?> = MutableStateFlow(null)
    val citiesSearchFlow: StateFlow<List<City>?> = _citiesSearchFlow
    /** citiesFlow for the LiveData-based view models. */
    val citiesLiveData: LiveData<List<City>?> by lazy { citiesFlow.asLiveData() }
    /** The city last asked for with requestCityById. */
    val cityLiveData = MutableLiveData<City?>()

    fun requestCityById(cityId: Int) {
        // first() returns the first matching city and then stops collecting; postValue is used
        // because this runs inside a launched coroutine.
        NetworkCoroutineScope.launch { cityLiveData.postValue(getCityFlow(cityId).first()) }
    }

    fun requestCities(ids: List<Int>) {
        Log.v(TAG, "Request cities: ${ids.joinToString()}")
        // The partition runs on the caller's thread before launching. For ids [1, 2, 3] with 1 and
        // 3 cached, the split is found [1, 3] and to request [2].
        val (foundCityIds, cityIdsToRequest) = ids.partition {
            citiesCache.containsKey(it)
        }
        NetworkCoroutineScope.launch {
            // The network is skipped only when every id is cached. Otherwise the full ids list is
            // sent, cached ids included, so [1, 2, 3] is requested even though only 2 was missing.
            if (foundCityIds.size == ids.size) {
                val foundCities = ids.map { cityId ->
                    citiesCache[cityId]!!
                }
                _citiesFlow.emit(foundCities)
            } else {
                val cityRequest = CityGetManyRequest(ids)
                // Suspends until the event bus delivers the response to this very request
                val cityResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                    EBusUtil.register(object {
                        @Subscribe
                        fun receivedResponse(response: GeneralNetworkEvent) {
                            // The identity check lets concurrent batch requests each take only
                            // their own response.
                            if (response is CityGetManyResponse && response.request === cityRequest) {
                                // Unregistering first means each subscriber handles exactly one
                                // response and resumes its continuation once.
                                EBusUtil.unregister(this)
                                continuation.resume(response)
                            }
                        }
                    })
                    networkProvider.sendIfNotExecuted(cityRequest)
                }
                cityResponse as CityGetManyResponse
                // Only result 0 updates the cache and the flow. Any other result emits nothing, so
                // getCityFlow collectors keep waiting.
                when (cityResponse.result) {
                    0 -> {
                        cityResponse.data?.cities?.let { foundCities ->
                            citiesCache.putAll(foundCities.associateBy { it.id })
                            // Emits the list in the order the server returned it, which may differ
                            // from the order of ids.
                            _citiesFlow.emit(foundCities)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each call starts a fresh requestCities. Because the StateFlow replays its current value, a
     * cached city 7 is emitted at once even if the latest batch is [3, 4]. The flow never
     * completes on its own.
     */
    fun getCityFlow(cityId: Int): Flow<City> {
        requestCities(listOf(cityId))
        // Emits the city from the latest batch, or from the cache once any batch stored it.
        return _citiesFlow
            .map { cities ->
                cities?.firstOrNull { city -> city.id == cityId } ?: citiesCache[cityId]
            }
            .filterNotNull()
    }

    fun searchCities(query: String, withWorkers: Boolean = false) {
        NetworkCoroutineScope.launch {
            // A blank query clears results without a network call.
            if (query.isBlank()) {
                _citiesSearchFlow.emit(null)
                return@launch
            }
            val searchCityRequest = CityFindRequest(query, withWorkers)
            // Suspends until the event bus delivers the response to this very request
            val searchCityResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is CityFindResponse && response.request === searchCityRequest) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(searchCityRequest)
            }
            searchCityResponse as CityFindResponse
            when (searchCityResponse.result) {
                0 -> {
                    // Uses the first non-null list in this order. If data itself is null, the
                    // previous search result stays.
                    searchCityResponse.data?.let { network ->
                        _citiesSearchFlow.emit(
                            network.cities
                                ?: network.wzCities
                                ?: network.providerCities
                        )
                    }
                }
                else -> {}
            }
        }
    }

    fun resetSearchData() {
        NetworkCoroutineScope.launch {
            // Sets the same null state as a blank query.
            _citiesSearchFlow.emit(null)
        }
    }
}
