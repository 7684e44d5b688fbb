package ru.wz.android.models.interfaces

interface IFileInfo {

    var localUrl: String?

    var remoteUrl: String?

    var loaded: Long

    var size: Long

    val fileName: String

    /**
     * Callers must handle null here.
     */
    val preview: String?

    var payload: Any?

    val isImage: Boolean

    var status: Int

    companion object {
        /**
         * Values for status. Only the error status is negative, and no constant uses 1.
         */
        const val STATUS_NOT_PROCESSED = 0
        const val STATUS_ERROR = -1
        const val STATUS_PROCESSED = 2
        const val STATUS_IN_PROGRESS = 3
    }
}
