/*
 * Describes a GET to v1/customer-order under api/settings/, typed to
 * SettingsCustomerOrderGetResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

class SettingsCustomerOrderGetRequest() : GeneralGetRequest(
    "api/settings/",
    "v1/customer-order", null,
    SettingsCustomerOrderGetResponse::class.java
)
