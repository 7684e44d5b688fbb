/*
 * Describes the states of the candidates chat screen: loading, a list of candidates with the
 * active one and display flags, one personal candidate, or a stub when there are none.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats

import ru.wz.android.data.candidates.models.CandidateForList
import ru.wz.android.data.candidates.models.CandidatesForList

sealed interface CandidatesChatsViewState {

    object Loading : CandidatesChatsViewState

    data class Candidates(
        val candidates: CandidatesForList,
        val activeCandidateId: Int,
        val showQueue: Boolean,
        val showSwipeTutorial: Boolean,
        val lackMoney: Float
    ) : CandidatesChatsViewState

    data class PersonalCandidate(
        val candidate: CandidateForList,
        val lackMoney: Float
    ) : CandidatesChatsViewState

    data object NoCandidatesStub : CandidatesChatsViewState
}
