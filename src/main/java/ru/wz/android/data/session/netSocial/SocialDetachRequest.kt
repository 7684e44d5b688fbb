/*
 * Posts to api/account/ v1/detach, where the {provider} placeholder is paired with the getProvider
 * value of networkId so the path names the network.
 */
package ru.wz.android.data.session.netSocial

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.utils.extensions.byClass.getProvider

class SocialDetachRequest(val networkId: String) : GeneralPostRequest(
    "api/account/",
    "v1/detach/{provider}",
    mutableListOf("{provider}" to "${networkId.getProvider()}"),
    SocialDetachResponse::class.java,
)
