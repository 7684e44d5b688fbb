/*
 * Realm-stored file record holding a name, local and remote URLs, a type code, sizes and a status,
 * exposed through IFileInfo. The constructor copies its arguments into the stored fields. When no
 * name is given, it derives one from the remote URL, then from the local path. Equality compares
 * the local URL, remote URL and name. The hash uses only the name and is computed once.
 */
package ru.wz.android.models

import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.utils.extensions.byClass.getNameFromUrl

@RealmClass
open class File(name: String? = null, lUrl: String? = null, url: String? = null,
                type: Int = FILE_TYPE_UNKNOWN, status: Int = 0,
                size: Long = 0, previewUrl: String? = null) : RealmModel, IFileInfo {
    var name: String? = null
    var lUrl: String? = null // Local URL
    var url: String? = null  // Remote URL
    var type: Int = 0
    var previewUrl: String? = null
    override var size: Long = 0   // Original file size (in bytes)
    override var loaded: Long = 0 // Data loaded (in bytes)
    override var status: Int = 0
    /**
     * Realm does not store this field, so it is empty again after the object is reloaded.
     */
    @Ignore
    override var payload: Any? = null
    private var _hashCode: Int? = null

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

    /**
     * Tries, in order, a non-empty name, the name taken from the remote URL, the text after the
     * last slash of the local URL, then an empty string; for example, lUrl "/a/b/c.jpg" gives
     * "c.jpg".
     */
    override val fileName: String
        get() = if (name != null && !name!!.isEmpty())
            name!!
        else if (url != null)
            url!!.getNameFromUrl()
        else if (lUrl != null)
            lUrl!!.replaceFirst(Regex(".*/"), "")
        else
            ""

    override val preview: String?
        get() = previewUrl

    override val isImage: Boolean
        get() = type == FILE_TYPE_IMAGE

    /**
     * Only sets the type; passing false leaves the current type as it is.
     */
    fun setIsImage(isImage: Boolean) {
        if (isImage) type = FILE_TYPE_IMAGE
    }

    fun isAudio(): Boolean {
        return type == FILE_TYPE_SOUND
    }

    fun setIsAudio(isAudio: Boolean) {
        if (isAudio) type = FILE_TYPE_SOUND
    }

    override fun equals(other: Any?): Boolean {
        if (other !is File) return false
        if (this.lUrl != other.lUrl) return false
        if (this.url != other.url) return false
        return if (this.name != other.name) false else true

    }

    /**
     * Computed from the name on the first call and then reused, so a name changed later does not
     * alter the returned hash.
     */
    override fun hashCode(): Int {
        if (_hashCode == null) {
            _hashCode = if (name != null) name!!.hashCode() else 0
        }
        return _hashCode!!
    }

    override fun toString(): String {
        return "$name - $status"
    }

    companion object {
        const val FILE_TYPE_UNKNOWN = 0
        const val FILE_TYPE_IMAGE = 1
        const val FILE_TYPE_SOUND = 2
        const val FILE_TYPE_VIDEO = 3
        const val FILE_TYPE_DOCUMENT = 4
    }


    init {
        this.name = name
        this.lUrl = lUrl
        this.url = url
        this.type = type
        this.status = status
        this.size = size
        this.previewUrl = previewUrl
        // Only a null name triggers the fallback; an empty-string name is kept as it is.
        if (this.name == null) {
            this.name = fileName
        }
    }
}
