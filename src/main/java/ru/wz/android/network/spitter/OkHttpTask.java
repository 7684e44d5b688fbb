/*
 * Builds an OkHttp request from the hooks that subclasses fill in and executes it synchronously on
 * the calling thread. It turns the response into a NetworkEvent parsed by Gson and posts that
 * event on an EventBus. A failure becomes an event that carries a list of NetworkBaseError
 * instead. The client, Gson, event bus and end-of-execution listener are only supplied through
 * setters, so all four must be set before run() is called. The listener is told the request
 * finished before any event is posted.
 */
package ru.wz.android.network.spitter;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkFacade;
import ru.wz.android.network.RequestExecuteListener;
import ru.wz.android.network.WZApi;

public abstract class OkHttpTask implements Runnable, WZApi {

    protected static final String TAG = OkHttpTask.class.getName();

    /**
     * Returned as-is by getRequestParam when non-null, and printed by toString.
     */
    protected List<Pair<String, String>> params;

    private OkHttpClient client;

    /**
     * Null until run() creates the call; cancel() before that throws a NullPointerException inside
     * its try, which is caught and printed.
     */
    private Call call;

    protected Gson gson;

    protected EventBus eventBus;

    protected NetworkConfiguration networkConfiguration;

    protected RequestExecuteListener onEndExecuteListener;

    public static final String APPLICATION_JSON = "application/json";

    public static final String ACCEPT = "Accept";

    public static final String LANGUAGE = "Accepted-Language";

    /**
     * Identity of this request; its response event reports it as requestOid.
     */
    public final String Oid = java.util.UUID.randomUUID().toString();

    /**
     * Set when the request is cancelled before it was sent (an undone order status change).
     */
    private volatile boolean aborted;

    public boolean isAborted() {
        return aborted;
    }

    public void setAborted() {
        aborted = true;
    }

    public enum Method {
        GET,
        POST,
        DELETE,
        PUT
    }

    protected abstract String baseUrl();

    /**
     * The event class is used both as the Gson target and for reflective newInstance when building
     * error and 503 events, so it needs an accessible no-argument constructor.
     */
    protected abstract Class<? extends NetworkEvent> getEventClass();

    /**
     * Билдер адреса запроса. Должен добавить подзапрос к baseUrl
     * Имейте ввиду, что baseUrl должен быть какой то обязательно
     *
     * @return строка с собранным полным адресом запроса
     */
    protected abstract String buildUrl();

    /**
     * @return тело запроса
     */
    protected abstract RequestBody getBody();

    protected abstract Method getMethod();

    /**
     * May return null; getRequestParam then substitutes an empty list.
     */
    protected abstract List<Pair<String, String>> getParams();

    public Call getCall() {
        return call;
    }

    public void cancel() {
        try {
            call.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from building, executing or posting is caught here and routed to
     * processException, so the listener is still notified.
     */
    @Override
    public void run() {
        try {
            Request request = createRequest();
            call = client.newCall(request);
            Response res = call.execute();
            // The response is closed in finally even when the listener or postEvent throws.
            try {
                onEndExecuteListener.onRequestExecuted(this);
                postEvent(res);
            } finally {
                res.close();
            }
        } catch (Exception e) {
            Log.e(this.getClass().getName(), this.toString());
            e.printStackTrace();
            processException(e);
        }
    }

    /**
     * Wraps the exception in a one-element error list and posts it as an error event of this
     * request's event class.
     */
    protected void processException(Exception e) {
        List<NetworkBaseError> errs = new ArrayList<>();
        errs.add(new NetworkExceptionError(e));
        onEndExecuteListener.onRequestExecuted(this);
        eventBus.post(makeErrorEvent(errs));
    }

    /**
     * The method string comes from the enum name, and GET requests pass a null body. The Accept
     * and language headers are added first, then the subclass headers. addHeader appends, so a
     * subclass header with the same name is added next to the default one rather than replacing
     * it.
     */
    public Request createRequest() {
        RequestBody bodyParams = getBody();

        Request.Builder builder = new Request.Builder()
                .url(buildUrl())
                .method(getMethod().toString(), bodyParams)
                .addHeader(ACCEPT, APPLICATION_JSON)
                .addHeader(LANGUAGE, "ru")

                ;

        Map<String, String> headers = getHeaders();
        if (headers != null) {
            for (String s : headers.keySet()) {
                builder.addHeader(s, headers.get(s));
            }
        }
        return builder.build();
    }

    /**
     * Takes one of four paths. A 401 posts nothing. A 503 posts an empty event of the event class
     * with no errors. A 413 posts an error event built from NetworkBaseError(413, ""). Any other
     * code parses the body. A null event from any path becomes a parse error event.
     */
    protected void postEvent(Response execute) {

        if (execute.code() == HttpURLConnection.HTTP_UNAUTHORIZED) return;

        NetworkEvent event = null;

        if (execute.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
            try {
                // If reflection fails, the event stays null and falls into the error branch below.
                event = getEventClass().newInstance();
            }  catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (execute.code() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
            List<NetworkBaseError> errs = new ArrayList<NetworkBaseError>() {{
                add(new NetworkBaseError(execute.code(), ""));
            }};
            onEndExecuteListener.onRequestExecuted(this);
            eventBus.post(makeErrorEvent(errs));
            return;
        } else {
            try {
                // An IOException while reading the body is only printed, which leaves event null.
                event = makeEventFromResponse(execute);
                bindRequestParametersToEvent(event);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (event == null) {
            String msg = "no event [" + getEventClass().getName() + "], error while parsing?";
            Log.e(TAG, msg);
            List<NetworkBaseError> errs = new ArrayList<>();
            errs.add(new NetworkExceptionError(new Exception(msg)));
            onEndExecuteListener.onRequestExecuted(this);
            eventBus.post(makeErrorEvent(errs));
        } else {
            event.setHttpCode(execute.code());
            event.setRequest(this);
            // A sticky post keeps the last event on the bus for subscribers that register later.
            if (isSticky()) {
                eventBus.postSticky(event);
            } else {
                eventBus.post(event);
            }
        }
    }

    protected boolean isSticky() {
        return false;
    }

    public void setOkHttp(OkHttpClient client) {
        this.client = client;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Reads the whole body into a string; an OkHttp body can only be consumed once.
     */
    protected NetworkEvent makeEventFromResponse(Response response) throws IOException {
        return makeEventFromResponseString(response.body().string(), response.code());
    }

    protected NetworkEvent makeEventFromResponseString(String responseString, int code) {
        Class<? extends NetworkEvent> eventClass = getEventClass();
        // Gson returns null for an empty body string, so setHttpCode then throws; the
        // NullPointerException reaches run's catch and is posted as an exception error event.
        NetworkEvent event = gson.fromJson(responseString, eventClass);
        event.setHttpCode(code);
        return event;
    }

    /**
     * Falls back to a plain NetworkEvent when the event class cannot be instantiated, so an error
     * event is always posted.
     */
    protected NetworkEvent makeErrorEvent(List<NetworkBaseError> errors) {
        Class<? extends NetworkEvent> eventClass = getEventClass();
        NetworkEvent event = null;
        try {
            event = eventClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(this.getClass().getName(), "error creating event " + eventClass.getName());
            event = new NetworkEvent();
        }
        event.setErrors(errors);
        event.setRequest(this);
        bindRequestParametersToEvent(event);
        return event;
    }

    /**
     * A hook for copying request data onto the event; by default it does nothing.
     */
    public void bindRequestParametersToEvent(NetworkEvent e){
    }

    /**
     * Subclasses override this to add headers; the default adds none.
     */
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setOnEndExecuteListener(NetworkFacade onEndExecuteListener) {
        this.onEndExecuteListener = onEndExecuteListener;
    }

    public void setNetworkConfiguration(NetworkConfiguration networkConfiguration) {
        this.networkConfiguration = networkConfiguration;
    }

    public List<Pair<String, String>> getRequestParam() {
        if (params != null) {
            return params;
        }
        List<Pair<String, String>> params = getParams();
        if (params == null) {
            params = new ArrayList<>();
        }
        return params;
    }

    @Override
    public String toString() {
        // Used by run() to log which request failed.
        return this.getClass().getName() + "{" + "params=" + params + '}';
    }
}
