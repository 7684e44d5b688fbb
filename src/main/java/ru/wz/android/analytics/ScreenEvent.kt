/*
 * Analytics event for a shown screen: the label holds the screen name, and the activity, when
 * known, lets the provider report a screen view. Category, action and extra parameters are always
 * null.
 */
package ru.wz.android.analytics

import android.app.Activity

import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.utils.CommonUtils

class ScreenEvent : AnalyticEvent {
    override var label: String? = null
        private set
    override var activity: Activity? = null
        private set

    override val action: String?
        get() = null
    override val category: String?
        get() = null
    override val additionalParams: Map<String, Any>?
        get() = null

    constructor(screenName: String, view: IView?) {
        this.label = screenName
        try {
            // If the context is not an Activity, the cast throws and the catch leaves activity
            // null, while the label stays set.
            this.activity = CommonUtils.getContextFromMVPView(view) as Activity?
        }
        catch (ex: java.lang.ClassCastException) {
            // ничего не делаем: контекст может быть не активити
        }
    }

    constructor(screenName: String, activity: Activity?) {
        this.label = screenName
        this.activity = activity
    }
}
