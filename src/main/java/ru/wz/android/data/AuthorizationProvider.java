/*
 * Turns authorization actions into network requests: each public method builds one request object
 * from its arguments and passes it to the shared NetworkProvider through sendIfNotExecuted,
 * returning nothing to the caller. The two login calls also attach the device id from
 * DeviceInfoProvider. The code-request call converts its integer method into an AuthMethodEnum
 * first.
 */
package ru.wz.android.data;

import ru.wz.android.authorization.AuthMethodEnum;
import ru.wz.android.authorization.loginNew.net.LoginRequest;
import ru.wz.android.authorization.social.network.SocialLoginRequest;
import ru.wz.android.data.authorization.net.AccountActivateRequest;
import ru.wz.android.data.authorization.net.LoginCodeSendV2Request;
import ru.wz.android.data.authorization.net.SettingsAuthGetRequest;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkProvider;

public class AuthorizationProvider {
	private static final String TAG = AuthorizationProvider.class.getSimpleName();

	protected final NetworkProvider networkProvider;
	private final DeviceInfoProvider deviceInfoProvider;
	private final PreferencesProvider preferencesProvider;

	public AuthorizationProvider(
			NetworkProvider network_provider,
			DeviceInfoProvider device_info_provider,
			PreferencesProvider preferences_provider
	) {
		networkProvider = network_provider;
        deviceInfoProvider = device_info_provider;
        preferencesProvider = preferences_provider;
	}

	/**
	 * Logs in by user id and code. getDeviceId is called on each login, so every request carries
	 * the device id current at that moment.
	 */
	public void login(String user_id, String code) {
		LoginRequest request = new LoginRequest(
				user_id,
				code,
				deviceInfoProvider.getDeviceId()
		);
		networkProvider.sendIfNotExecuted(request);
	}

	/** Login by destination (phone or email) with the code sent by authMethod. */
	public void login(String destination, String code, String captchaToken, int authMethod) {
		networkProvider.sendIfNotExecuted(new LoginRequest(destination, code, captchaToken, null, authMethod, deviceInfoProvider.getDeviceId()));
	}

	/** Asks for a login code for destination, sent by the AuthMethodEnum whose value is authMethod. */
	public void auth(String destination, int authMethod, String captchaToken) {
		// authMethod is turned into an AuthMethodEnum here, so callers pass the enum's integer
		// value rather than the enum itself.
		networkProvider.sendIfNotExecuted(new LoginCodeSendV2Request(destination, AuthMethodEnum.Companion.fromInt(authMethod), captchaToken, null));
	}

	public void loginSocial(String socialNetwork, String socialNetworkId, String accessToken) {
		networkProvider.sendIfNotExecuted(new SocialLoginRequest(socialNetwork, socialNetworkId, accessToken));
	}

	/**
	 * Requests the authorization settings. Like the other methods, it hands the request to
	 * sendIfNotExecuted and neither waits for nor returns a response.
	 */
	public void getAuthSettings() {
		networkProvider.sendIfNotExecuted(new SettingsAuthGetRequest());
	}

	public void confirmAccount(String id, String hash, String userDownloadedApp) {
		networkProvider.sendIfNotExecuted(new AccountActivateRequest(id, hash, userDownloadedApp));
	}

}
