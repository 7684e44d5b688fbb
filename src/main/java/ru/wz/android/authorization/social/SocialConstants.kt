/*
 * Keeps the network ids that SocialNetworkFragment and SocialNetworkFactory key adapters by, along
 * with per-network type strings, and maps a network id to its auth type.
 */
package ru.wz.android.authorization.social

object SocialConstants {

    const val GOOGLE_PLUS_NETWORK_ID = "Google+"

    const val FACEBOOK_NETWORK_ID = "Facebook"

    const val AUTH_SOCIAL_TYPE_GOOGLE = "social_google"

    const val AUTH_SOCIAL_TYPE_FB = "social_facebook"

    const val URL_SOCIAL_TYPE_GOOGLE = "g"

    const val URL_SOCIAL_TYPE_FB = "fb"

    const val FACEBOOK_ID = "id"

    const val FACEBOOK_EMAIL = "email"

    @JvmStatic
    fun getAuthTypeByNetworkId(networkId: String): String {
        // Matching is exact and case-sensitive: "Facebook" gives "social_facebook", and any string
        // other than the two ids, such as "facebook", throws.
        return when(networkId) {
            FACEBOOK_NETWORK_ID -> AUTH_SOCIAL_TYPE_FB
            GOOGLE_PLUS_NETWORK_ID -> AUTH_SOCIAL_TYPE_GOOGLE
            else -> throw RuntimeException("Unknown social network $networkId! Did you forget to add new network?")
        }
    }
}
