package ru.wz.android.utils.wz

import kotlin.jvm.JvmStatic

object NumericHelper {
    /**
     * Drops the leading digit of version codes above 999999.
     */
    @JvmStatic
    fun stripVersionCodes(version: String): Int {
        var v = version.toInt()
        if (v > 999999) {
            // Example: 12345678 has 8 digits, so expo is 10^7 and the result is 2345678.
            val expo = Math.pow(10.0, Math.log10(v.toDouble()).toInt().toDouble()).toInt()
            v %= expo
        }
        return v
    }
}
