/*
 * Describes a GET to v1/common-order under api/settings/, typed to SettingsCommonOrderGetResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

class SettingsCommonOrderGetRequest() : GeneralGetRequest(
    "api/settings/",
    "v1/common-order", null,
    SettingsCommonOrderGetResponse::class.java
)
