/*
 * Holds the price step's state by merging the editing order, the employer settings and the user
 * profile into one PriceViewState. Each price change is stored in CreateOrderRepository and
 * checked against the settings' limits. A new price reaches the screen only after the repository's
 * editing-order flow emits it, not directly from here. Validation results go out separately
 * through errorsViewState, so they persist when viewState is rebuilt.
 */
package ru.wz.android.orders.createOrder.pages.pricePage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderEditing
import ru.wz.android.orders.createOrder.pages.SpendingBonusCalculator
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.utils.extensions.byClass.priceString
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel
open class PriceViewModel @Inject constructor(
    private val application: Application,
    private val sessionRepository: SessionRepository,
    private val settingsRepository: SettingsRepository,
    private val createOrderRepository: CreateOrderRepository
) : AndroidViewModel(application) {
    /**
     * Set once in init, and the hash code lets logs from several live instances be told apart.
     */
    lateinit var TAG: String

    val errorsViewState = MutableLiveData(PriceErrorsViewState())
    /**
     * Because this is lazy, the three sources are attached and the profile and settings requests
     * are sent only when viewState is first read, which normally happens when the fragment starts
     * observing.
     */
    val viewState: MediatorLiveData<PriceViewState> by lazy {
        MediatorLiveData<PriceViewState>().apply {
            addMultipleSources(
                createOrderRepository.editingOrderFlow.asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData(),
                sessionRepository.profileFlow.asLiveData()
            ) { order, settings, profile ->
                createViewState(order, settings, profile)
            }

            // These requests are made after the sources are attached, so their results arrive
            // through the observed flows.
            sessionRepository.requestProfile()
            settingsRepository.requestEmployerOrderSettingsIfNeeded()
        }
    }

    init {
        TAG = javaClass.simpleName + "-" + hashCode()
    }

    protected open fun createViewState(
        order: OrderEditing?,
        settings: EmployerOrderSettings?,
        profile: UserPrivate?
    ): PriceViewState {
        // Until all three inputs are present, the state carries only isLoading and the fragment
        // hides the form.
        return if (settings == null || order == null || profile == null) {
            PriceViewState(
                isLoading = true
            )
        } else {
            PriceViewState(
                money = profile.balance,
                bonus = profile.bonus,
                bonusSpending = SpendingBonusCalculator.calculateSpendingBonus(
                    price = order.price,
                    bonus = profile.bonus,
                    bonusPercent = settings.bonusUsingPercent
                ),
                recommendedPrices = settings.recommendedPrices,
                price = order.price
            )
        }
    }

    /**
     * Comparing with the stored price skips repeated values, including a field rewritten with the
     * same price. Null is not equal to a stored 0, so clearing the field still stores 0 and resets
     * the errors. If settings have not loaded yet, the price is stored but the errors are left
     * unchanged.
     */
    fun onPriceChanged(newPrice: Float?) {
        val currentOrder = createOrderRepository.editingOrderFlow.value
        if (newPrice != currentOrder?.price) {
            Log.v(TAG, "Price changed: $newPrice")

            // The price is stored before validation, so an out-of-range price stays in the order
            // and is only flagged.
            createOrderRepository.setPrice(newPrice ?: 0f)

            val settings = settingsRepository.employerOrderSettingsFlow.value
            settings?.also {
                //Ошибка цена за границами диапазона
                if (newPrice != null && newPrice < settings.minOrderPrice) {
                    errorsViewState.value = PriceErrorsViewState(
                        priceError = resources.getString(R.string.order_create_error_price_limit_min, settings.minOrderPrice.priceString)
                    )
                } else if (newPrice != null && newPrice > settings.maxOrderPrice) {
                    errorsViewState.value = PriceErrorsViewState(
                        priceError = resources.getString(R.string.order_create_error_price_limit_max, settings.maxOrderPrice.priceString)
                    )
                } else if (newPrice != null && newPrice < settings.minRecommendedOrderPrice) {
                    //Предупреждение о том что цена ниже рекомендуемой
                    errorsViewState.value = PriceErrorsViewState(
                        minRecommendedWarning = resources.getString(R.string.order_create_error_price_min_recommended, settings.minRecommendedOrderPrice)
                    )
                }
                //Нет ошибок
                else {
                    errorsViewState.value = PriceErrorsViewState()
                }
            }
        }
    }
}
