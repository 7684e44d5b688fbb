/*
 * Carries the error code of a failed email registration, which the presenter maps to a specific or
 * generic view error.
 */
package ru.wz.android.authorization.registration.events;

import ru.wz.android.mvp.DataEvent;

public class RegistrationFailDataEvent extends DataEvent {

	private int errorCode;

	public RegistrationFailDataEvent(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
