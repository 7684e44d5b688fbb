/*
 * Describes one analytics event; every property may be null.
 */
package ru.wz.android.analytics

import android.app.Activity

interface AnalyticEvent {
    val category: String?

    val action: String?

    val label: String?

    val additionalParams: Map<String, Any>?

    val activity: Activity?
}
