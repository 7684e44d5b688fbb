/*
 * Builds the location page state for order creation from three repository flows: employer order
 * settings, the order being edited and the list of cities. Once settings arrive, sources for the
 * order and for cities are added, and each rebuilds the whole state from the latest values of all
 * three flows. Each order emission also requests the hint cities plus the chosen city, and the
 * answer comes back through the cities source. setType and setCityId write to the order
 * repository, and the change returns as a new editing order.
 */
package ru.wz.android.orders.createOrder.pages.locationPage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.City
import ru.wz.android.models.OrderEditing
import ru.wz.android.utils.LiveDataTransformations
import ru.wz.android.utils.extensions.byClass.getResources

/**
 * Работа с локацией.
 *
 * @param application контекст.
 * @param createOrderRepository репозиторий работы с заказами для кабинета работодателя.
 * @param settingsRepository репозиторий настроек страниц и данных для кабинета работодателя.
 * @param citiesRepository репозиторий городов.
 */
@HiltViewModel
class LocationViewModel @Inject constructor(
    private val application: Application,
    private val createOrderRepository: CreateOrderRepository,
    private val settingsRepository: SettingsRepository,
    private val citiesRepository: CitiesRepository,
) : AndroidViewModel(application) {

    private val TAG = this::class.java.simpleName

    /**
     * The radio button ids double as location type codes: the state's selectedRadioButton is one
     * of them, and setType treats every id other than TYPE_REMOTE as in-city.
     */
    private val TYPE_REMOTE = R.id.createOrderLocationRemoteRadio
    private val TYPE_IN_CITY = R.id.createOrderLocationInCityRadio

    /**
     * Cache of quick-pick templates; once non-empty it is returned unchanged for the life of the
     * view model, even if the hints change later.
     */
    private var cityTemplates: List<LocationViewState.CityTemplate> =
        listOf()

    /**
     * Состояние вью для взаимодействия с фрагментом.
     */
    val viewState: MediatorLiveData<LocationViewState> by lazy {
        MediatorLiveData<LocationViewState>().apply {
            val settingsSource = LiveDataTransformations.waitForSingleValue(
                settingsRepository.employerOrderSettingsFlow.asLiveData()
            )
            // A null settings value is ignored, so viewState stays without a value, not even
            // Loading, until settings arrive.
            addSource(settingsSource) { storeSettings ->
                if (storeSettings != null) {
                    // The first state uses the flows' current values; if the order is still null
                    // it is Loading.
                    value =
                        createViewState(
                            storeOrder = createOrderRepository.editingOrderFlow.value,
                            storeSettings = storeSettings,
                            cities = citiesRepository.citiesFlow.value
                        )
                    val orderSource = createOrderRepository.editingOrderFlow.asLiveData()
                    addSource(orderSource) { storeOrder ->
                        if (storeOrder != null) {
                            Log.v(TAG, "Received editing order $storeOrder")
                            value =
                                createViewState(
                                    storeOrder = storeOrder,
                                    storeSettings = settingsRepository.employerOrderSettingsFlow.value,
                                    cities = citiesRepository.citiesFlow.value
                                )
                            // Cities to fetch are each hint's city plus the order's city, where 0
                            // means none chosen: hints 5 and 7 with order city 9 request [5, 7,
                            // 9], while no hints and city 0 request nothing. This runs on every
                            // order emission.
                            val cityIds = storeSettings.locationHints.map { it.cityId }.toMutableList()
                            if (storeOrder.cityId != 0) {
                                cityIds.add(storeOrder.cityId)
                            }
                            if (cityIds.isNotEmpty()) {
                                citiesRepository.requestCities(cityIds)
                            }
                        }
                    }
                    // Rebuilding on city updates fills in the city name and templates after
                    // requestCities is answered.
                    val citiesSource = citiesRepository.citiesFlow.asLiveData()
                    addSource(citiesSource) { storeCities ->
                        value =
                            createViewState(
                                storeOrder = createOrderRepository.editingOrderFlow.value,
                                storeSettings = settingsRepository.employerOrderSettingsFlow.value,
                                cities = storeCities
                            )
                    }
                }
            }
            // Runs on the first access of viewState, after the settings source has been added.
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    /**
     * Создание состояния вью.
     *
     * @param storeOrder заказ, полученный из репозитория.
     * @param storeSettings настройки, полученные из репозитория.
     * @param cities список городов.
     */
    private fun createViewState(
        storeOrder: OrderEditing?,
        storeSettings: EmployerOrderSettings?,
        cities: List<City>?,
    ): LocationViewState {
        // Both settings and order are required; cities may still be null.
        return if (storeSettings != null && storeOrder != null) {
            val selectedRadioButton = if (storeOrder.remoteWork) TYPE_REMOTE else TYPE_IN_CITY
            val cityControlsEnabled = !storeOrder.remoteWork
            // City 0 shows the "not set" string, while a set id missing from the list gives an
            // empty name until cities arrive. The name here comes from toString(), whereas
            // templates use the city field.
            val cityName = if (storeOrder.cityId != 0) {
                cities?.find { it.id == storeOrder.cityId }?.toString().orEmpty()
            } else getResources().getString(R.string.order_create_city_not_set)
            LocationViewState.State(
                selectedRadioButton = selectedRadioButton,
                cityControlsEnabled = cityControlsEnabled,
                cityName = cityName,
                cityTemplates = createCityTemplates(
                    storeSettings = storeSettings,
                    cities = cities
                )
            )
        } else LocationViewState.Loading
    }

    /**
     * Создание списка шаблонов городов для быстрого выбора.
     * Шаблоны строятся один раз, когда получены все города из подсказок.
     *
     * @param storeSettings настройки заказа.
     * @param cities список городов.
     */
    private fun createCityTemplates(
        storeSettings: EmployerOrderSettings,
        cities: List<City>?,
    ): List<LocationViewState.CityTemplate> {
        Log.v(TAG, "Received cities: ${cities?.joinToString()}")
        // Templates are built only when hints exist and the cache is empty; with no hints an empty
        // list is always returned.
        if (storeSettings.locationHints.isNotEmpty() && cityTemplates.isEmpty()) {
            // Every hint's city must be present: hints 5 and 7 with cities [5] leave the cache
            // empty, and the check repeats on the next cities emission.
            if (storeSettings.locationHints.all { hint -> cities?.any { it.id == hint.cityId } == true }) {
                Log.v(TAG, "All cities received")
                cityTemplates = storeSettings.locationHints.map { hint ->
                    LocationViewState.CityTemplate(
                        name = cities?.find { it.id == hint.cityId }?.city.orEmpty(),
                        cityId = hint.cityId
                    )
                }
            }
        }
        return cityTemplates
    }

    /**
     * Сохранение нового значения типа местоположения.
     *
     * @param type локация по id типа, см. [R.id.createOrderLocationInCityRadio] и
     * [R.id.createOrderLocationRemoteRadio].
     */
    fun setType(type: Int) {
        // Only a flag is stored; the screen updates through the editing order flow.
        createOrderRepository.setRemote(type == TYPE_REMOTE)
    }

    fun setCityId(cityId: Int) {
        createOrderRepository.setCityId(cityId)
        // Picking a city also switches the type to in-city, so remoteWork becomes false and the
        // city controls are enabled.
        setType(TYPE_IN_CITY)
    }
}
