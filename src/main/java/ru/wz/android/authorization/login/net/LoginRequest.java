/*
 * Builds the token request that exchanges a login code, sent to the connect/token endpoint with
 * grant type login_code. The two constructors select the identity: one uses a user id with the
 * letter method, the other a destination with an explicit method and an optional captcha token.
 * getParams turns whichever is set into parameters, and getHeaders adds a client authorization
 * key. The reply is parsed as LoginResponse, onto which bindRequestParametersToEvent copies the
 * login, code and scopes. A JSON syntax failure becomes a server-error LoginResponse instead of
 * going to the default handling.
 */
package ru.wz.android.authorization.login.net;

import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import ru.wz.android.authorization.loginNew.net.LoginResponse;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.spitter.PostRequest;

public class LoginRequest extends PostRequest {
    private static final String GRANT_TYPE = "grant_type";
    private static final String CODE = "code";
    private static final String AUTH_HEADER = "Authorization";
    private static final String USER_ID = "user_id";
    private static final String DESTINATION = "destination";
    private static final String METHOD = "method";
    private static final String CAPTCHA_TOKEN = "captcha";
    private static final String SCOPE = "scope";
    /**
     * Each constructor assigns only one of user_id and destination; the other stays null, and that
     * is how getParams and bindRequestParametersToEvent pick the identity.
     */
    private String user_id = null;
    private String destination = null;

    /**
     * Initialised to METHOD_LETTER; the user id constructor sets the same value again.
     */
    private int method = AuthCodeResponse.METHOD_LETTER;
    private String captchaToken = null;
    private final String code;
    private final String deviceId;


    public LoginRequest(String user_id, String code, String deviceId) {
        this.user_id = user_id;
        this.code = code;
        this.deviceId = deviceId;
        this.method = AuthCodeResponse.METHOD_LETTER;
    }

    public LoginRequest(String destination, String code, String captchaToken, int method, String deviceId) {
        this.destination = destination;
        this.code = code;
        this.captchaToken = captchaToken;
        this.deviceId = deviceId;
        this.method = method;
    }

    @Override
    protected Class<? extends NetworkEvent> getEventClass() {
        return LoginResponse.class;
    }

    @Override
    protected String getAction() {
        return null;
    }

    @Override
    protected String buildUrl() {
        return networkConfiguration.getAddress("alt") + "api/identity/connect/token";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(GRANT_TYPE, "login_code");

        params.put(CODE, code);
        // user_id takes precedence over destination; if both are null, neither key is sent, though
        // code, method and scope still are.
        if (user_id != null) {
            params.put(USER_ID, user_id);
        } else if (destination != null) {
            params.put(DESTINATION, destination);
        }
        // Sent as a decimal string, for example "0" for the user id constructor.
        params.put(METHOD, String.valueOf(method));
        // captcha is omitted when null, which is always the case for the user id constructor.
        if (captchaToken != null) {
            params.put(CAPTCHA_TOKEN, captchaToken);
        }
        params.put(SCOPE, NetworkConfiguration.REQUIRED_SCOPES);
        // Unlike captcha, deviceId is added without a null check, so a null id is stored under
        // WzDeviceId.
        params.put("WzDeviceId", deviceId);
        return params;
    }

    @Override
    protected boolean includeNoncenseHeader() {
        return false;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // If building the client key throws UnsupportedEncodingException, the stack trace is
        // printed and the returned map has no Authorization entry.
        try {
            headers.put(AUTH_HEADER, AuthInfoProvider.getClientAuthKey());
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        return headers;
    }

    @Override
    public void bindRequestParametersToEvent(NetworkEvent response) {
        super.bindRequestParametersToEvent(response);
        // The cast relies on getEventClass returning LoginResponse.
        LoginResponse loginResponse = (LoginResponse) response;

        // The login is chosen the same way as in getParams, so the response reports the identity
        // that was sent.
        if (user_id != null) {
            loginResponse.setLogin(user_id);
        } else if (destination != null) {
            loginResponse.setLogin(destination);
        }

        loginResponse.setCode(code);
        // The scopes are always REQUIRED_SCOPES, the same constant that getParams sends.
        loginResponse.setScopes(NetworkConfiguration.REQUIRED_SCOPES);
    }

    @Override
    protected void processException(Exception ex) {
        // Malformed JSON yields a LoginResponse whose error and description are both
        // ERROR_SERVER_ERROR, so subscribers receive an ordinary error event.
        if (ex instanceof JsonSyntaxException) {
            LoginResponse event = new LoginResponse();
            event.setError(LoginResponse.ERROR_SERVER_ERROR);
            event.setErrorDescription(LoginResponse.ERROR_SERVER_ERROR);
            // The end-of-execution listener is notified before the event is posted; every other
            // exception goes to the base processException.
            onEndExecuteListener.onRequestExecuted(this);
            eventBus.post(event);
        } else {
            super.processException(ex);
        }
    }
}
