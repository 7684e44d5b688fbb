/*
 * Backs the price page of order creation by merging the user profile, the employer order settings
 * and the order being edited into one PriceViewState, and by writing price choices back to the
 * create-order repository. The view state is built lazily. Each of its three sources rebuilds the
 * state from its own new value plus the current values of the other two. Price edits go to the
 * repository first and are then checked against the settings limits to fill a separate error
 * state. onBecameVisible seeds a default price once.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.dagger.Injector
import ru.wz.android.data.createOrder.CreateOrderRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.settings.EmployerOrderSettings
import ru.wz.android.orders.createOrder.pages.SpendingBonusCalculator
import ru.wz.android.utils.extensions.getResources

open class PriceVM(application: Application): AndroidViewModel(application) {

    /**
     * Built from the runtime class name plus the instance hash code, so log lines from different
     * instances or subclasses can be told apart.
     */
    lateinit var TAG: String

    init {
        TAG = this::class.java.simpleName + "-" + hashCode()
        // Fills the @Inject fields below; if mainComponent is null they stay uninitialized and any
        // access to them throws.
        Injector.mainComponent?.inject(this)
    }

    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var createOrderRepository: CreateOrderRepository


    // Обрабатываем выбор поля "Цена работы" у пользователя
    private var firstTimeVisible = true
    /**
     * The default-price check runs only on the first call, even if the order or settings were not
     * loaded yet at that moment.
     */
    fun onBecameVisible() {
        if (firstTimeVisible) {
            firstTimeVisible = false
            setDefaultPriceIfNeeded(createOrderRepository.editingOrderLiveData.value, settingsRepository.employerOrderSettings.value)
        }
    }

    // Вью модель
    val viewState: MediatorLiveData<PriceViewState> by lazy {
        // Created on first access, which is also when the profile request is sent. The sources
        // only push updates while the LiveData has an active observer.
        MediatorLiveData<PriceViewState>().also {
            sessionRepository.requestProfile()

            it.addSource(sessionRepository.profileLiveData) { user ->
                it.value = createViewState(
                    createOrderRepository.editingOrderLiveData.value,
                    settingsRepository.employerOrderSettings.value,
                    user
                )
            }

            it.addSource(settingsRepository.employerOrderSettings) { settings ->
                it.value = createViewState(
                    createOrderRepository.editingOrderLiveData.value,
                    settings,
                    sessionRepository.profileLiveData.value
                )
            }

            it.addSource(createOrderRepository.editingOrderLiveData) { order ->
                it.value = createViewState(
                    order,
                    settingsRepository.employerOrderSettings.value,
                    sessionRepository.profileLiveData.value
                )
            }
        }
    }

    //region Actions
    // Вызывается при первом открытии страницы, чтоб установить дефолтное значение цены
    private fun setDefaultPriceIfNeeded(order: OrderEditing?, settings: EmployerOrderSettings?) {
        if (order!=null && settings!=null) {
            // A default is applied only when the price is not left to the worker and the current
            // price truncates to 0, so a price the user already chose is kept.
            if (!order.priceFromWorker && order.price.toInt() == 0) {
                settingsRepository.employerOrderSettings.value?.let {
                    Log.v(TAG, "Set default price: ${it.recommendedPrices[0]}")
                    createOrderRepository.setPrice(it.recommendedPrices[0])
                }
            }
        }
    }

    fun onPriceChanged(newPrice: Float) {
        // This skips repeated notifications for the same value. When no order is loaded the
        // comparison is false and the change goes through.
        if (newPrice == createOrderRepository.editingOrderLiveData.value?.price)
            return

        Log.v(TAG, "Price changed: $newPrice")
        // The price is stored before validation, so an out-of-range value still reaches the
        // repository and only an error message is shown.
        createOrderRepository.setPrice(newPrice)

        // Without settings the previous error state stays unchanged.
        val settings = settingsRepository.employerOrderSettings.value ?: return
        // The checks are ordered: min, then max, then the newbie threshold. With min 100, max
        // 10000 and a newbie max of 300, a price of 50 gives the min error, 200 gives the newbie
        // hint and 500 clears both.
        if (newPrice < settings.minOrderPrice) {
             errorsViewState.value =
                 PriceErrorsViewState(
                     priceError = getResources(this).getString(
                         R.string.order_create_error_price_limit_min,
                         settings.minOrderPrice
                     ),
                     priceForNewbieError = null
                 )
         }
         else if (newPrice > settings.maxOrderPrice) {
             errorsViewState.value =
                 PriceErrorsViewState(
                     priceError = getResources(this).getString(
                         R.string.order_create_error_price_limit_max,
                         settings.maxOrderPrice
                     ),
                     priceForNewbieError = null
                 )
         }
         else if (newPrice < createOrderRepository.getPriceForNewbieMax()) {
             errorsViewState.value =
                 PriceErrorsViewState(
                     priceError = null,
                     priceForNewbieError = getResources(this).getString(
                         R.string.order_create_error_price_for_newbie,
                         createOrderRepository.getPriceForNewbieMax(),
                         createOrderRepository.getPriceForNewbieMax()
                     )
                 )
         }
         else {
             errorsViewState.value =
                 PriceErrorsViewState(
                     priceError = null,
                     priceForNewbieError = null
                 )
         }

    }

    // Предложение цены исполнителем
    fun setPriceFromWorker(newValue: Boolean) {
        if (newValue == createOrderRepository.editingOrderLiveData.value?.priceFromWorker)
            return

        Log.v(TAG, "Price from worker changed: ${newValue}")

        createOrderRepository.setPriceFromWorker(newValue)
    }

    /**
     * Starts with no errors, so the page shows nothing before the first edit.
     */
    val errorsViewState = MutableLiveData<PriceErrorsViewState>(
        PriceErrorsViewState(null, null)
    )
    //endregion

    //region View state
    protected open fun createViewState(order: OrderEditing?, settings: EmployerOrderSettings?, profile: UserPrivate?): PriceViewState {
        // All three inputs are needed; until each has arrived the page stays in the loading state.
        if (order==null || settings==null || profile==null)
            return PriceViewState(isLoading = true)

        // Prices are truncated with toInt, so 99.9 is shown as 99, and the bonus spent is computed
        // from that truncated price and bonus.
        return PriceViewState(
            isLoading = false,
            isOfferCardVisible = settings.ordersWithoutPriceEnabled,
            money = profile.balance.toInt(),
            bonusSpending = SpendingBonusCalculator.calculateSpendingBonus(order.price.toInt(), profile.bonus.toInt()),
            recommendedPrices = settings.recommendedPrices,
            priceFromWorker = order.priceFromWorker,
            price = order.price.toInt()
        )
    }
    //endregion
}
