/*
 * Event carrying an email; the registration presenter answers it by opening the login screen with
 * that address.
 */
package ru.wz.android.authorization.registration.events;

import ru.wz.android.mvp.DataEvent;

public class RegistrationAcceptedDialogClosedEvent extends DataEvent {

	private String email;

	public RegistrationAcceptedDialogClosedEvent(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}
}
