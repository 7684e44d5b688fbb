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
import ru.wz.android.data.orders.lists.models.OrderEmployerCurrent
import ru.wz.android.data.userInfo.UserInfoRepository

/**
 * The customer's current orders with their worker, views and refusals, candidates count and
 * unread messages. Members are filled by injection (Hilt or MainComponent).
 */
@Singleton
class EmployerCurrentAggregatedUseCase @Inject constructor() {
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

    /** Null until the list is loaded (OrdersRepository.requestOrdersListEmployerCurrent). */
    fun getOrdersFlow(scope: CoroutineScope): StateFlow<List<OrderEmployerCurrent>?> =
        ordersRepository.employerCurrentFlow.flatMapLatest { orders ->
            if (orders == null) return@flatMapLatest flowOf(null)
            orderOperativesRepository.requestOrderOperatives()
            chatsRepository.requestChatMetas()
            combine(
                requestUsers(userInfoRepository, orders.map { it.freelancerId }, scope),
                orderOperativesRepository.operativesFlow,
                chatsRepository.chatMetasFlow
            ) { users, operatives, metas ->
                orders.map { order ->
                    OrderEmployerCurrent(
                        order,
                        users.firstOrNull { it.id == order.freelancerId },
                        operatives?.firstOrNull { it.orderId == order.id },
                        candidatesRepository.getCandidatesFlow(order.id).value?.candidates?.size ?: 0,
                        metas.filter { it.orderId == order.id }.sumOf { it.unread }
                    )
                }
            }
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
}
