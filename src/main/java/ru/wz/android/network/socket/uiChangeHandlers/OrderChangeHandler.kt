package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.network.socket.UiChangeMessage

object OrderChangeHandler: IUiChangeHandler {

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var ordersRepository: OrdersRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        // Only TYPE_ORDER reaches this handler.
        return uiChangeMessage.type == UiChangeMessage.TYPE_ORDER
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // The key is used as the order id and converted to Int before the order is requested.
        ordersRepository.requestOrder(uiChangeMessage.key.toInt())
    }

}
