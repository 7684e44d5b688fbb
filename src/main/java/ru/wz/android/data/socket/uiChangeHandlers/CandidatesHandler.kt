/*
 * For a candidates-by-order notice, asks CandidatesRepository to reload candidates for the id
 * carried in key.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.candidates.CandidatesRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class CandidatesHandler(
    private val candidatesRepository: CandidatesRepository
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_CANDIDATES_BY_ORDER
    override fun handle(uiChangeMessage: UiChangeMessage) {
        // Narrowing Long to Int keeps only the low 32 bits.
        candidatesRepository.requestCandidates(uiChangeMessage.key.toInt())
    }
}
