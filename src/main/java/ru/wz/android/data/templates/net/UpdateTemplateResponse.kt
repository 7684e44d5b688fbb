/*
 * Response for template create and update calls.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralNetworkEvent

open class UpdateTemplateResponse : GeneralNetworkEvent() {
    var templateId: Int = 0

    /**
     * Any nonzero result counts as an error, so result 1 fails even when the base reports none.
     */
    override fun hasErrors(): Boolean {
        return super.hasErrors() || result != 0
    }
}
