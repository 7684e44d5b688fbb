package ru.wz.android.data;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import ru.wz.android.data.session.models.UserPrivate;

public class SessionProvider {
	private static final String TAG = SessionProvider.class.getSimpleName();

	protected UserPrivate user;

	protected PreferencesProvider preferencesProvider;

	public SessionProvider(PreferencesProvider preferences_provider) {
		preferencesProvider = preferences_provider;
	}

	/**
	 * Loads the user from preferences once and caches it; returns null when nothing is stored or
	 * the parsed public id is 0.
	 */
	public UserPrivate getUser() {
		if (user == null) {
			// Спрашиваем из памяти
			String data = preferencesProvider.getUser();

			if (!TextUtils.isEmpty(data)) {
				user = new Gson().fromJson(data, UserPrivate.class);
			}

			// Нет информации о пользователе, возвращаем null
			if ((user == null) || user.getPublic().getId() == 0) {
				Log.v(TAG, "Cannot parse user's json: " + data);
				user = null;
				return null;
			}
		}

		return user;
	}

	/** Reads the user from preferences again, past the cached one. */
	public UserPrivate getUserForce() {
		user = null;
		return getUser();
	}

	/** True when no user is stored. */
	public boolean isLoggedOut() {
		return getUser() == null;
	}

	/** Keeps the login email where PreferencesRepository.getLoginEmail reads it. */
	public void setEmail(String email) {
		preferencesProvider.getSharedPreferences().edit().putString("PREFERENCE_LOGIN_EMAIL", email).apply();
	}

	/** Lets the user that arrives next be read again from preferences, past the cached one. */
	public void allowUserUpdate() {
		user = null;
	}

	public void saveUser(final UserPrivate u) {
		user = u;
		// A null user clears the cache and is passed to preferences as null.
		if(user != null) {
			preferencesProvider.saveUser(new Gson().toJson(user));
		}
		else preferencesProvider.saveUser(null);
	}

}
