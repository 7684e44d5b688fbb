/*
 * Pairs a recording outcome with its file, which may be null.
 */
package ru.wz.android.data.media.models

import java.io.File

data class MediaRecordResult(
    val result: Result,
    val file: File?
) {
    enum class Result {
        Normal,
        MaxDuration,
        Failure
    }
}
