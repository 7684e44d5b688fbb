/*
 * Screen transitions for registration; the presenter opens login, with or without an email, the
 * license, and the email-sent screen.
 */
package ru.wz.android.authorization.registration.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IRegistrationNavigator
		extends
		INavigator {
	void goHome();
	
	void goLogin();
	
	void goLogin(final String email);
	
	void showLicense();
	
	void showSuccessEmailRegistration(final String email);
}
