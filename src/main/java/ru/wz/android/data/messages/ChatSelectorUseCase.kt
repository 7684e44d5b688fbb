/*
 * Builds a hot list of chat selector entries for the current user from active chat metas. Each new
 * list of active chats starts a combined watch over the matching orders and partner user infos. A
 * chat appears only once both its order and its partner are found. The state holds null until the
 * first combination emits.
 */
package ru.wz.android.data.messages

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.messages.models.ChatSelectorModel
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.userInfo.UserInfoRepository

@Singleton
class ChatSelectorUseCase() {
    /**
     * These are set only by the injecting constructor, so calling getChatSelectorModelsFlow on an
     * instance made with the no-arg constructor throws UninitializedPropertyAccessException.
     */
    lateinit var chatsRepository: ChatsRepository

    lateinit var ordersRepository: OrdersRepository

    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    constructor(
        chatsRepository: ChatsRepository,
        ordersRepository: OrdersRepository,
        userInfoRepository: UserInfoRepository
    ) : this() {
        this.chatsRepository = chatsRepository
        this.ordersRepository = ordersRepository
        this.userInfoRepository = userInfoRepository
    }


    private val TAG: String = javaClass.simpleName

    fun getChatSelectorModelsFlow(
        myUserId: Int,
        scope: CoroutineScope
    ): StateFlow<List<ChatSelectorModel>?> {
        // flatMapLatest cancels the previous orders and users combination whenever the active chat
        // list changes. Eager sharing starts collection in scope even with no subscribers.
        return chatsRepository.requestChatMetasActive()
            .flatMapLatest { chats ->
                combine(
                    ordersRepository.getManyOrders (
                            chats.map { it.orderId }.toSet()
                    ),
                    userInfoRepository.requestUsersFlow(
                        chats.map { it.getPartnerId(myUserId) }.toSet(),
                        scope
                    )
                ) { orders, users ->
                    val partners = chats.mapNotNull { chatMeta ->
                        val order = orders?.firstOrNull {
                            it.id == chatMeta.orderId
                        }
                        val partnerId = chatMeta.getPartnerId(myUserId)
                        val partnerInfo = users?.firstOrNull {
                            it.id == partnerId
                        }
                        // A chat is dropped when its order or partner info is missing, including
                        // while either source list is still null.
                        if (order == null || partnerInfo == null)
                            null
                        else
                            ChatSelectorModel(
                                chatMeta,
                                myUserId,
                                partnerId,
                                order,
                                partnerInfo
                            )
                    }
                    partners
                }
            }.stateIn(scope, SharingStarted.Eagerly, null)

    }

    /**
     * If the user is the customer, the partner is the first other participant, or 0 when there is
     * none. Otherwise the partner is the customer. For example, customerId 5 and participants [5,
     * 9] give 9 for user 5 and give 5 for user 9.
     */
    private fun ChatMeta.getPartnerId(myUserId: Int): Int {
        return if (myUserId == customerId) {
            participantsIds
                ?.filter {
                    it != customerId
                }
                ?.firstOrNull() ?: 0
        } else {
            customerId
        }
    }
}
