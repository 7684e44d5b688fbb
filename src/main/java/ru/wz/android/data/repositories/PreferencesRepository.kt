/*
 * Keeps small pieces of app state in the SharedPreferences from the injected provider, one key per
 * value: a vacancies filter, rate-app, promo, tutorial and subscription-warning flags, an update
 * version, and the login email and name. Each setter opens an editor, writes one key and calls
 * apply, so later reads in the same process see the new value while the disk write happens in the
 * background. Each getter reads the same key with a fixed default, and the defaults differ from
 * key to key. The vacancies filter is kept as text: setVacanciesFilter writes it,
 * getVacanciesFilter strips it to comma-separated numbers, and getVacanciesFilterList parses
 * those.
 */
package ru.wz.android.data.repositories

import javax.inject.Inject
import javax.inject.Singleton
import ru.wz.android.data.PreferencesProvider

@Singleton
open class PreferencesRepository @Inject constructor(
    private val preferencesProvider: PreferencesProvider
) {

    /**
     * Vacancies Filter
     */
    protected val VACANCIES_FILTER = "PREFERENCE_VACANCIES_FILTER"
    private val NEED_TO_RATE_APP = "PREFERENCE_NEED_TO_RATE_APP"
    private val RATE_APP_SHOWN_VERSION = "PREFERENCE_RATE_APP_SHOWN_VERSION"
    private val NEED_PROMO_TO_FIEND = "PREFERENCE_NEED_PROMO_TO_FRIEND"
    private val TUTORIAL_CANDIDATES_SWIPE = "PREFERENCE_TUTORIAL_CANDIDATES_SWIPE"
    private val NEED_FIRST_ORDER_CREATION_SEND = "PREFERENCE_NEED_FIRST_ORDER_CREATION_SEND"
    private val PROCESSED_APP_UPDATE_VERSION = "PROCESSED_APP_UPDATE_VERSION"
    private val SUBSCRIPTION_END_SOON_72H_SHOWN = "PREFERENCE_SUBSCRIPTION_END_SOON_72H_SHOWN"
    private val SUBSCRIPTION_END_SOON_24H_SHOWN = "PREFERENCE_SUBSCRIPTION_END_SOON_24H_SHOWN"
    private val LOGIN_EMAIL = "PREFERENCE_LOGIN_EMAIL"
    private val LOGIN_NAME = "PREFERENCE_LOGIN_NAME"
    /**
     * Stores the array's printed form: intArrayOf(3, 15) becomes "[3, 15]", and an empty array
     * becomes "[]".
     */
    open fun setVacanciesFilter(filter: IntArray) {
        preferencesProvider.getSharedPreferences()
            .edit()
            .putString(VACANCIES_FILTER, filter.map { it.toString() }.toTypedArray().contentToString())
            .apply()
    }

    open fun getVacanciesFilter(): String? {
        // Undoes the stored form, so "[3, 15]" comes back as "3,15" and "[]" as an empty string;
        // the result is null only when the key was never written.
        return preferencesProvider.getSharedPreferences().getString(VACANCIES_FILTER, null)?.removeSurrounding("[", "]")?.removePrefix(",")?.replace(" ", "")
    }

    open fun getVacanciesFilterList() : IntArray? {
        // Turns "3,15" into [3, 15] and drops any piece that is not an integer, so an empty stored
        // filter gives an empty array rather than null.
        return getVacanciesFilter()?.split(",")?.mapNotNull { it.toIntOrNull() }?.toIntArray()
    }

    /**
     * Rate App
     */

    open fun setNeedToRateApp(value: Boolean) {
        preferencesProvider.getSharedPreferences().edit()
            .putBoolean(NEED_TO_RATE_APP, value).apply()
    }

    /**
     * Defaults to false, unlike the promo and tutorial flags below, which default to true.
     */
    open fun getNeedToRateApp(): Boolean =
        preferencesProvider.getSharedPreferences().getBoolean(NEED_TO_RATE_APP, false)

    open fun setRateAppShownVersion(value: Int) {
        preferencesProvider.getSharedPreferences().edit()
            .putInt(RATE_APP_SHOWN_VERSION, value).apply()
    }

    /**
     * Returns 0 when no version has been stored yet.
     */
    open fun getRateAppShownVersion(): Int =
        preferencesProvider.getSharedPreferences().getInt(RATE_APP_SHOWN_VERSION, 0)

    /**
     * Need show promo to friend
     */

    open fun setNeedShowPromoToFriend(value: Boolean) {
        preferencesProvider.getSharedPreferences().edit()
            .putBoolean(NEED_PROMO_TO_FIEND, value).apply()
    }

    open fun getNeedShowPromoToFriend(): Boolean =
        preferencesProvider.getSharedPreferences().getBoolean(NEED_PROMO_TO_FIEND, true)

    /**
     * Need show Candidates swipe tutorial
     */

    open fun setNeedShowCandidatesSwipeTutorial(value: Boolean) {
        preferencesProvider.getSharedPreferences().edit()
            .putBoolean(TUTORIAL_CANDIDATES_SWIPE, value).apply()
    }

    open fun getNeedShowCandidatesSwipeTutorial(): Boolean =
        preferencesProvider.getSharedPreferences().getBoolean(TUTORIAL_CANDIDATES_SWIPE, true)

    /**
     * Need send first order creation
     */

    open fun setFirstOrderCreationSend(value: Boolean) {
        preferencesProvider.getSharedPreferences().edit()
            .putBoolean(NEED_FIRST_ORDER_CREATION_SEND, value).apply()
    }

    open fun getFirstOrderCreationSend(): Boolean =
        preferencesProvider.getSharedPreferences().getBoolean(NEED_FIRST_ORDER_CREATION_SEND, true)

    /**
     * Sets the processed application update version.
     *
     * @param value The processed app version code.
     */
    open fun setProcessedAppUpdateVersion(value: Int) {
        preferencesProvider.getSharedPreferences().edit()
            .putInt(PROCESSED_APP_UPDATE_VERSION, value).apply()
    }

    /**
     * Retrieves the last processed application update version.
     *
     * @return The last processed app version code. Returns 0 if none was stored.
     */
    open fun getProcessedAppUpdateVersion(): Int =
        preferencesProvider.getSharedPreferences().getInt(PROCESSED_APP_UPDATE_VERSION, 0)

    /** Marks the notifications help as shown; a stage count already saved is kept. */
    open fun setNotificationsHelpShown(value: Boolean) {
        // Passing false does nothing, so this method can never clear the flag.
        if (value && !preferencesProvider.isNotificationsHelpShown) {
            preferencesProvider.notificationsHelpShown = 0
        }
    }

    /* Subscription related getters / setters */

    open fun setSubscriptionEndSoon72hShown(value: Boolean) {
        preferencesProvider.getSharedPreferences().edit()
            .putBoolean(SUBSCRIPTION_END_SOON_72H_SHOWN, value).apply()
    }

    open fun isSubscriptionEndSoon72hShown(): Boolean {
        // Defaults to true when the key has never been written, so it reads as shown until a
        // setter stores false.
        return preferencesProvider.getSharedPreferences().getBoolean(SUBSCRIPTION_END_SOON_72H_SHOWN, true)
    }

    open fun setSubscriptionEndSoon24hShown(value: Boolean) {
        preferencesProvider.getSharedPreferences().edit()
            .putBoolean(SUBSCRIPTION_END_SOON_24H_SHOWN, value).apply()
    }

    open fun isSubscriptionEndSoon24hShown(): Boolean {
        return preferencesProvider.getSharedPreferences().getBoolean(SUBSCRIPTION_END_SOON_24H_SHOWN, true)
    }

    /**
     * Login Email
     */

    open fun setLoginEmail(value: String?) {
        // Passing null removes the key, so getLoginEmail returns null afterwards.
        preferencesProvider.getSharedPreferences().edit()
            .putString(LOGIN_EMAIL, value).apply()
    }

    open fun getLoginEmail() : String? =
        preferencesProvider.getSharedPreferences().getString(LOGIN_EMAIL, null)

    /**
     * Login Name
     */

    open fun setLoginName(value: String?) {
        preferencesProvider.getSharedPreferences().edit()
            .putString(LOGIN_NAME, value).apply()
    }

    open fun getLoginName() : String? =
        preferencesProvider.getSharedPreferences().getString(LOGIN_NAME, null)
}
