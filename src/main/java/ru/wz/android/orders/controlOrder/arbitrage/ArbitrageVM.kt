/*
 * Holds the arbitration form for one order and exposes it as a lazily built MediatorLiveData. On
 * first read, the state subscribes to the order, publishes a loading state and requests the order.
 * Each order update recomputes the customer flags, readiness and fund split. The action methods
 * change the current state's ArbitrageData in place, and sendButtonClicked hands that data with
 * the user's role to the repository. Injection in init happens before the lazy state can be read.
 */
package ru.wz.android.orders.controlOrder.arbitrage

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData

class ArbitrageVM constructor(private val orderId: Int) : ViewModel() {

    /* Dependencies */

    @Inject
    lateinit var orderControlRepository: OrderControlRepository

    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    private val TAG = javaClass.simpleName

    /**
     * Необхимая минимальная длина поля итскового заявления для активации кнопки отправки
     */
    private val minComplainLength = 5

    /* Public API */

    val arbitrageViewState: MediatorLiveData<ArbitrageViewState> by lazy {
        MediatorLiveData<ArbitrageViewState>().apply {
            // Слушаем заказ в репозитории
            addSource(ordersRepository.getOrderLiveData(orderId)) { order ->
                // Является ли текущий пользователь заказчиком
                val isArbitrage = sessionRepository.user?.public?.id == order.customerId
                val sendEnabled = isReadyToSend(value?.arbitrageData?.complain)
                // Keeps a user-chosen split while it still sums to the price. For example, 300/700
                // at price 1000 is kept, but it is reset if the price changes.
                val alreadySet = value?.arbitrageData != null &&
                        value?.arbitrageData?.toEmployer!! + value?.arbitrageData?.toWorker!! == order.price
                val arbitrationData = if (alreadySet) {
                    value?.arbitrageData
                } else {
                    val toWorker = order.price / 2.0f
                    // Half of the price goes to each side: price 100 gives 50.0 and 50.0.
                    val toEmployer = order.price - order.price / 2.0f
                    val previous = value?.arbitrageData
                    // Carries over the complaint and comment typed before this order update.
                    ArbitrageData("", "", toEmployer, toWorker).apply {
                        previous?.complain?.let { complain = it }
                        previous?.comment?.let { comment = it }
                    }
                }
                // The customer flag fills two state fields, and loading is cleared.
                value = ArbitrageViewState(false, isArbitrage, isArbitrage, sendEnabled, arbitrationData)
            }

            // Пока что ничего нет
            value = ArbitrageViewState(isLoading = true)

            // Стартуем загрузку данных о заказе
            ordersRepository.requestOrder(orderId)
        }
    }

    /**
     * Возвращает [true], если все необходимые данные собраны для отправки арбитражной заявки
     */
    private fun isReadyToSend(complain: String?): Boolean = complain?.trim()?.length ?: 0 >= minComplainLength

    /* Init */

    init {
        Injector.mainComponent?.inject(this)
    }

    /* Actions */

    fun onComplainChanged(complain: String) {
        // An unchanged value returns early, so no extra emission goes to observers.
        if (arbitrageViewState.value?.arbitrageData?.complain == complain) {
            return
        }

        // Mutates the same state object, then reassigns it so observers are notified.
        arbitrageViewState.value = arbitrageViewState.value?.apply {
            arbitrageData?.complain = complain
            readyToSend = isReadyToSend(arbitrageData?.complain)
        }
    }

    fun onCommentChanged(comment: String) {
        if (arbitrageViewState.value?.arbitrageData?.comment == comment) {
            return
        }

        arbitrageViewState.value = arbitrageViewState.value?.apply {
            arbitrageData?.comment = comment
        }
    }

    fun setFundsDistribution(left: Float, right: Float) {
        // Only the employer share is compared.
        if (arbitrageViewState.value?.arbitrageData?.toEmployer == left) {
            return
        }

        // Value is not reassigned here, so observers are not notified, but sendButtonClicked and
        // the next order update see the new split.
        arbitrageViewState.value?.apply {
            arbitrageData?.toEmployer = left
            arbitrageData?.toWorker = right
        }
    }

    fun sendButtonClicked() {
        // Does nothing while arbitrageData is null, as in the loading state. It throws if no
        // session user is set.
        arbitrageViewState.value?.arbitrageData?.let { arbitrageData ->
            orderControlRepository.sendArbitrage(orderId, arbitrageData, sessionRepository.user!!.userRole)
        }
    }

}
