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
import ru.wz.android.data.orders.lists.models.OrderWorkerHistory
import ru.wz.android.data.orders.models.OrderHistory
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.OrderPublic

/**
 * The worker's finished orders (latest page) with their customer and unread messages; an order the
 * customer deleted comes as a deleted entry built from what the server kept of it. Members are
 * filled by injection (Hilt or MainComponent).
 */
@Singleton
class WorkerHistoryAggregatedUseCase @Inject constructor() {
    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var chatsRepository: ChatsRepository

    /** Null until a page is loaded (OrdersRepository.requestOrdersListWorkerHistory). */
    fun getOrdersFlow(scope: CoroutineScope): StateFlow<List<OrderWorkerHistory>?> =
        ordersRepository.workerHistoryFlow.flatMapLatest { history ->
            if (history == null) return@flatMapLatest flowOf(null)
            val entries = history.mapNotNull { entry -> entry.toOrder()?.let { entry to it } }
            requestUsers(userInfoRepository, entries.map { it.second.customerId }, scope).map { users ->
                // The chats as they are now: a later change of them would send the page again, which
                // the view model would take for the next page.
                val metas = chatsRepository.chatMetasFlow.value
                entries.map { (entry, order) ->
                    OrderWorkerHistory(
                        order,
                        users.firstOrNull { it.id == order.customerId },
                        metas.filter { it.orderId == order.id }.sumOf { it.unread },
                        metas.lastUnreadDate(order.id),
                        isRead = entry.deletedOrder?.isRead ?: true,
                        isDeleted = entry.deletedOrder != null
                    )
                }
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

    private fun OrderHistory.toOrder(): OrderPublic? = order ?: deletedOrder?.let { deleted ->
        OrderPublic().apply {
            id = deleted.initialOrderId
            customerId = deleted.customerId
            freelancerId = deleted.freelancerId
            price = deleted.orderCost
            subject = deleted.orderTitle
            modified = this@toOrder.modified
        }
    }
}
