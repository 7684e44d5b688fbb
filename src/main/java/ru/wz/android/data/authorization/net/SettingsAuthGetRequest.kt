/*
 * Fetches the auth settings with a GET, parsed as SettingsAuthGetResponse.
 */
package ru.wz.android.data.authorization.net

import ru.wz.android.home.net.GeneralGetRequest

internal class SettingsAuthGetRequest : GeneralGetRequest(
    "api/settings/",
    "v1/auth",
    responseClass = SettingsAuthGetResponse::class.java
)
