/*
 * Work the registration presenter delegates: email sign-up, social sign-up once the token has an
 * email, and social login after social success or failure code 1050.
 */
package ru.wz.android.authorization.registration.interfaces;

import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IRegistrationInteractor
		extends
		Interactor {
	void makeRegistration(String username, String email, boolean enableSubscription);
	
	void makeSocialRegistration(String socialType, AccessToken aToken, boolean enableSubscription);
	
	void loginSocial(String socialType, AccessToken aToken);
	
	}
