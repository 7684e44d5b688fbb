package ru.wz.android.authorization.loginNew.net;

import ru.wz.android.authorization.net.TokenUpdateResponse;

/**
 * Token reply to a login request. Login, code and scopes are not in the reply: the request binds
 * the values it sent.
 */
public class LoginResponse extends TokenUpdateResponse {

	/**
	 * Values the server puts in "error" / "error_description".
	 */
	public static final String ERROR_SERVER_ERROR = "server_error";
	public static final String ERROR_INVALID_LOGIN_CODE = "invalid_login_code";
	public static final String ERROR_LOGIN_CODE_EXPIRED = "login_code_expired";
	public static final String ERROR_INVALID_CREDENTIALS = "invalid_username_or_password";
	public static final String ERROR_NOT_ACTIVATED = "not_activated";

	private transient String login;
	private transient String code;
	private transient String scopes;

	public void setError(String error) {
		this.error = error;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getScopes() {
		return scopes;
	}

	public void setScopes(String scopes) {
		this.scopes = scopes;
	}
}
