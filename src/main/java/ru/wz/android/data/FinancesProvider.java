/*
 * Sends worker subscription requests through the shared NetworkProvider. Each method builds one
 * request and passes it to sendIfNotExecuted without returning a result.
 */
package ru.wz.android.data;

import ru.wz.android.data.finances.netSubscription.PaySubscriptionPostRequest;
import ru.wz.android.data.finances.netSubscription.WorkerSubscriptionOptionsRequest;
import ru.wz.android.network.NetworkProvider;

public class FinancesProvider {
    private static final String TAG = FinancesProvider.class.getSimpleName();
    protected NetworkProvider networkProvider;


    public FinancesProvider (
            NetworkProvider net_provider
    ) {
        networkProvider = net_provider;
    }

    public void getWorkerSubscriptionOptions() {
        networkProvider.sendIfNotExecuted(new WorkerSubscriptionOptionsRequest());
    }

    /**
     * amountFor is a boxed Float, so a null amount is accepted here and passed on unchanged.
     */
    public void paySubscription(int specFor, Float amountFor) {
        networkProvider.sendIfNotExecuted(new PaySubscriptionPostRequest(specFor, amountFor));
    }

    public void activatePromoCode(String promoCode){
    }
}
