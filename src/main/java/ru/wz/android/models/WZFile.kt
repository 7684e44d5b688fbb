/*
 * Describes a file known by a display name, a local path and a remote URL, and implements
 * IFileInfo by mapping remoteUrl onto url and localUrl onto lUrl. When no name is passed, the
 * constructor fills it from fileName, which tries name, then the name taken from url, then lUrl
 * with everything up to its last slash removed, and finally an empty string. Equality compares
 * lUrl, url and name, while hashCode uses name alone and caches it on the first call, so later
 * changes to name do not alter the hash.
 */
package ru.wz.android.models

import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.utils.extensions.byClass.getNameFromUrl
import ru.wz.android.utils.extensions.byClass.isImageFile

open class WZFile(
    var name: String? = null,
    var lUrl: String? = null,
    var url: String? = null,
    var storageFile: StorageFile? = null,
    override var status: Int = 0,
    override var size: Long = 0L,
    var previewUrl: String? = null
) : IFileInfo {

    override var loaded: Long = 0L
    override var payload: Any? = null

    private var _hashCode: Int? = null

    init {
        if (name == null) {
            name = fileName
        }
    }

    val statusName: String
        get() {
            return when (status) {
                IFileInfo.STATUS_ERROR -> "Error"
                IFileInfo.STATUS_NOT_PROCESSED -> "NotProcessed"
                IFileInfo.STATUS_PROCESSED -> "Processed"
                IFileInfo.STATUS_IN_PROGRESS -> "InProgress"
                else -> "Unknown"
            }

        }

    override var remoteUrl: String?
        get() = url
        set(value) {
            url = value
        }

    override var localUrl: String?
        get() = lUrl
        set(value) {
            lUrl = value
        }

    override val fileName: String
        get() {
            val name = this.name
            val url = this.url
            val lUrl = this.lUrl
            // For example, no name, a null url and lUrl /data/x/photo.jpg give photo.jpg.
            return if (!name.isNullOrEmpty()) name
            else url?.getNameFromUrl()
                ?: lUrl?.replaceFirst(Regex(".*/"), "")
                ?: ""
        }

    override val preview: String?
        get() = previewUrl

    override val isImage: Boolean
        get() = name?.isImageFile() ?: false

    override fun equals(other: Any?): Boolean {
        if (other !is WZFile)
            return false
        if (this.lUrl != other.lUrl)
            return false
        if (this.url != other.url)
            return false
        return this.name == other.name
    }

    override fun hashCode(): Int {
        if (_hashCode == null)
            _hashCode = name?.hashCode() ?: 0
        return this._hashCode!!
    }

    override fun toString() = "$name - $statusName - $size bytes"
}
