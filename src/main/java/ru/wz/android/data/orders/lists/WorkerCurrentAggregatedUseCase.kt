package ru.wz.android.data.orders.lists

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.lists.models.OrderWorkerCurrent
import ru.wz.android.data.userInfo.UserInfoRepository

/**
 * The worker's current orders with their customer and the unread messages of the order chat.
 * Members are filled by injection (Hilt or MainComponent).
 */
@Singleton
class WorkerCurrentAggregatedUseCase @Inject constructor() {
    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var orderOperativesRepository: OrderOperativesRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    lateinit var chatsRepository: ChatsRepository

    @Inject
    lateinit var candidatesRepository: CandidatesRepository

    /** Null until the list is loaded (OrdersRepository.requestOrdersListWorkerCurrent). */
    fun getOrdersFlow(scope: CoroutineScope): StateFlow<List<OrderWorkerCurrent>?> =
        ordersRepository.workerCurrentFlow.flatMapLatest { orders ->
            if (orders == null) return@flatMapLatest flowOf(null)
            chatsRepository.requestChatMetas()
            combine(
                requestUsers(userInfoRepository, orders.map { it.customerId }, scope),
                chatsRepository.chatMetasFlow
            ) { users, metas ->
                orders.map { order ->
                    OrderWorkerCurrent(
                        order,
                        users.firstOrNull { it.id == order.customerId },
                        metas.firstOrNull { it.chatId == order.chatId }?.unread ?: 0
                    )
                }
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
}
