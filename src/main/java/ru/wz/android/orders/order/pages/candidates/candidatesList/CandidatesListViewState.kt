/*
 * Two states of the candidates sheet: Loading while data is missing, and Candidates, which holds
 * the list and whether accepting is allowed.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList

import ru.wz.android.data.candidates.models.CandidatesForList

sealed interface CandidatesListViewState {

    object Loading : CandidatesListViewState

    data class Candidates(
        val candidates: CandidatesForList,
        val canAccept: Boolean
    ) : CandidatesListViewState

}
