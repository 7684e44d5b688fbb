/*
 * Builds the summary page state from the order being edited, merged with its addressee user and
 * the city list, and sends edits back to the create-order repository. A MediatorLiveData watches
 * the editing-order flow. The first non-null order with an addressee attaches a user source, and
 * the first with a city attaches a cities source; flags stop either being added twice. Every
 * source rebuilds the whole state through createViewState. The setters only write to the
 * repository, and the changed order then flows back into viewState.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage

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
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.City
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.interfaces.IMobileUser
import ru.wz.android.utils.extensions.byClass.deadlineTimeToString
import ru.wz.android.utils.extensions.byClass.getDeadlineRoundedUpTo30Min
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel
class SummaryViewModel @Inject constructor(
    private val application: Application,
    private val createOrderRepository: CreateOrderRepository,
    private val userInfoRepository: UserInfoRepository,
    private val citiesRepository: CitiesRepository
) : AndroidViewModel(application) {
    private val TAG = this::class.java.simpleName
    /**
     * Last addressee received from the user source, reused when the order or city list changes.
     */
    private var personalToUser: IMobileUser? = null
    /**
     * Set once the user source is attached, so it stays bound to the first addressee id seen.
     */
    private var userSourceAdded = false
    private var citySourceAdded = false

    /**
     * Built lazily on first access; LiveData sources are only collected while viewState has active
     * observers.
     */
    val viewState: MediatorLiveData<SummaryViewState> by lazy {
        MediatorLiveData<SummaryViewState>().apply {
            addSource(createOrderRepository.editingOrderFlow.asLiveData()) { o ->
                if (o != null) {
                    value = o.createViewState(personalToUser, citiesRepository.citiesFlow.value)
                    // Запросить информацию о пользователе, которому адресован заказ
                    if (o.personalToId != 0 && !userSourceAdded) {
                        userSourceAdded = true
                        addSource(userInfoRepository.getUserFlow(o.personalToId, false).asLiveData()) {
                            Log.v(TAG, "Received user: $it")
                            personalToUser = it
                            // Reads the repository's current order rather than the captured one,
                            // so a newer edit is not replaced by stale data.
                            value = createOrderRepository.editingOrderFlow.value.createViewState(personalToUser, citiesRepository.citiesFlow.value)
                        }
                    }

                    // Запросить информацию о городе
                    if (o.cityId != 0 && !citySourceAdded) {
                        citySourceAdded = true
                        addSource(citiesRepository.citiesFlow.asLiveData()) {
                            value = createOrderRepository.editingOrderFlow.value.createViewState(personalToUser, it)
                        }
                        // Cities are requested after the observer is attached, so the reply
                        // arrives through that source.
                        citiesRepository.requestCities(listOf(o.cityId))
                    }

                    // Zero means no deadline. It is replaced by the default duration rounded up to
                    // 30 minutes, which emits the order again.
                    if (o.deadline == 0L) {
                        createOrderRepository.setDeadline(OrderEditing.DEFAULT_DURATION.getDeadlineRoundedUpTo30Min())
                    }
                }
            }
        }
    }

    /**
     * Returns Loading for a null order. Remote-work orders never match a city, so remoteWork true
     * with cityId 5 still shows the "not set" text.
     */
    private fun OrderEditing?.createViewState(
        personalToUser: IMobileUser?,
        cities: List<City>?
    ): SummaryViewState {
        if(this == null) {
            return SummaryViewState.Loading
        }
        val city = cities?.firstOrNull { !remoteWork && it.id == cityId }
        val cityName = city?.toString() ?: resources.getString(R.string.order_create_city_not_set)
        return SummaryViewState.State(
            cityName,
            price.getPriceString(),
            deadline.deadlineTimeToString(),
            if(personalToId != 0) personalToUser else null,
            personalToId == 0
        )
    }

    /**
     * Удалить из заказа персональный запрос
     */
    fun removePersonal() {
        createOrderRepository.removePersonal()
    }

    fun setCity(city: City?) {
        // A null city is stored as id 0, which this view model treats as no city.
        createOrderRepository.setCityId(city?.id ?: 0)
    }

    fun setTitle(text: String) {
        createOrderRepository.setTitle(text)
    }

    fun setDescription(text: String) {
        createOrderRepository.setDescription(text)
    }

    fun setDuration(duration: Long) {
        createOrderRepository.setDeadline(duration.getDeadlineRoundedUpTo30Min())
    }
}
