/*
 * Callback for a chosen vote; CommunicationRateViewModel implements it.
 */
package ru.wz.android.shared.communicationRate

interface ICommunicationVoteSelectedListener {
    fun onVoteSelected(vote: CommunicationVote)
}
