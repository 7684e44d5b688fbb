package ru.wz.android.data;

import ru.wz.android.network.NetworkProvider;
import ru.wz.android.orders.order.net.AcceptCandidateRequest;
import ru.wz.android.orders.order.net.CandidatesGetRequest;
import ru.wz.android.orders.order.net.DeclineCandidateRequest;

/**
 * Candidates of the customer's orders. Each call sends its request; the answer reaches the screens
 * as a response event on the event bus.
 */
public class CandidatesProvider {

    private final NetworkProvider networkProvider;

    /** The candidates are not kept on the device, so the Realm provider is not used. */
    public CandidatesProvider(RealmProvider realmProvider, NetworkProvider networkProvider) {
        this.networkProvider = networkProvider;
    }

    public void getCandidates(int orderId) {
        networkProvider.sendIfNotExecuted(new CandidatesGetRequest(orderId));
    }

    public void acceptCandidate(int orderId, int candidateId) {
        networkProvider.sendIfNotExecuted(new AcceptCandidateRequest(orderId, candidateId));
    }

    /**
     * hasPriceOffer: the order has no fixed price, so the candidate came with a price offer and is
     * declined through the price-offer endpoint.
     */
    public void declineCandidate(int orderId, int candidateId, boolean hasPriceOffer) {
        networkProvider.sendIfNotExecuted(new DeclineCandidateRequest(orderId, candidateId, hasPriceOffer));
    }
}
