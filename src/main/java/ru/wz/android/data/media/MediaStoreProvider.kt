/*
 * Copies a local file into the shared Downloads collection through MediaStore. copyFileToDownloads
 * first picks a display name that no Downloads entry already uses, querying by DISPLAY_NAME once
 * per candidate. It then derives the MIME type from the local path, inserts a new row and streams
 * the file's bytes into it. Exceptions are printed, not rethrown, so the caller gets no failure
 * signal. MediaStore.Downloads requires API level 29 or higher.
 */
package ru.wz.android.data.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.FileInputStream
import ru.wz.android.utils.extensions.byClass.getMimeType

object MediaStoreProvider {
    private val TAG = this.javaClass.simpleName

    fun copyFileToDownloads(context: Context, filename: String, fileLocalPath: String) {
        try {
            val contentResolver = context.contentResolver

            val newFilename = deduplicateFilename(contentResolver, filename)

            val mimeType = Uri.parse("file://$fileLocalPath").getMimeType(context)
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, newFilename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            }

            // insert can return null, in which case no stream is opened and the else branch only
            // logs.
            val fileDownloadedUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            val outputStream = fileDownloadedUri?.let { contentResolver.openOutputStream(it) }
            if (outputStream != null) {
                Log.v(TAG, "Copy file $filename to MediaStore.Downloads.$newFilename")

                // use closes both streams even if copyTo throws partway.
                outputStream.use { out ->
                    val inputStream = FileInputStream(fileLocalPath)

                    inputStream.use { it.copyTo(out) }
                }
            } else {
                Log.e(TAG, "Can't copy file $filename")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tries the name as given, then inserts a counter before the last dot, always starting from
     * the original name, so "a.mp4" becomes "a(1).mp4", then "a(2).mp4", never "a(1)(1).mp4".
     */
    private fun deduplicateFilename(contentResolver: ContentResolver, subjectName: String): String {
        var newName = subjectName
        var i = 0
        while (findUriForFile(contentResolver, newName) != null) {
            i++
            val extensionSeparatorIndex = subjectName.lastIndexOf('.')
            // Names without an extension get the counter appended at the end
            val name = if (extensionSeparatorIndex >= 0) subjectName.substring(0, extensionSeparatorIndex) else subjectName
            // The extension keeps its dot, and only the part after the last dot counts, so
            // "x.tar.gz" becomes "x.tar(1).gz".
            val extension = if (extensionSeparatorIndex >= 0) subjectName.substring(extensionSeparatorIndex, subjectName.length) else ""
            newName = "$name($i)$extension"
        }

        return newName
    }

    /**
     * Returns a Uri for the first row whose display name matches exactly, or null when nothing
     * matches or the query yields no cursor; deduplicateFilename only tests the result for null.
     */
    private fun findUriForFile(contentResolver: ContentResolver, name: String): Uri? {
        var uri: Uri? = null

        val cursor: Cursor? = contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            null,
            "${MediaStore.MediaColumns.DISPLAY_NAME} == ?",
            arrayOf(name),
            null,)
        // use closes the cursor on both branches.
        cursor?.use {
            if (it.count != 0) {
                it.moveToFirst()
                val uriColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
                val mediaStoreId = it.getString(uriColumn)
                // The Uri is built from the row's _ID appended to the Images media base URI, not
                // the Downloads one.
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    .buildUpon()
                    .appendPath(mediaStoreId)
                    .build()
                Log.v(TAG, "Found: $uri")
            } else {
                Log.v(TAG, "File $name not found")
            }
        }

        return uri
    }
}
