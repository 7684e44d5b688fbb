/*
 * Wraps a Candidate, delegating every ICandidate property to it, and adds an unread count and
 * typing flag.
 */
package ru.wz.android.data.candidates.models

import ru.wz.android.models.candidate.Candidate

class CandidateForList(candidate: Candidate, val unreadCount: Int, val isTyping: Boolean) : ICandidate by candidate {
    override fun toString(): String = "CandidateForList(candidateName=${user?.name}, unreadCount=$unreadCount, isTyping=$isTyping)"
}
