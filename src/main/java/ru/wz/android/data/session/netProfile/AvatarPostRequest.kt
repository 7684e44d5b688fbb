/*
 * Posts a stored file's JSON to api/user/ v1/avatar to set the avatar.
 */
package ru.wz.android.data.session.netProfile

import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.home.net.GeneralPostRequest

class AvatarPostRequest(
    storageFile: StorageFile
) : GeneralPostRequest(
    service = "api/user/",
    action = "v1/avatar",
    responseClass = AvatarPostResponse::class.java
) {
    /**
     * Built once at construction, so the body reflects the file as it was then.
     */
    override val json: String = storageFile.getJson().toString()
}
