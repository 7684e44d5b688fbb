/*
 * Sealed set of states for the chat's control panel, so a `when` over it can be exhaustive; only
 * Candidate and the two negotiation states carry data.
 */
package ru.wz.android.chat

import ru.wz.android.data.candidates.models.CandidateForList

sealed interface ControlPanelViewState {

    data class Candidate(
        val candidate: CandidateForList,
        val isPersonal: Boolean
    ): ControlPanelViewState

    /**
     * NegotiationView and NegotiationControl have the same fields but are distinct types, so their
     * instances never compare equal.
     */
    data class NegotiationView(
        val price: Float,
        val toWorker: Float,
        val imEmployer: Boolean
    ): ControlPanelViewState

    data class NegotiationControl(
        val price: Float,
        val toWorker: Float,
        val imEmployer: Boolean
    ): ControlPanelViewState

    object ApproveControl: ControlPanelViewState

    object None: ControlPanelViewState

}
