/*
 * Bundles one order's candidate rows with its queue display flag and counts.
 */
package ru.wz.android.data.candidates.models

data class CandidatesForList(val orderId: Int, val candidates: List<CandidateForList>, val showQueue: Boolean, val queueCount: Int, val topQueueSuitability: Int)
