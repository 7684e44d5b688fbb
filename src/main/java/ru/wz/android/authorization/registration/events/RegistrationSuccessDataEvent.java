package ru.wz.android.authorization.registration.events;

import ru.wz.android.mvp.DataEvent;

/**
 * Email registration went through; carries the email that was registered.
 */
public class RegistrationSuccessDataEvent extends DataEvent {

	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
