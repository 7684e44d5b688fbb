/*
 * Response class of UserRolePostRequest; it adds no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.session.net

import ru.wz.android.home.net.GeneralNetworkEvent

class UserRolePostResponse : GeneralNetworkEvent()
