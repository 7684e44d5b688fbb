/*
 * Response event for template deletion, with nothing added to its base.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeleteTemplateResponse() : GeneralNetworkEvent() {
}
