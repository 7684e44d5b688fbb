/*
 * Reply to the storage settings request; data holds the maximum file size in megabytes and in
 * bytes.
 */
package ru.wz.android.data.files.net

import ru.wz.android.home.net.GeneralNetworkEvent

class StorageSettingsGetResponse : GeneralNetworkEvent() {
    var data : Data? = null

    data class Data(
        val maxFileSizeInMb: Long,
        val maxFileSizeInBytes: Long
    )
}
