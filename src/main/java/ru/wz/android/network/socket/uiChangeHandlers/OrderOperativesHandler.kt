package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.models.OrderViews
import ru.wz.android.network.socket.UiChangeMessage

/**
 * Обрабатывает изменение UI_CHANGE с операционной информацией о заказе (OrderViews)
 */
object OrderOperativesHandler : IUiChangeHandler {
    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var ordersRepository: OrdersRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        return uiChangeMessage.type == UiChangeMessage.TYPE_ORDER_OPERATIVES
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        val views = OrderViews()
        // key carries the order id, keys[0] the view count and keys[1] the declines. toInt()
        // throws on non-numeric values, and fewer than two keys throws.
        views.orderId = uiChangeMessage.key.toInt()
        views.views = uiChangeMessage.keys[0].toInt()
        views.declines = uiChangeMessage.keys[1].toInt()

        // candidates and queue are not in the message. They are copied from the stored views so
        // saving does not reset them.
        val localViews = ordersRepository.getLocalOrderViews(views.orderId)
        if (localViews != null) {
            views.candidates = localViews.candidates
            views.queue = localViews.queue
        }

        ordersRepository.saveOrderViews(views)
    }
}
