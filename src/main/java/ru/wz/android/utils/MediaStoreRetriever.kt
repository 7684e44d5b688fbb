/*
 * Turns picked URIs into local URIs ready to send, working on the IO dispatcher.
 * retrieveFilesAsync asks retrieveInfo for each URI's name and size and drops those that yield
 * null. retrieveInfo reads them from the file itself for file-scheme URIs, or from a content
 * resolver query otherwise, then hands them to processErrors, which toasts the first failed check
 * on the main thread. Accepted file URIs pass through unchanged; other URIs are copied through
 * copyTemporaryFile and replaced by the URI it returns.
 */
package ru.wz.android.utils

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.utils.extensions.byClass.copyTemporaryFile
import ru.wz.android.utils.extensions.byClass.getFileName
import ru.wz.android.utils.extensions.byClass.isAllowedFile
import ru.wz.android.utils.extensions.byClass.isFileNameLengthNormal
import ru.wz.android.utils.extensions.byClass.isFileNameValid
import ru.wz.android.utils.extensions.byClass.sizeToString

object MediaStoreRetriever {
    private val TAG: String = this.javaClass.simpleName

    internal data class FileInfo(val uri: Uri, val name: String, val size: Long)

    /**
     * The Deferred resolves to the accepted URIs in input order, or to an empty list when no
     * application context or content resolver is available.
     */
    fun retrieveFilesAsync(uris: List<Uri>, coroutineScope: CoroutineScope): Deferred<List<Uri>> {
        return coroutineScope.async(Dispatchers.IO) {
            Log.v(TAG, "Retrieve files: ${uris.size}")
            val list = mutableListOf<Uri>()

            val appContext = WZApplication.appContext ?: return@async list
            val contentResolver: ContentResolver = appContext.contentResolver ?: return@async list
            val files = mutableListOf<FileInfo>()
            uris.forEach { uri ->
                val info = retrieveInfo(contentResolver, uri)
                if (info != null) {
                    files += info
                }
            }
            Log.v(TAG, "Resolved files: ${files.size}")

            files.forEach { info ->
                if (info.uri.scheme == "file") {
                    // A file-scheme URI already names a readable path, so it is kept without
                    // copying.
                    list.add(info.uri)
                } else {
                    // A failed open or copy only prints the stack trace and drops that URI; a null
                    // stream drops it silently.
                    try {
                        contentResolver.openInputStream(info.uri)?.let { inputStream ->
                            val uri = info.uri.copyTemporaryFile(inputStream, info.name)
                            list.add(uri)
                        }
                    } catch (ex: java.io.IOException) {
                        ex.printStackTrace()
                    }
                }
            }

            return@async list
        }
    }

    internal suspend fun retrieveInfo(contentResolver: ContentResolver, uri: Uri): FileInfo? {

        Log.v(TAG, "Retrieve uri: $uri. Scheme: ${uri.scheme}")
        var fileInfo: FileInfo? = null

        if (uri.scheme == "file") {
            val path = uri.path
            if (path != null) {
                val name = uri.getFileName(context = WZApplication.appContext)
                // File.length returns 0 for a missing file, which processErrors then reports as an
                // unknown error.
                val size = File(path).length()
                Log.v(TAG, "Retrieved info: $name - $size")
                // Falls back to the last path segment when getFileName yields null.
                fileInfo = FileInfo(uri, name ?: File(path).name, size)
            }
        } else {
            val returnCursor =
                contentResolver.query(uri, null, null, null, null)

            returnCursor?.use { cursor ->
                /*
                * Get the column indexes of the data in the Cursor,
                * move to the first row in the Cursor, get the data,
                * and log it.
                */

                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // An empty cursor leaves fileInfo null, so the URI is skipped without a toast.
                if (!cursor.moveToFirst()) return@use

                val name = cursor.getString(nameIndex)
                val size = cursor.getLong(sizeIndex)

                Log.v(TAG, "Retrieved info: $name - $size")

                // A missing or empty name or a size of exactly 0 drops the URI silently; a
                // negative size passes here and is reported by processErrors.
                if (name != null && name.isNotEmpty() && size != 0L) {
                    fileInfo = FileInfo(uri, name, size)
                }
            }
        }

        if (fileInfo == null) {
            return null
        }

        // processErrors returns true once it has shown an error toast, and that result becomes
        // null here.
        return if (processErrors(fileInfo!!)) null else fileInfo
    }

    /**
     * The checks run in a fixed order and only the first failing one is reported: a file that is
     * both too large and has a wrong extension gets only the too-large message.
     */
    private suspend fun processErrors(fileInfo: FileInfo): Boolean {
        val resources: Resources = WZApplication.appContext.resources

        when {
            fileInfo.size <= 0L -> showToast(
                resources.getString(
                    R.string.chat_send_file_unknown_error,
                    fileInfo.name
                )
            )

            !FilesProvider.isFileSizeInBounds(fileInfo.size) -> {
                val maxSize: String = FilesProvider.MAX_FILE_SIZE.sizeToString(resources)
                showToast(
                    resources.getString(
                        R.string.chat_send_file_too_large,
                        maxSize,
                        fileInfo.name
                    )
                )
            }

            !fileInfo.name.isFileNameValid() -> showToast(
                resources.getString(
                    R.string.chat_send_file_name_invalid_characters,
                    fileInfo.name
                )
            )

            !fileInfo.name.isAllowedFile() -> showToast(
                resources.getString(
                    R.string.chat_send_file_wrong_extension,
                    fileInfo.name
                )
            )

            !fileInfo.name.isFileNameLengthNormal() -> showToast(
                resources.getString(
                    R.string.chat_send_file_name_too_long,
                    fileInfo.name
                )
            )

            else -> return false
        }

        return true
    }

    private suspend fun showToast(text: String) {
        // Toasts are shown on the main thread, because callers reach here from Dispatchers.IO.
        withContext(Dispatchers.Main) {
            Toast.makeText(WZApplication.appContext, text, Toast.LENGTH_SHORT).show()
        }
    }
}
