/*
 * Carries a failed social registration to its handler. The error code is fixed when the event is
 * created, and the social account fields are filled by setters afterwards. The access-token
 * interface reads those fields back.
 */
package ru.wz.android.authorization.registration.events;

import ru.wz.android.authorization.IAccessTokenFieldProvider;
import ru.wz.android.mvp.DataEvent;

/**
 * Social registration failed with the server's error code. It keeps the social account data, so
 * the handler can log in with it instead.
 */
public class RegistrationSocialFailDataEvent extends DataEvent implements IAccessTokenFieldProvider {

	/**
	 * The only value set at construction; every other field stays null until its setter runs.
	 */
	private final int errorCode;
	private String socialNetworkType;
	private String email;
	private String userId;
	private String accessToken;

	public RegistrationSocialFailDataEvent(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getSocialNetworkType() {
		return socialNetworkType;
	}

	public void setSocialNetworkType(String socialNetworkType) {
		this.socialNetworkType = socialNetworkType;
	}

	@Override
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String getSocialType() {
		// Returns the same field as getSocialNetworkType, under the interface's name.
		return socialNetworkType;
	}
}
