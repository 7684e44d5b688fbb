/*
 * Reads and writes the attached flag of SocialSettings by network id. Only "Facebook" and
 * "Google+" match, so any other id is ignored on write and reads as false.
 */
package ru.wz.android.profile

import ru.wz.android.data.session.models.SocialSettings

fun SocialSettings.setSocialStatusByNetworkId(networkId: String, attached: Boolean) {
    when (networkId) {
        "Facebook" -> fbAttached = attached
        "Google+" -> googleAttached = attached
    }
}

fun SocialSettings.getSocialStatusByNetworkId(networkId: String): Boolean {
    return when (networkId) {
        "Facebook" -> fbAttached
        "Google+" -> googleAttached
        else -> false
    }
}
