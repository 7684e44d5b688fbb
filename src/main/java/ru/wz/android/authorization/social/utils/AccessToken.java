package ru.wz.android.authorization.social.utils;

/**
 * What a social network gives back after a login: the user's id there, the email (may be
 * missing) and the token the server checks.
 */
public class AccessToken {

    private final String userId;
    private final String email;
    private final String token;

    public AccessToken(String userId, String email, String token) {
        this.userId = userId;
        this.email = email;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
