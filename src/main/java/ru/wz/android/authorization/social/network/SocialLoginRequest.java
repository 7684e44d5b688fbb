/*
 * Builds the POST request that sends a social-network sign-in to the identity endpoint's
 * connect/token path. The constructor fixes the network id, the user id and the social access
 * token. getParams sends these values with the required scopes as name/value pairs, and getHeaders
 * adds the client authorization key. bindRequestParametersToEvent copies the same values onto the
 * SocialLoginResponse event, so the code handling the response can see which sign-in it belongs
 * to.
 */
package ru.wz.android.authorization.social.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.spitter.PostRequest;

public class SocialLoginRequest extends PostRequest {

    private static final String SCOPE = "scope";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String USER_ID = "userId";
    private static final String GRANT_TYPE = "grant_type";
    private static final String AUTH_HEADER = "Authorization";

    private final String networkId;
    private final String userId;
    private final String accessToken;

    public SocialLoginRequest(String networkId, String userId, String accessToken) {
        this.networkId = networkId;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    protected String getAction() {
        return null;
    }

    @Override
    protected String buildUrl() {
        // The path is appended with no separator, so the address configured under "alt" is
        // expected to end with a slash.
        return networkConfiguration.getAddress("alt") + "api/identity/connect/token";
    }

    @Override
    public List<Pair<String, String>> getParams() {
        List<Pair<String, String>> arguments = new ArrayList<>();
        // The network id is sent as the grant_type value, not under a field of its own.
        arguments.add(new Pair<>(GRANT_TYPE, networkId));
        arguments.add(new Pair<>(USER_ID, userId));
        arguments.add(new Pair<>(ACCESS_TOKEN, accessToken));
        arguments.add(new Pair<>(SCOPE, NetworkConfiguration.REQUIRED_SCOPES));
        return arguments;
    }

    @Override
    public void bindRequestParametersToEvent(NetworkEvent eventClass) {
        super.bindRequestParametersToEvent(eventClass);
        // Values are copied only when the event is a SocialLoginResponse. A null event or an event
        // of another type gets only the base-class binding.
        if (eventClass != null && getEventClass().isInstance(eventClass)) {
            SocialLoginResponse event = (SocialLoginResponse) getEventClass().cast(eventClass);
            event.setNetworkId(networkId);
            event.setUserId(userId);
            event.setSocialToken(accessToken);
            event.setScopes(NetworkConfiguration.REQUIRED_SCOPES);
        }
    }

    @Override
    protected Class<? extends NetworkEvent> getEventClass() {
        return SocialLoginResponse.class;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(AUTH_HEADER, AuthInfoProvider.Companion.getClientAuthKey());
        return headers;
    }
}
