/*
 * States for the chats screen: Loading before data, Empty for no candidates, and Candidates with
 * the list and the selected id.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats

import ru.wz.android.data.candidates.models.CandidateHistory

sealed interface CandidatesHistoryChatsViewState {
    object Loading : CandidatesHistoryChatsViewState
    object Empty : CandidatesHistoryChatsViewState
    data class Candidates(
        val candidates: List<CandidateHistory>,
        val activeCandidateId: Int
    ) : CandidatesHistoryChatsViewState
}
