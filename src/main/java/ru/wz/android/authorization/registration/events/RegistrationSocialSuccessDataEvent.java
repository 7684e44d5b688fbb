/*
 * Result event for a successful social registration, holding network type, user id, email and
 * token. Implementing IAccessTokenFieldProvider lets the presenter rebuild an AccessToken from it
 * for the follow-up social login.
 */
package ru.wz.android.authorization.registration.events;

import ru.wz.android.authorization.IAccessTokenFieldProvider;
import ru.wz.android.mvp.DataEvent;

public class RegistrationSocialSuccessDataEvent
        extends
        DataEvent
        implements IAccessTokenFieldProvider {

	private String userId;
	private String email;
	private String token;
	private String networkType;

	/**
	 * Argument order is network type first, then user id, email and token.
	 */
	public RegistrationSocialSuccessDataEvent(String networkType, String userId, String email, String token) {
		this.userId = userId;
		this.email = email;
		this.token = token;
		this.networkType = networkType;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	@Override
	public String getAccessToken() {
		// The interface getters delegate to getToken and getNetworkType, so both pairs of names
		// always return the same fields.
		return getToken();
	}

	@Override
	public String getSocialType() {
		return getNetworkType();
	}

	public String getToken() {
		return token;
	}

	public String getNetworkType() {
		return networkType;
	}

    @Override
    public String getEmail() {
        return email;
    }
}
