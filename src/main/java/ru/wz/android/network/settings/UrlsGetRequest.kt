/*
 * GET request to v1/urls under api/settings/, parsed into UrlsGetResponse.
 */
package ru.wz.android.network.settings

import ru.wz.android.home.net.GeneralGetRequest

class UrlsGetRequest : GeneralGetRequest(
    "api/settings/",
    "v1/urls",
    responseClass = UrlsGetResponse::class.java
)
