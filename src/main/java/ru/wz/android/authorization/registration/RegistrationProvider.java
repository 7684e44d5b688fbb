/*
 * Thin wrapper over NetworkProvider: each method builds one registration request, email or social,
 * and passes it to sendRequest, returning nothing.
 */
package ru.wz.android.authorization.registration;

import ru.wz.android.data.authorization.net.RegistrationEmailRequest;
import ru.wz.android.data.authorization.net.RegistrationSocialRequest;
import ru.wz.android.network.NetworkProvider;

public class RegistrationProvider {

	private NetworkProvider provider;

	public RegistrationProvider(NetworkProvider provider) {
		this.provider = provider;
	}

	public void register(String username, String email, boolean enableSubscription) {
		provider.sendRequest(new RegistrationEmailRequest(username, email, enableSubscription));
	}

	public void registerFromSocial(String socialType, String userId, String accessToken, String username, boolean enableSubscription) {
		// Arguments reach RegistrationSocialRequest in the order they arrive, so callers must put
		// username after accessToken.
		provider.sendRequest(new RegistrationSocialRequest(socialType, userId, accessToken, username, enableSubscription));
	}
}
