/*
 * A simple event whose only extra parameter is the given method, stored under the key "method".
 */
package ru.wz.android.analytics

class AnalyticsEventWithMethod(
    categoryName: String?,
    eventName: String?,
    method: String
) : SimpleAnalyticsEvent(categoryName!!, eventName!!) {

    init {
        val map = HashMap<String, Any>()
        map["method"] = method
        super.setAdditionalParams(map)
    }
}
