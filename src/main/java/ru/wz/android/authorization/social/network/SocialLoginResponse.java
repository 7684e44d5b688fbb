/*
 * Holds the login response for a social sign-in, together with the network id, user id and social
 * token that were sent. SocialLoginRequest sets these values when it binds its parameters, and the
 * setScopes call it makes is inherited from the superclass.
 */
package ru.wz.android.authorization.social.network;

import ru.wz.android.authorization.loginNew.net.LoginResponse;

public class SocialLoginResponse extends LoginResponse {

    private String networkId;
    private String userId;
    private String socialToken;

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getSocialToken() { return socialToken; }

    public void setSocialToken(String socialToken) { this.socialToken = socialToken; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
