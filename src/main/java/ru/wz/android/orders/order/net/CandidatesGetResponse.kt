/*
 * Response event that holds an order's parsed candidates along with queue details. orderId is kept
 * in step with the nested data, and each read of the list numbers its entries by position.
 */
package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.candidate.Candidate

@Suppress("unused")
class CandidatesGetResponse : GeneralNetworkEvent() {
    var orderId: Int = 0
        set(value) {
            // When data is still null, only the outer field is set, and data assigned later does
            // not receive this id.
            data?.let {
                it.orderId = value
            }
            field = value
        }
    var data: Candidates? = null
    inner class Candidates {
        var candidates: ArrayList<Candidate>? = null
            get() {
                // A null list yields a new empty list on each read, which is not stored back into
                // the field.
                return field?.let { foundCandidates ->
                    for (c in foundCandidates) {
                        // indexOf returns the first match, so the same object listed twice gets
                        // its first position both times, e.g. [a, b, a] gives 0, 1, 0.
                        c.ordinalPosition = foundCandidates.indexOf(c)
                    }
                    field
                }
                        ?: kotlin.run { ArrayList<Candidate>() }
            }
        var orderId = 0
        var queueCount = 0
        var topQueueCandidate: TopQueueCandidate? = null
    }

    inner class TopQueueCandidate {
        var priceOffer = 0
        var suitability = 0
    }

    val candidates: Candidates?
        get() {
            return data
        }
}
