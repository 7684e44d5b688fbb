/*
 * Builds a live list of candidates for an order by chaining repository flows. The order's chat ids
 * lead to chat metadata, and the metadata's non-customer participants lead to user records. Each
 * user is wrapped as a Candidate inside a CandidateHistory. Each stage uses transformLatest, so a
 * new upstream emission cancels the inner request started for the previous one. The result is
 * shared in the caller's scope and is null until the first list arrives.
 */
package ru.wz.android.data.candidates

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.wz.android.data.candidates.models.CandidateHistory
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.candidate.Candidate

@Singleton
class CandidatesHistoryUseCase() {
    /**
     * Set only by the injected constructor; calling getCandidatesHistoryFlow on an instance made
     * with the no-arg constructor throws UninitializedPropertyAccessException.
     */
    lateinit var chatsRepository: ChatsRepository

    lateinit var userInfoRepository: UserInfoRepository

    @Inject
    constructor(
        chatsRepository: ChatsRepository,
        userInfoRepository: UserInfoRepository
    ) : this() {
        this.chatsRepository = chatsRepository
        this.userInfoRepository = userInfoRepository
    }

    private val TAG = javaClass.simpleName

    fun getCandidatesHistoryFlow(
        orderId: Int,
        scope: CoroutineScope
    ): StateFlow<List<CandidateHistory>?> {
        // Null emissions are dropped, and a new chat list cancels the metadata subscription for
        // the old one.
        return chatsRepository.requestOrderChats(orderId)
            .filterNotNull()
            .transformLatest { orderChatsDto ->
                val chatsMetaFlow =
                    if (orderChatsDto.chats.isNotEmpty()) {
                        Log.v(TAG, "Request ChatMetas ${orderChatsDto.chats}")
                        chatsRepository.requestChatMetas(orderChatsDto.chats)
                    } else {
                        // With no chats the metadata request is skipped and an empty list flows
                        // on, ending as an empty candidate list.
                        flowOf(emptyList())
                    }

                emitAll(chatsMetaFlow)
            }
            .filterNotNull()
            .transformLatest { chatsMetaList ->
                // Every chat participant except the customer is a candidate
                val candidatesUserIds = chatsMetaList
                    .flatMap { chatsMeta ->
                        chatsMeta.participantsIds?.filter { it != chatsMeta.customerId } ?: emptyList()
                    }
                    .toSet()

                // The id set is deduplicated across chats: metas with participants [1,2,3] and
                // [1,4], both with customer 1, give {2,3,4}.
                val usersFlow = if (candidatesUserIds.isNotEmpty()) {
                    Log.v(TAG, "Request users $candidatesUserIds")
                    userInfoRepository.requestUsersFlow(candidatesUserIds, scope)
                        .filterNotNull()
                        .mapLatest { usersList ->
                            Log.v(TAG, "Received users $usersList")
                            usersList
                                .mapNotNull { user ->
                                    if (candidatesUserIds.contains(user.id)) {
                                        Candidate().apply {
                                            this.user = user
                                            this.orderId = orderId
                                            // The chat is the first meta listing the user as a
                                            // participant; 0 is used when none matches.
                                            this.chatId = chatsMetaList
                                                .firstOrNull {
                                                    it.participantsIds?.contains(user.id) == true
                                                }?.chatId ?: 0
                                        }.let { CandidateHistory(it) }
                                    } else {
                                        null
                                    }
                                }.also { candidates ->
                                    Log.v(TAG, "Created candidates $candidates")
                                }
                        }
                } else {
                    flowOf(emptyList())
                }

                emitAll(usersFlow)
            }
            .stateIn(
                scope,
                SharingStarted.WhileSubscribed(),
                null
            )
    }
}
