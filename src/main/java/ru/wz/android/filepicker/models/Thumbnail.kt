/*
 * Pairs a content Uri with a replaceable Bitmap preview of it.
 */
package ru.wz.android.filepicker.models

import android.graphics.Bitmap
import android.net.Uri

data class Thumbnail(
        val uri: Uri,
        var bitmap: Bitmap)
