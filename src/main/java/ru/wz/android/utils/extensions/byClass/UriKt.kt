@file:JvmName("UriKt")

package ru.wz.android.utils.extensions.byClass

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale

import ru.wz.android.app.WZApplication
import ru.wz.android.models.WZFile
import ru.wz.android.utils.FileUtils

/**
 * Only the last path segment and the path are filled; the other fields stay null or 0.
 */
fun Uri.toFile(): WZFile {
    return WZFile(
        lastPathSegment,
        path,
        null,
        null,
        0
    )
}

/**
 * It will copy your temporary file to app temp directory
 * @receiver - required uri to file
 * @param inputStream - stream from [android.content.ContentResolver]
 * @param name - the name of the file we want to saved as
 * @return returns [android.net.Uri] of new file
 */
@Throws(IOException::class)
fun Uri.copyTemporaryFile(inputStream: InputStream, name: String?): Uri {
    Log.v(FileUtils.TAG, "copyTemporaryFile. Uri = $this; Name = $name")
    val destinationFilename = generatedFileFromUri(this, name)
    Log.v(FileUtils.TAG, "Generated file: ${destinationFilename.absolutePath}")
    copyInputStreamToFile(inputStream, destinationFilename)
    return Uri.fromFile(destinationFilename)
}

/**
 * Picks a temp-folder file that does not exist yet. For example, name "doc.pdf" with extension
 * "pdf" tries "doc.pdf", then "doc(1).pdf", "doc(2).pdf" and so on. With no name, a generated temp
 * name is used.
 */
private fun generatedFileFromUri(uri: Uri, fileName: String?): File {
    val fileExtension = uri.getMimeType(WZApplication.appContext).let { if (it.isNullOrEmpty()) "" else it }
    // File(it).name drops any directory part, so the result stays inside the temp folder.
    var attachmentName = fileName?.let { File(it).name }
    var destinationFilename: File
    var tempString = ""
    var count = 0
    do {
        // Strips ".ext" so the extension is not doubled when it is added back below.
        if (fileExtension.isNotEmpty() && !TextUtils.isEmpty(attachmentName) && attachmentName != null && attachmentName.contains(".$fileExtension")) {
            attachmentName =
                attachmentName.substring(0, attachmentName.lastIndexOf(".$fileExtension"))
        }
        val localName = if (!TextUtils.isEmpty(attachmentName)) attachmentName?.plus(tempString) ?: attachmentName else fileExtension.generateTempFileName()
        val file = if (fileExtension.isEmpty()) "$localName" else "$localName.$fileExtension"
        destinationFilename = File(FileUtils.getTempFolder(), file)
        // The suffix is set for the next attempt, so the first attempt has none.
        tempString = String.format("(%d)", ++count)
    } while (destinationFilename.exists())
    return destinationFilename
}

@Throws(IOException::class)
private fun copyInputStreamToFile(input: InputStream, file: File) {
    // Copies in 1 KB chunks until read returns -1. Both streams are closed when the copy ends,
    // also when it fails.
    input.use {
        file.outputStream().use { out ->
            val buf = ByteArray(1024)
            var len: Int
            while (input.read(buf).also { len = it } > 0) {
                out.write(buf, 0, len)
            }
        }
    }
}

/**
 * Retrieve uri file extension
 * @receiver - required uri to file
 * @param context - just context
 * @return returns [String] with file extension. Examples: jpg, png, pdf, etc...
 */
fun Uri.getMimeType(context: Context): String? =
    if (scheme == ContentResolver.SCHEME_CONTENT) {
        // Despite the name, this returns a file extension. For content URIs it comes from the
        // resolver's MIME type; otherwise it comes from the lowercased path.
        val type = context.contentResolver.getType(this)
        var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        if (extension.isNullOrEmpty()) {
            extension = try {
                val sub = type!!.indexOf("/")
                // Fallback takes the three characters after the slash, e.g. "application/x-custom"
                // gives "x-c". A null type or a subtype shorter than three characters throws here
                // and yields "".
                type.substring(startIndex = sub + 1, endIndex = sub + 4)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
        extension
    } else {
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path!!.lowercase(Locale.getDefault()))).toString())
    }

/**
 * Get local path of by Uri
 * @param context - required for access to application context
 */
fun Uri.getPath(context: Context): String? {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // Returns null when the provider gives no cursor or no rows; otherwise it reads the DATA
    // column of the first row.
    val cursor: Cursor = context.contentResolver.query(this, projection, null, null, null)
        ?: return null
    return cursor.use {
        val column_index: Int = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (it.moveToFirst()) it.getString(column_index) else null
    }
}

/**
 * Get filename of by Uri
 * @param context - required for access to application context
 */
fun Uri.getFileName(context: Context): String? {
    var result: String? = null

    if (this.scheme == "content") {
        val cursor = context.contentResolver.query(this, null, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        } finally {
            cursor?.close()
        }
    }

    // Without a display name, the text after the last '/' of the path is used. A null path throws.
    if (result == null) {
        result = path!!
        val cut = result.lastIndexOf('/')
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
    }

    return result
}
