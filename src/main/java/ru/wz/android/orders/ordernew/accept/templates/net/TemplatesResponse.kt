/*
 * Keeps the template list inside a private wrapper; reading templates before data is set throws
 * UninitializedPropertyAccessException.
 */
package ru.wz.android.orders.ordernew.accept.templates.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplatesResponse : GeneralNetworkEvent() {

    private lateinit var data: Templates

    var templates : List<Template>
    get() = data.templates
    set(value) { data = Templates(value) }

    private class Templates(val templates : List<Template>)
}
