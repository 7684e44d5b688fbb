/*
 * Read-only candidate fields that the wrappers delegate to Candidate; user may be null.
 */
package ru.wz.android.data.candidates.models

import ru.wz.android.models.candidate.User

interface ICandidate {
    val status: Int
    val orderId: Int
    val chatId: Int
    val startTime: Long
    val suitability: Int
    val user: User?
    val ratingsCount: Int
}
