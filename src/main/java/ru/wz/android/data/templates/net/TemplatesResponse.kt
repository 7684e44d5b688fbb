/*
 * Keeps the template list inside a private wrapper and exposes it through the templates property.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplatesResponse : GeneralNetworkEvent() {
    private inner class Templates(val templates: List<Template>)

    /**
     * Reading templates before data is set throws UninitializedPropertyAccessException.
     */
    private lateinit var data: Templates

    var templates: List<Template>
        get() { return data.templates }
        set(value) { data = Templates(value) }
}
