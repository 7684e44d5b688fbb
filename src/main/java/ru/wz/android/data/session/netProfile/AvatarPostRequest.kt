package ru.wz.android.data.session.netProfile

import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.home.net.GeneralPostRequest

class AvatarPostRequest(
    storageFile: StorageFile
) : GeneralPostRequest(
    group = "api/user/",
    path = "v1/avatar",
    responseTypeClass = AvatarPostResponse::class.java
) {
    /**
     * The body is the storage file's own JSON, serialized once at construction.
     */
    override val json: String = storageFile.json.toString()
}
