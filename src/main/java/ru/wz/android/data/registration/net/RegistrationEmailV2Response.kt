/*
 * Response type for RegistrationEmailV2Request that the second RegistrationEmailResult.parse
 * overload reads.
 */
package ru.wz.android.data.registration.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RegistrationEmailV2Response : GeneralNetworkEvent()
