/*
 * Identifies the device maker by comparing Build.MANUFACTURER case-insensitively, so "Xiaomi" or
 * "SAMSUNG" also match.
 */
package ru.wz.android.utils

import android.os.Build

object DeviceUtils {

    fun isXiaomiDevice(): Boolean {
        return "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    fun isHuaweiDevice(): Boolean {
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    fun isSamsungDevice(): Boolean {
        return "samsung".equals(Build.MANUFACTURER, ignoreCase = true)
    }
}
