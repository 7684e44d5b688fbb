package ru.wz.android.data.candidates

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.data.candidates.models.CandidatesForList
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.usersRoster.UsersRosterRepository

/**
 * The candidates of an order as the candidates list shows them: each with the unread count of
 * its chat and whether the candidate is typing there. Built with its repositories (Hilt) or empty
 * and filled by member injection (MainComponent).
 */
@Singleton
class CandidatesForListUseCase() {
    lateinit var candidatesRepository: CandidatesRepository

    lateinit var chatsRepository: ChatsRepository

    lateinit var rosterRepository: UsersRosterRepository

    @Inject
    constructor(
        candidatesRepository: CandidatesRepository,
        chatsRepository: ChatsRepository,
        rosterRepository: UsersRosterRepository
    ) : this() {
        this.candidatesRepository = candidatesRepository
        this.chatsRepository = chatsRepository
        this.rosterRepository = rosterRepository
    }

    /**
     * Null until the candidates of the order are loaded (see CandidatesRepository.requestCandidates);
     * a new list on every change of the candidates, chat metas or typing.
     */
    fun getCandidatesForListFlow(orderId: Int): Flow<CandidatesForList?> =
        candidatesRepository.getCandidatesFlow(orderId).flatMapLatest { response ->
            if (response == null) return@flatMapLatest flowOf(null)
            val candidates = response.candidates ?: emptyList()
            val chatIds = candidates.map { it.chatId }.filter { it != 0 }
            val metasFlow = if (chatIds.isEmpty()) flowOf(emptyList()) else chatsRepository.requestChatMetas(chatIds)
            val typingFlow = rosterRepository.watchTyping(candidates.mapNotNull { c -> c.user?.let { it.id to c.chatId } })
            combine(metasFlow, typingFlow) { metas, typing ->
                CandidatesForList(
                    orderId,
                    candidates.map { candidate ->
                        CandidateForList(
                            candidate,
                            metas?.firstOrNull { it.chatId == candidate.chatId }?.unread ?: 0,
                            typing.any { it.isTyping && it.chatId == candidate.chatId && it.userId == candidate.user?.id }
                        )
                    },
                    response.showQueue,
                    response.queueCount,
                    response.topQueueSuitability
                )
            }
        }
}
