/*
 * GET request for storage v1/settings, decoded into StorageSettingsGetResponse, with baseUrl
 * overridden to "alt".
 */
package ru.wz.android.data.files.net

import ru.wz.android.home.net.GeneralGetRequest

class StorageSettingsGetRequest : GeneralGetRequest(
    "storage/",
    "v1/settings",
    responseClass = StorageSettingsGetResponse::class.java
) {
    override fun baseUrl(): String
    = "alt"

}
