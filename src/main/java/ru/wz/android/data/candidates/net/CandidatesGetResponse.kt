/*
 * Holds the candidates reply: data carries the queue fields and the candidate list, and is also
 * exposed as candidates.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.candidate.Candidate

class CandidatesGetResponse : GeneralNetworkEvent() {
    var data: Candidates? = null

    class Candidates {
        var showQueue: Boolean = false
        var queueCount: Int = 0
        var topQueueCandidate: TopQueueCandidate? = null
        /**
         * Falls back to 0 when no top queue candidate is present.
         */
        val topQueueSuitability: Int
            get() {
                return topQueueCandidate?.let {
                    it.suitability
                } ?: run {
                    0
                }
            }

        // Reading the list also stamps each candidate with its position in it
        var candidates: List<Candidate>? = null
            get() {
                // Returns an empty list when unset; each read rewrites ordinalPosition via
                // indexOf, so equal entries share the first match's index, e.g. [a, b] stamps 0
                // and 1.
                return field?.let {
                    for (candidate in it) {
                        candidate.ordinalPosition = field!!.indexOf(candidate)
                    }
                    field
                } ?: run {
                    emptyList()
                }
            }
    }

    class TopQueueCandidate {
        var suitability: Int = 0
    }

    val candidates: Candidates?
        get() {
            return data
        }
}
