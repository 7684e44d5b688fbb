package ru.wz.android.models

/**
 * The OAuth token of the session, kept in the preferences as JSON. expiresOn is epoch
 * milliseconds; scope lists the granted scopes separated by spaces; networkId names the social
 * network of a social login, null for a login by mail or phone.
 */
data class AuthToken(
    val accessToken: String?,
    val expiresOn: Long,
    val token_type: String? = null,
    val refresh_token: String? = null,
    val scope: String? = null,
    val networkId: String? = null
) {
    val scopes: String?
        get() = scope
}
