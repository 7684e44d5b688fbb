/*
 * Empty response type for the template-use request; it adds no fields.
 */
package ru.wz.android.orders.ordernew.accept.templates.net

import ru.wz.android.home.net.GeneralNetworkEvent

class UseTemplateResponse : GeneralNetworkEvent()
