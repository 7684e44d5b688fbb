/*
 * Builds a POST request that trades a login code for a token at the "alt" address, identifying the
 * user either by destination (with optional captcha and a method number) or by user id. getParams
 * lays out the parameter pairs, and getHeaders adds the client authorization key. The reply is
 * read as a LoginResponse, and bindRequestParametersToEvent copies the login, code and scopes that
 * were sent onto it. A JsonSyntaxException is not passed to the base handling; it becomes a
 * server-error LoginResponse posted on the event bus.
 */
package ru.wz.android.authorization.loginNew.net;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.mvp.NetworkEvent;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.spitter.PostRequest;

/*
 * Request for new login API
 */
public class LoginRequest extends PostRequest {

	private static final String DESTINATION = "destination";
	private static final String GRANT_TYPE = "grant_type";
	private static final String CODE = "code";
	private static final String METHOD = "method";
	private static final String CAPTCHA_ID = "captchaID";
	private static final String CAPTCHA = "captcha";
	private static final String SCOPE = "scope";
	private static final String USER_ID = "user_id";

	private static final String AUTH_HEADER = "Authorization";


	/**
	 * Public and mutable, so it can still be changed after construction; getParams and
	 * bindRequestParametersToEvent read it at call time.
	 */
	public String destination = null;

	public String user_id = null;

	private final String deviceId;
	private final String code;
	private String captcha = null;
	private String captchaId = null;
	private int method;

	/**
	 * Destination flow: user_id stays null, so destination is what identifies the user, and
	 * captcha values are sent only when they are non-null.
	 */
	public LoginRequest(
			String destination,
			String code,
			String captcha,
			String captchaId,
			int method,
			String deviceId) {

		this.destination = destination;
		this.code = code;
		this.captcha = captcha;
		this.captchaId = captchaId;
		this.deviceId = deviceId;
		this.method = method;
	}

	/**
	 * User-id flow: destination, captcha and captchaId stay null and method is 0, so the request
	 * sends user_id and method "0" with no captcha pairs.
	 */
	public LoginRequest(String userId, String internalCode, String deviceId) {
		this.user_id = userId;
		this.code = internalCode;
		this.deviceId = deviceId;
		this.method = 0;
	}

	@Override
	protected String getAction() {
		return null;
	}

	@Override
	protected Class<? extends NetworkEvent> getEventClass() {
		return LoginResponse.class;
	}

	@Override
	protected String buildUrl() {
		// getAction returns null; the endpoint comes only from this address plus the fixed path.
		return networkConfiguration.getAddress("alt") + "api/identity/connect/token";
	}

	@Override
	public List<Pair<String, String>> getParams() {
		List<Pair<String, String>> params = new ArrayList<>();

		params.add(new Pair<>(GRANT_TYPE, "login_code"));
		params.add(new Pair<>(CODE, code));

		// user_id takes precedence when both are set, and if neither is set no identity pair is
		// sent. For example, userId "42" gives grant_type, code, user_id=42, method=0, scope and
		// agentId, in that order.
		if (user_id != null) {
			params.add(new Pair<>(USER_ID, user_id));
		} else if (destination != null){
			params.add(new Pair<>(DESTINATION, destination));
		}

		// Always sent, even when it is 0.
		params.add(new Pair<>(METHOD, String.valueOf(method)));

		// Captcha and captchaId are checked separately, so either one can be sent without the
		// other.
		if (captcha != null) {
			params.add(new Pair<>(CAPTCHA, captcha));
		}
		if (captchaId != null) {
			params.add(new Pair<>(CAPTCHA_ID, captchaId));
		}
		params.add(new Pair<>(SCOPE, NetworkConfiguration.REQUIRED_SCOPES));
		params.add(new Pair<>("agentId", deviceId));

		return params;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<>();
		headers.put(AUTH_HEADER, AuthInfoProvider.Companion.getClientAuthKey());
		return headers;
	}

	@Override
	public void bindRequestParametersToEvent(NetworkEvent responseEvent) {
		super.bindRequestParametersToEvent(responseEvent);
		LoginResponse event = (LoginResponse) responseEvent;
		// Uses the same precedence as getParams, so the login on the event matches the one sent;
		// if both are null, setLogin is not called.
		if (user_id != null) {
			event.setLogin(user_id);
		} else if (destination != null){
			event.setLogin(destination);
		}
		event.setCode(code);
		event.setScopes(NetworkConfiguration.REQUIRED_SCOPES);
	}

	@Override
	protected void processException(Exception e) {
		// This path never calls bindRequestParametersToEvent, so the posted event carries only the
		// error fields and no login, code or scopes. The end listener is called before the event
		// is posted.
		if (e instanceof JsonSyntaxException) {
			LoginResponse loginResponse = new LoginResponse();
			loginResponse.setError(LoginResponse.ERROR_SERVER_ERROR);
			loginResponse.setErrorDescription(LoginResponse.ERROR_SERVER_ERROR);
			onEndExecuteListener.onRequestExecuted(LoginRequest.this);
			eventBus.post(loginResponse);
		} else {
			super.processException(e);
		}
	}

	public String getCode() {
		return code;
	}
}
