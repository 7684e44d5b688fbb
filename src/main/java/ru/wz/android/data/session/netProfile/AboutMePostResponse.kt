/*
 * Response for the about-me POST; it adds no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.session.netProfile

import ru.wz.android.home.net.GeneralNetworkEvent

class AboutMePostResponse : GeneralNetworkEvent()
