package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.network.socket.UiChangeMessage

object MyOrdersListChangeHandler: IUiChangeHandler {

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var ordersRepository: OrdersRepository

    /**
     * These flags are set from outside and pick which lists a type 8 message refreshes.
     */
    var activeWorkerCurrent = false
    var activeEmployerCurrent = false
    var activeEmployerDraft = false

    init {
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        return uiChangeMessage.type == UiChangeMessage.TYPE_MY_ORDERS_LIST
    }

    /**
     * With all three flags false the message is ignored; each true flag triggers its own request.
     */
    override fun handle(uiChangeMessage: UiChangeMessage) {
        if (activeWorkerCurrent) ordersRepository.requestOrdersListWorkerCurrent()
        if (activeEmployerCurrent) ordersRepository.requestOrdersListEmployerCurrent()
        if (activeEmployerDraft) ordersRepository.requestOrdersListEmployerDraft()
    }

}
