/*
 * Builds the POST that asks the server to send a login code to a destination by a given method,
 * with an optional captcha token. getParams supplies the fields, and createRequest serialises the
 * map from the inherited getRequestParam into a JSON body. The reply is typed as AuthCodeResponse
 * through getEventClass. bindRequestParametersToEvent then copies the captcha token and requested
 * method onto that response, so handlers know what was asked.
 */
package ru.wz.android.authorization.login.net;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.spitter.PostRequest;

public class AuthCodeRequest extends PostRequest {
    private static final String DESTINATION = "destination";
    private static final String METHOD = "method";
    private static final String PLATFORM = "platform";
    private static final String CAPTCHA_TOKEN = "captcha";
    private final String destination;
    private final int method;
    private final String captchaToken;

    public AuthCodeRequest(String destination, int method, String captchaToken) {
        this.method = method;
        this.destination = destination;
        this.captchaToken = captchaToken;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(DESTINATION, destination);
        // The method int is sent as its decimal string; for example, METHOD_SMS 3 becomes "3".
        params.put(METHOD, String.valueOf(method));
        params.put(PLATFORM, "android");
        // The captcha key is added only when a token exists, so a null token leaves the key out
        // instead of mapping it to null.
        if (captchaToken != null) {
            params.put(CAPTCHA_TOKEN, captchaToken);
        }
        return params;
    }

    @Override
    protected Class<? extends NetworkEvent> getEventClass() {
        return AuthCodeResponse.class;
    }

    @Override
    protected String getAction() {
        return null;
    }

    @Override
    protected String buildUrl() {
        // The path has no leading slash, so it joins the "alt" address by plain concatenation.
        return networkConfiguration.getAddress("alt") + "api/identity/login-code/send";
    }

    @Override
    public Request createRequest() {
        MediaType JSON = MediaType.parse("application/json");
        JSONObject data = new JSONObject();
        Map<String, String> params = getRequestParam();
        Iterator it = params.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // Entries with null values are logged and omitted from the JSON instead of being
            // written as null.
            if (pair.getValue() == null) {
                Log.e(TAG, "No value for parameter" + pair.getKey());
            } else {
                try {
                    // A JSONException here only prints a stack trace and drops that key; the
                    // request is still built.
                    data.put((String) pair.getKey(), pair.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // All values are strings, so the body holds fields such as "method":"3" and
        // "platform":"android".
        RequestBody body = RequestBody.create(JSON, data.toString());

        return new Request.Builder()
                .url(buildUrl())
                .post(body)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .build();
    }

    @Override
    public void bindRequestParametersToEvent(NetworkEvent response) {
        super.bindRequestParametersToEvent(response);
        // The cast relies on getEventClass naming AuthCodeResponse; any other response type would
        // throw ClassCastException.
        AuthCodeResponse authCodeResponse = (AuthCodeResponse)response;
        authCodeResponse.setCaptchaToken(captchaToken);
        authCodeResponse.setRequestedMethod(method);
    }
}
