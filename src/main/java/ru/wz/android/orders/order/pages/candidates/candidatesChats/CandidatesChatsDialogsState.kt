/*
 * Lists the dialogs the candidates chats screen can ask for. Each case carries what its dialog
 * needs: the money still lacking to pin at the top, or the candidate to decline.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats

import ru.wz.android.data.candidates.models.ICandidate

/**
 * Dialogs that the candidates chats screen shows once each.
 */
sealed interface CandidatesChatsDialogsState {

    data class LackMoneyForPinAtTop(val lackMoney: Float) : CandidatesChatsDialogsState

    data class DeclineCandidate(val candidate: ICandidate) : CandidatesChatsDialogsState

    data class DeclinePersonal(val candidate: ICandidate) : CandidatesChatsDialogsState
}
