/*
 * Base network event that carries the HTTP code, a list of NetworkBaseError entries, the
 * OkHttpTask that produced it and a consumed flag. NetworkResponsesController reads hasErrors,
 * getErrors and isConsumed, and calls setConsumed(true) after it forwards a failed event, so later
 * handling of the same object skips it.
 */
package ru.wz.android.mvp;

import java.util.ArrayList;
import java.util.List;

import ru.wz.android.network.spitter.MobileResponseErrorCode;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.network.spitter.OkHttpTask;

public class NetworkEvent {

    private boolean consumed;
    private int httpCode;

    /**
     * Starts as an empty list; setErrors may replace it with null, which hasErrors treats as no
     * errors.
     */
    protected List<NetworkBaseError> errors = new ArrayList<>();
    /**
     * Transient, so Gson with default settings leaves it out of serialization and deserialization.
     */
    private transient OkHttpTask request;

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public boolean hasErrors() {
        return errors != null && errors.size() > 0;
    }

    public List<NetworkBaseError> getErrors() {
        return errors;
    }

    public boolean hasError(MobileResponseErrorCode errorCode) {
        if(!hasErrors()) {
            return false;
        }
        for(NetworkBaseError e : errors) {
            // Matches on the numeric code alone; the first equal code returns true.
            if(e.getCode() == errorCode.getCode()) {
                return true;
            }
        }
        return false;
    }

    public void setErrors(List<NetworkBaseError> errors) {
        this.errors = errors;
    }

    public void setRequest(OkHttpTask request) {
        this.request = request;
    }

    public OkHttpTask getRequest() {
        return request;
    }

    /**
     * Oid of the request that produced this event, null before setRequest.
     */
    public String getRequestOid() {
        return request != null ? request.Oid : null;
    }

    public Class<? extends OkHttpTask> getEventClass(){
        // Unchecked cast of the runtime class of the task given to setRequest.
        return (Class<? extends OkHttpTask>) request.getClass();
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
