/*
 * Serializable value type carrying synonim, panMask and a nullable countryCode.
 */
package ru.wz.android.data.finances.models

import java.io.Serializable

data class WalletPostParameters(
    val synonim: String,
    val panMask: String,
    val countryCode: String?
): Serializable
