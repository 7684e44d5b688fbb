/*
 * Lists recently added images from MediaStore and loads small thumbnails for them.
 * getRecentImageUris queries external storage and then internal storage, each sorted newest first,
 * and passes each cursor to getImageData. That helper keeps only images whose byte size passes the
 * FilesProvider bound check, up to a fixed cap for each storage. getThumbnail takes such a URI and
 * picks the thumbnail API by platform version.
 */
package ru.wz.android.data

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.util.Size

import ru.wz.android.data.files.FilesProvider

class ImagesProvider(private val context: Context) {

    private val TAG = this::class.java.simpleName

    /**
     * The cap applies to each storage separately, so getRecentImageUris can return up to 40 URIs.
     */
    private val maxRecentImagesQuantity = 20


    /**
     * External results come before internal ones; a null cursor adds nothing, and use closes each
     * cursor.
     */
    fun getRecentImageUris(): List<Uri> {
        val queryResolver = context.applicationContext.contentResolver
        val projection = arrayOf(
            MediaStore.Images.Media._ID, //Uri
            MediaStore.Images.Media.SIZE //Размер файла в байтах
        )

        val result = ArrayList<Uri>()

        // Все картинки во внешнем хранении
        queryResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use {
            result.addAll(getImageData(it, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }

        //Картинки во внутреннем хранилище
        queryResolver.query(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use {
            result.addAll(getImageData(it, MediaStore.Images.Media.INTERNAL_CONTENT_URI))
        }

        return result
    }

    private fun getImageData(cursor: Cursor, storageUri: Uri): List<Uri> {
        val result = ArrayList<Uri>()
        var count = 0
        // count grows only for accepted rows, so with 25 rows of which 5 are out of bounds, all 20
        // others are kept.
        while (cursor.moveToNext() && count < maxRecentImagesQuantity) {
            try {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val size =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))

                if (FilesProvider.isFileSizeInBounds(size)) {
                    // The storage URI gets the row id appended, so id 42 yields that URI followed
                    // by /42.
                    val uri = ContentUris.withAppendedId(storageUri, id)
                    result.add(uri)
                    count++
                }
            } catch (ignore: IllegalArgumentException) {

            }
        }
        return result
    }

    fun getThumbnail(uri: Uri): Bitmap? {
        Log.v(TAG, "Load thumbnail: $uri")
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.loadThumbnail(uri, Size(128, 128), null)
            } else {
                // This relies on the last path segment being the numeric id, as in URIs built by
                // getImageData; anything else throws, and the method returns null.
                val id = uri.lastPathSegment!!.toLong()
                MediaStore.Images.Thumbnails.getThumbnail(
                    context.contentResolver,
                    id,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null
                )
            }
        } catch (ignore: Exception) {
            null
        }
    }
}
