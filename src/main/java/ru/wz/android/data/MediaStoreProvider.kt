/*
 * Copies a local file into the shared Downloads collection through MediaStore, whose Downloads
 * table exists from Android 10 on. It first finds a display name not yet present by querying
 * Downloads for each candidate. It then inserts a row with that name and a MIME type derived from
 * the local path, and streams the file bytes into the row. Any exception is printed and swallowed,
 * so callers get no result or error signal.
 */
package ru.wz.android.data

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.FileInputStream
import ru.wz.android.utils.FileUtils

object MediaStoreProvider {
  private val TAG = javaClass.simpleName

  fun copyFileToDownloads(context: Context,
                          filename: String,
                          fileLocalPath: String) {
    try {
      val resolver = context.contentResolver
      val uniqueFileName = deduplicateFilename(resolver, filename)
      @Suppress("UnnecessaryVariable")
      val downloaded = uniqueFileName
      val mimeType = FileUtils.getMimeType(context, Uri.parse("file://${fileLocalPath}"))
      val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, downloaded)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
      }

      val newFileUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
      // Null when the insert returns no URI or no stream opens; then nothing is copied and only an
      // error is logged.
      val outputStream = newFileUri?.run { resolver.openOutputStream(this) }
      if (outputStream != null)  {
        Log.v(TAG, "Copy file $filename to MediaStore.Downloads.$downloaded")
        // use closes both streams even if the copy throws.
        FileInputStream(fileLocalPath).use { input -> outputStream.use { input.copyTo(it) } }
      } else {
        Log.e(TAG, "Can't copy file $filename")
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun deduplicateFilename(resolver: ContentResolver, filename: String): String {
    var fileName = filename
    var idx = 0
    // Each candidate costs one query, and suffixes are always built from the original name: if
    // "report.pdf" is taken, the next candidates are "report(1).pdf" and then "report(2).pdf";
    // "notes" becomes "notes(1)".
    while (findUriForFile(resolver, fileName) != null) {
      idx += 1
      // names without an extension get the counter at the end
      val lastDot = filename.lastIndexOf('.').let { if (it < 0) filename.length else it }
      val front = filename.substring(0, lastDot)
      val back = filename.substring(lastDot, filename.length)
      fileName = "$front($idx)$back"
    }
    return fileName
  }

  private fun findUriForFile(resolver: ContentResolver, filename: String): Uri? {
    // The caller checks only whether the returned URI is null, so this acts as an existence test
    // on the display name.
    return resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, null,
      "${MediaStore.Downloads.DISPLAY_NAME} == ?", arrayOf(filename), null)?.use { cursor ->
      if (cursor.count != 0) {
        cursor.moveToFirst()
        val idCol = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
        val id = cursor.getString(idCol)
        val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val newUri = baseUri.buildUpon().appendPath(id).build()
        Log.v(TAG, "Found: $newUri")
        newUri
      } else {
        Log.v(TAG, "File $filename not found")
        null
      }
    }
  }
}
