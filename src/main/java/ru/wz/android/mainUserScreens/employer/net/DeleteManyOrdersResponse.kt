/*
 * Response event for the bulk order delete, adding no fields.
 */
package ru.wz.android.mainUserScreens.employer.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeleteManyOrdersResponse : GeneralNetworkEvent()
