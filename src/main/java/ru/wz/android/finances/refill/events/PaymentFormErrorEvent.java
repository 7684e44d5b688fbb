/*
 * Event that reports a failed payment form request, with an integer result and the error details
 * from the deposit response.
 */
package ru.wz.android.finances.refill.events;

import ru.wz.android.data.finances.netDeposit.DepositPostResponse;
import ru.wz.android.mvp.DataEvent;

public class PaymentFormErrorEvent extends DataEvent {

    /**
     * Result value reserved for network failures.
     */
    public final static int NETWORK_ERROR = -1;

    private final int result;
    private final DepositPostResponse.ErrorInfo errorInfo;

    public PaymentFormErrorEvent(int result, DepositPostResponse.ErrorInfo errorInfo) {
        this.result = result;
        this.errorInfo = errorInfo;
    }

    public int getResult() {
        return result;
    }

    public DepositPostResponse.ErrorInfo getErrorInfo() {
        return errorInfo;
    }

}
