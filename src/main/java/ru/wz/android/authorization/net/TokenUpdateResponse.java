/*
 * Holds the fields of a token reply as read by Gson, mapping snake_case JSON keys to camelCase
 * fields, and exposes them through read-only getters.
 */
package ru.wz.android.authorization.net;

import com.google.gson.annotations.SerializedName;

import ru.wz.android.home.net.GeneralNetworkEvent;

public class TokenUpdateResponse extends GeneralNetworkEvent {
	/**
	 * No SerializedName here, so it is read from the JSON key "error" by field name.
	 */
	protected String error;
	@SerializedName("access_token")
	protected String accessToken;
	@SerializedName("expires_in")
	protected int expiresIn;
	@SerializedName("token_type")
	protected String tokenType;
	@SerializedName("refresh_token")
	protected String refreshToken;
	@SerializedName("error_description")
	protected String errorDescription;
	/**
	 * Both int fields stay 0 when their keys are absent, so a missing attempts_left looks the same
	 * as zero attempts left.
	 */
	@SerializedName("attempts_left")
	protected int remainAttempts;

	public String getError() {
		return error;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public int getExpiresIn() {
		return expiresIn;
	}

	public String getTokenType() {
		return tokenType;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public int getRemainAttempts() { return remainAttempts; }
}
