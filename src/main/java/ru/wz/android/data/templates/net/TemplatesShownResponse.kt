/*
 * Response event for the banner-shown call, with no fields beyond its base.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralNetworkEvent

class TemplatesShownResponse:GeneralNetworkEvent()
