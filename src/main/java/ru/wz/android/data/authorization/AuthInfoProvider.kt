package ru.wz.android.data.authorization

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.wz.android.BuildConfig
import ru.wz.android.authorization.net.TokenUpdateResponse
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.models.AuthToken

/**
 * The signed-in account: its login, OAuth token and order PIN code. The account (named by its
 * login) and its token live in AccountManager under ACCOUNT_TYPE (the app's authenticator,
 * WZAuthenticatorService), the PIN code in the "AuthInfo" preferences file. An account exists
 * from createAccount until removeAccount; authTokenFlow emits every token change.
 */
@Singleton
class AuthInfoProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesProvider: PreferencesProvider
) {
    companion object {
        val ACCOUNT_TYPE = BuildConfig.APPLICATION_ID
        private const val KEY_PIN_CODE = "AUTH_INFO_PIN_CODE"

        /**
         * Authorization header of the requests sent before sign-in (login, social login): HTTP
         * Basic with the application id as the client and an empty secret.
         */
        @JvmStatic
        fun getClientAuthKey(): String =
            "Basic " + Base64.encodeToString("${BuildConfig.APPLICATION_ID}:".toByteArray(), Base64.NO_WRAP)
    }

    private val accountManager: AccountManager
        get() = AccountManager.get(context)

    private val _authTokenFlow = MutableStateFlow<AuthToken?>(
        getAccount()?.let { accountManager.peekAuthToken(it, ACCOUNT_TYPE) }?.let { Gson().fromJson(it, AuthToken::class.java) })
    val authTokenFlow: StateFlow<AuthToken?> = _authTokenFlow.asStateFlow()

    /** Same as getAuthToken(), for property-style callers. */
    val authToken: AuthToken?
        @JvmName("currentAuthToken") get() = _authTokenFlow.value

    /** Same as getAccount(), for property-style callers. */
    val account: Account?
        @JvmName("currentAccount") get() = getAccount()

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("AuthInfo", Context.MODE_PRIVATE)

    /** Stores the account (replacing an earlier one) and its token; the password is not kept. */
    @Synchronized
    fun createAccount(login: String?, password: String?, token: AuthToken) {
        getAccount()?.let { accountManager.removeAccountExplicitly(it) }
        accountManager.addAccountExplicitly(Account(login?.ifEmpty { null } ?: ACCOUNT_TYPE, ACCOUNT_TYPE), null, null)
        setToken(token)
    }

    /** null while no account was created, or after removeAccount. */
    fun getAccount(): Account? = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    /** Forgets the account with its token, and the PIN code. */
    @Synchronized
    fun removeAccount() {
        getAccount()?.let { accountManager.removeAccountExplicitly(it) }
        preferences.edit().remove(KEY_PIN_CODE).apply()
        _authTokenFlow.value = null
    }

    fun getAuthToken(): AuthToken? = _authTokenFlow.value

    /** The access token held in memory, without reading the preferences again. */
    fun getCachedAccessToken(): String? = _authTokenFlow.value?.accessToken

    fun getRefreshToken(): String? = getAuthToken()?.refresh_token

    /**
     * Replaces the token with the refreshed one. False when the response carries an error or no
     * access token, or when there is no token to refresh.
     */
    @Synchronized
    fun updateToken(response: TokenUpdateResponse?): Boolean {
        val current = getAuthToken() ?: return false
        if (response == null || response.error != null || response.accessToken == null) return false
        setToken(
            AuthToken(
                response.accessToken,
                System.currentTimeMillis() + 1000L * response.expiresIn,
                token_type = response.tokenType ?: current.token_type,
                refresh_token = response.refreshToken ?: current.refresh_token,
                scope = current.scope,
                networkId = current.networkId
            )
        )
        return true
    }

    fun getPinCode(): String? = preferences.getString(KEY_PIN_CODE, null)

    /** null removes the stored PIN code. */
    fun updatePinCode(pinCode: String?) {
        preferences.edit().apply {
            if (pinCode == null) remove(KEY_PIN_CODE) else putString(KEY_PIN_CODE, pinCode)
        }.apply()
    }

    private fun setToken(token: AuthToken) {
        getAccount()?.let { accountManager.setAuthToken(it, ACCOUNT_TYPE, Gson().toJson(token)) }
        _authTokenFlow.value = token
    }
}
