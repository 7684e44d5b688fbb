/*
 * Delegates ICandidate to a Candidate; toString gives "id - name - chat-N", and a null user prints
 * as "null".
 */
package ru.wz.android.data.candidates.models

import ru.wz.android.models.candidate.Candidate

class CandidateHistory(candidate: Candidate) : ICandidate by candidate {
    override fun toString(): String = "${user?.id} - ${user?.name} - chat-$chatId"
}
