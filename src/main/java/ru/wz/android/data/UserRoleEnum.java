/*
 * Maps user roles to stored ints by ordinal, and separately to a notification role where 0 means
 * employer.
 */
package ru.wz.android.data;

public enum UserRoleEnum {
	UNDEFINED,
	WORKER,
	EMPLOYER;

	public static UserRoleEnum fromInt(int i) {
		return UserRoleEnum.values()[i];
	}

	public int toInt() {
		return this.ordinal();
	}

	public static UserRoleEnum fromNotifyRole(int role) {
		return role == 0? EMPLOYER: WORKER;
	}

	public static int toNotifyRole(UserRoleEnum role) {
		// UNDEFINED also maps to 1, so it comes back as WORKER.
		return role == EMPLOYER? 0: 1;
	}
}
