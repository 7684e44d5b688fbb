/*
 * Builds the POST that trades a refresh token for new tokens. The URL is the identity token path
 * on the "alt" address, and the parameters carry grant type, refresh token, device id and the
 * app's fixed scopes in that order. The Authorization header carries the client key, and the reply
 * is mapped to TokenUpdateResponse.
 */
package ru.wz.android.authorization.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.spitter.PostRequest;

/**
 * Asks the identity token endpoint for a new access token in exchange for the refresh token.
 * AuthenticationInterceptor builds it with createRequest() and runs it on its own client.
 */
public class TokenUpdateRequest extends PostRequest {

    private static final String GRANT_TYPE = "grant_type";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String DEVICE_ID = "deviceId";
    private static final String SCOPE = "scope";
    private static final String AUTH_HEADER = "Authorization";

    /**
     * Both values are passed into the parameters unchanged; nothing here checks them for null.
     */
    private final String refreshToken;
    private final String deviceId;

    public TokenUpdateRequest(String refreshToken, String deviceId) {
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
    }

    @Override
    protected String getAction() {
        // Returns no action; the full address comes from buildUrl.
        return null;
    }

    @Override
    protected String buildUrl() {
        // Same identity endpoint as the social login, on the "alt" address.
        return networkConfiguration.getAddress("alt") + "api/identity/connect/token";
    }

    @Override
    public List<Pair<String, String>> getParams() {
        List<Pair<String, String>> arguments = new ArrayList<>();
        // "refresh_token" serves twice: as the value of grant_type here and as the name of the
        // next parameter.
        arguments.add(new Pair<>(GRANT_TYPE, REFRESH_TOKEN));
        arguments.add(new Pair<>(REFRESH_TOKEN, refreshToken));
        arguments.add(new Pair<>(DEVICE_ID, deviceId));
        // Scopes come from NetworkConfiguration and not from the caller, so each refresh asks for
        // the same set.
        arguments.add(new Pair<>(SCOPE, NetworkConfiguration.REQUIRED_SCOPES));
        return arguments;
    }

    @Override
    protected Class<? extends NetworkEvent> getEventClass() {
        return TokenUpdateResponse.class;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The header holds the client's key and not any user token, so the refresh does not depend
        // on the access token it replaces.
        headers.put(AUTH_HEADER, AuthInfoProvider.Companion.getClientAuthKey());
        return headers;
    }
}
