/*
 * Describes a GET to v1/urls under api/settings/, typed to UrlsGetResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

class UrlsGetRequest : GeneralGetRequest(
    "api/settings/",
    "v1/urls",
    null,
    UrlsGetResponse::class.java
)
