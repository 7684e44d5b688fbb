/*
 * Describes a GET to v1/page-settings under api/user/, typed to PageSettingsGetResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

class PageSettingsGetRequest() : GeneralGetRequest(
    "api/user/",
    "v1/page-settings", null,
    PageSettingsGetResponse::class.java
)
