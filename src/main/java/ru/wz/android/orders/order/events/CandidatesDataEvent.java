/*
 * Event that carries an order's candidate list, the order id and the candidate queue status. The
 * constructor sorts the list in place by each candidate's ordinal position, so readers always get
 * the list in ascending position order.
 */
package ru.wz.android.orders.order.events;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.wz.android.models.CandidatesQueueStatus;
import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.mvp.DataEvent;

public class CandidatesDataEvent extends DataEvent {

    static final String TAG = "CandidatesDataEvent";
    public static final int UNDETERMINED = Integer.MIN_VALUE;
    private List<? extends Candidate> candidates;
    private int orderId;
    private CandidatesQueueStatus candidatesQueueStatus;

    /**
     * Orders candidates by ascending ordinal position. For example, positions 3, 1, 2 come out as
     * 1, 2, 3.
     */
    private static class CandidatesComparator implements Comparator<Candidate> {
        @Override
        public int compare(final Candidate o1, final Candidate o2) {
            Integer ord1 = o1.getOrdinalPosition();
            Integer ord2 = o2.getOrdinalPosition();
            return ord1.compareTo(ord2);
        }
    }

    public CandidatesDataEvent(int orderId, CandidatesQueueStatus cqs, List<? extends Candidate> candidates) {
        this.orderId = orderId;
        this.candidatesQueueStatus = cqs;
        this.candidates = candidates;
        // Sorts the caller's own list rather than a copy, so the list passed in must be modifiable
        // and is left reordered. The sort is stable, so candidates with equal positions keep their
        // input order.
        Collections.sort(candidates, new CandidatesComparator());
    }

    public List<? extends Candidate> getCandidates() {
        return candidates;
    }

    public int getOrderId() {
        return orderId;
    }

    public CandidatesQueueStatus getCandidatesQueueStatus() {
        return candidatesQueueStatus;
    }
}
