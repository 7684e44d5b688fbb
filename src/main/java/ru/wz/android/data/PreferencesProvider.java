/*
 * Wraps Android SharedPreferences for app-wide values. Most getters and setters read or write one
 * key in the default preferences file, while the stored user string lives in a separate
 * "UserProfile" file. The auth token and the logic test questions and answers are stored as Gson
 * JSON strings and parsed back on read. Writes use apply, which returns before the value reaches
 * disk; saveUser is the exception and uses commit, which blocks until written. Getters fall back
 * to fixed defaults when a key is absent.
 */
package ru.wz.android.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import ru.wz.android.models.AuthToken;
import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;

public class PreferencesProvider {

	private static final String CODE_REQUEST_UNLOCK_TIME = "PREFERENCE_CODE_REQUEST_UNLOCK_TIME";
	private static final String KEY_APP_VERSION = "deviceinfo_app_version";
	private static final String KEY_OS_VERSION = "deviceinfo_os_version";
	private  static final String PREFERENCE_AUTH_TOKEN = "PREFERENCE_AUTH_TOKEN";
	private static final String PREFERENCE_FULL_PHONE_FOR_PHONE_CONFIRM = "PREFERENCE_FULL_PHONE_FOR_PHONE_CONFIRM";
	/**
	 * These key names are public, so other code can read the same entries directly through
	 * getSharedPreferences.
	 */
	public static final String PREFERENCE_LAST_SENT_TIME = "PREFERENCE_LAST_SENT_TIME";
    public static final String PREFERENCE_NOTIFICATIONS_HELP_SHOWN = "PREFERENCE_NOTIFICATIONS_HELP_SHOWN";
	public static final String PREFERENCE_NOTIFICATION_CLICK_TIME = "PREFERENCE_NOTIFICATION_CLICK_TIME";
	private static final String PREFERENCE_PUSH_TOKEN_WAS_SENT = "PREFERENCE_TOKEN_PUSH_WAS_SENT_NEW_TYPE";
	private static final String PREFERENCE_USER = "PREFERENCE_USER_ID";

	private static final String STATUS_ONLINE_TIME = "PREFERENCE_STATUS_ONLINE_TIME";
	private static final String PREFERENCE_LOGIC_QUESTIONS = "PREFERENCE_LOGIC_QUESTIONS";
	private static final String PREFERENCE_LOGIC_ANSWERS = "PREFERENCE_LOGIC_ANSWERS";
	/**
	 * Seconds an order status change waits (with its undo snackbar shown) before it is sent.
	 */
	private static final int STATUS_UNDO_TIMEOUT_SECONDS = 5;
	/**
	 * The preferences are fetched from this context on each call instead of being kept in a field.
	 */
	private Context context;

	public  PreferencesProvider(Context context) {
        this.context = context;
	}

	public SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private SharedPreferences getSharedPreferencesForUserProfile() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        return context.getSharedPreferences("UserProfile",0);
    }

	/**
	 * Returns an empty string when no user was saved. It is synchronized on this instance together
	 * with saveUser, so a read never overlaps a write through the same provider.
	 */
	public synchronized String getUser() {
		return (getSharedPreferencesForUserProfile().getString(PREFERENCE_USER, ""));
	}

    public synchronized void saveUser(String userInfo) {
		// commit writes synchronously, so the user is on disk when this returns. putString with
		// null removes the key, so getUser then returns the empty default.
		getSharedPreferencesForUserProfile().edit().putString(PREFERENCE_USER, userInfo).commit();
    }

    public synchronized void setPushTokenSent(boolean sent) {
		getSharedPreferences().edit().putBoolean(PREFERENCE_PUSH_TOKEN_WAS_SENT, sent).apply();
	}

	public synchronized boolean isPushTokenSent() {
		return getSharedPreferences().getBoolean(PREFERENCE_PUSH_TOKEN_WAS_SENT, false);
	}

	public void saveAuthToken(AuthToken token) {
		getSharedPreferences().edit().putString(PREFERENCE_AUTH_TOKEN, new Gson().toJson(token)).apply();
	}

	/**
	 * Returns null when no token is stored; otherwise the JSON written by saveAuthToken is parsed
	 * back with Gson.
	 */
	public AuthToken getAuthToken() {
		String json = getSharedPreferences().getString(PREFERENCE_AUTH_TOKEN, null);

		if (json != null) {
			return new Gson().fromJson(json, AuthToken.class);
		} else {
			return null;
		}
	}

	public void removeAuthToken() {
		getSharedPreferences().edit().remove(PREFERENCE_AUTH_TOKEN).apply();
	}

	public String getAppVersion() {
		return getSharedPreferences().getString(KEY_APP_VERSION, "");
	}

	public String getOsVersion() {
		return getSharedPreferences().getString(KEY_OS_VERSION, "");
	}

	public void saveAppVersion(String version) {
		getSharedPreferences().edit().putString(KEY_APP_VERSION, version).apply();
	}

	public void saveOsVersion(String version) {
		getSharedPreferences().edit().putString(KEY_OS_VERSION, version).apply();
	}


    public void setCodeRequestUnlockTime(long unlockTime) {
		getSharedPreferences().edit().putLong(CODE_REQUEST_UNLOCK_TIME, unlockTime).apply();
	}

	public long getCodeRequestUnlockTime() {
		return getSharedPreferences().getLong(CODE_REQUEST_UNLOCK_TIME, 0L);
	}

    public long getLastSentTime() {
        return getSharedPreferences().getLong(PREFERENCE_LAST_SENT_TIME, 0L);
    }

	public void setLastSentTime(long mLastSentTime) {
        getSharedPreferences().edit().putLong(PREFERENCE_LAST_SENT_TIME, mLastSentTime).apply();
    }

    public long getOnlineUpdatePeriod() {
        // Defaults to 60000 ms (60 seconds) when no period was stored.
        return getSharedPreferences().getLong(STATUS_ONLINE_TIME, TimeUnit.SECONDS.toMillis(60));
    }

	public void setOnlineUpdatePeriod(long onlineUpdateInterval) {
	    // Periods of 10 seconds or less are ignored and the previous value stays: 10000 ms is
	    // dropped, while 10001 ms is stored.
	    if(onlineUpdateInterval > TimeUnit.SECONDS.toMillis(10)) {
            getSharedPreferences()
                    .edit()
                    .putLong(STATUS_ONLINE_TIME, onlineUpdateInterval)
                    .apply();
        }
    }

    public void setFullPhone(String phone) {
		getSharedPreferences().edit().putString(PREFERENCE_FULL_PHONE_FOR_PHONE_CONFIRM, phone).apply();
	}

	public String getFullPhone () {
		// Returns null, not an empty string, when no phone was saved.
		return getSharedPreferences().getString(PREFERENCE_FULL_PHONE_FOR_PHONE_CONFIRM, null);
	}

	public void setNotificationsHelpShown(int attemptsCount) {
		getSharedPreferences().edit().putInt(PREFERENCE_NOTIFICATIONS_HELP_SHOWN, attemptsCount).apply();
	}

	public int getNotificationsHelpShown() {
		return getSharedPreferences().getInt(PREFERENCE_NOTIFICATIONS_HELP_SHOWN, 0);
	}

	public boolean isNotificationsHelpShown() {
		// Checks only that the key exists, so any stored count makes this true, even 0 written by
		// setNotificationsHelpShown(0).
		return getSharedPreferences().contains(PREFERENCE_NOTIFICATIONS_HELP_SHOWN);
	}

	public void setNotificationReceivedTime(Long time) {
		// time is unboxed for putLong, so passing null throws NullPointerException.
		getSharedPreferences().edit().putLong(PREFERENCE_NOTIFICATION_CLICK_TIME, time).apply();
	}

	public Long getNotificationReceivedTime() {
		return (getSharedPreferences().getLong(PREFERENCE_NOTIFICATION_CLICK_TIME, 0L));
	}

	public int getStatusUndoTimeout() {
		// A constant, not read from preferences: always 5.
		return STATUS_UNDO_TIMEOUT_SECONDS;
	}

	public void saveLogicTestQuestions(LogicQuestions questions) {
		getSharedPreferences().edit().putString(PREFERENCE_LOGIC_QUESTIONS, new Gson().toJson(questions)).apply();
	}

	public LogicQuestions getLogicQuestions() {
		// null when none were saved.
		return new Gson().fromJson(getSharedPreferences().getString(PREFERENCE_LOGIC_QUESTIONS, null), LogicQuestions.class);
	}

	public void saveLogicTestAnswers(LogicAnswers answers) {
		getSharedPreferences().edit().putString(PREFERENCE_LOGIC_ANSWERS, new Gson().toJson(answers)).apply();
	}

	public LogicAnswers getLogicAnswers() {
		// null when none were saved.
		return new Gson().fromJson(getSharedPreferences().getString(PREFERENCE_LOGIC_ANSWERS, null), LogicAnswers.class);
	}

	/**
	 * Only the answers are removed; saved questions stay.
	 */
	public void removeLogicAnswers() {
		getSharedPreferences().edit().remove(PREFERENCE_LOGIC_ANSWERS).apply();
	}

}
