/*
 * Plain analytics event built from a category, an action, an optional label and optional extra
 * parameters; it never carries an activity.
 */
package ru.wz.android.analytics

import android.app.Activity

open class SimpleAnalyticsEvent @JvmOverloads constructor(
    categoryName: String?,
    eventName: String?,
    label: String? = ""
) : AnalyticEvent {

    /**
     * Defaults to an empty string, which the Firebase provider treats as no label.
     */
    final override var label: String? = label
    final override var action: String? = eventName
    final override var category: String? = categoryName

    private var params: MutableMap<String, Any>? = null

    constructor(
        categoryName: String?,
        eventName: String?,
        label: String?,
        additionalParams: MutableMap<String, Any>?
    ) : this(categoryName, eventName, label) {
        this.params = additionalParams
    }

    fun setAdditionalParams(additionalParams: MutableMap<String, Any>?) {
        this.params = additionalParams
    }

    override val additionalParams: Map<String, Any>?
        get() {
            // The getter writes into the stored map itself, the same one passed to the constructor
            // or setter: a map with a "value" key gains "currency" = "RUB" on every read.
            this.params?.run {
                if (this.containsKey("value")) {
                    this["currency"] = "RUB"
                }
            }

            return this.params
        }

    override val activity: Activity?
        get() = null
}
