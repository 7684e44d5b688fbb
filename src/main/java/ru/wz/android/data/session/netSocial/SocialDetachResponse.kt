/*
 * Response for the social detach POST; it adds no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.session.netSocial

import ru.wz.android.home.net.GeneralNetworkEvent

class SocialDetachResponse : GeneralNetworkEvent()
