package ru.wz.android.data.orders.lists

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.lists.models.OrderEmployerHistory
import ru.wz.android.data.userInfo.UserInfoRepository

/**
 * The customer's finished orders (latest page) with their worker and unread messages. Members are
 * filled by injection (Hilt or MainComponent).
 */
@Singleton
class EmployerHistoryAggregatedUseCase @Inject constructor() {
    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var chatsRepository: ChatsRepository

    /** Null until a page is loaded (OrdersRepository.requestOrdersListEmployerHistory). */
    fun getOrdersFlow(scope: CoroutineScope): StateFlow<List<OrderEmployerHistory>?> =
        ordersRepository.employerHistoryFlow.flatMapLatest { history ->
            if (history == null) return@flatMapLatest flowOf(null)
            val orders = history.mapNotNull { it.order }
            requestUsers(userInfoRepository, orders.map { it.freelancerId }, scope).map { users ->
                // The chats as they are now: a later change of them would send the page again, which
                // the view model would take for the next page.
                val metas = chatsRepository.chatMetasFlow.value
                orders.map { order ->
                    OrderEmployerHistory(
                        order,
                        users.firstOrNull { it.id == order.freelancerId },
                        metas.filter { it.orderId == order.id }.sumOf { it.unread },
                        metas.lastUnreadDate(order.id)
                    )
                }
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
}
