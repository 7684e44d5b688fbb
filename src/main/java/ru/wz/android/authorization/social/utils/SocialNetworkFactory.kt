/*
 * Creates network adapters by id. Only the Google+ id yields an object; every other id, Facebook
 * included, gives null, which SocialNetworkFragment.setSocialNetworks skips.
 */
package ru.wz.android.authorization.social.utils

import ru.wz.android.authorization.social.SocialConstants

/**
 * фабрика - класс для создания соцсетей
 * добавлять новые соцсети в этот файл
 */
class SocialNetworkFactory: ISocialNetworkFactory {
    override fun createSocialNetwork(networkId: String,
                                     loginListener: AbstractSocialNetwork.SocialNetworkLoginListener?,
                                     errorListener: AbstractSocialNetwork.SocialNetworkErrorListener?): AbstractSocialNetwork? {

        // The comparison is exact, so "google+" also returns null.
        return if (SocialConstants.GOOGLE_PLUS_NETWORK_ID == networkId) {
            GooglePlusSocialNetwork(loginListener, errorListener)
        } else null

    }
}
