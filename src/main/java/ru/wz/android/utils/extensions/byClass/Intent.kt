package ru.wz.android.utils.extensions.byClass

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import java.io.IOException

import ru.wz.android.app.WZApplication

/**
 * Извлекает список URI, которыми мог поделиться пользователь. Может вернуть null, если это не<br>
 * пересылка изображений
 */
fun Intent.getSharedUris(): List<Uri>? {
    /* обрабатывает случай, когда извне передаётся несколько картинок */
    if (action == Intent.ACTION_SEND_MULTIPLE && type?.startsWith("image/") == true) {
        return mutableListOf<Uri>().apply {
            // Elements that are not a Uri, or that fail to copy, are dropped. The list may
            // therefore be shorter than the extra, or empty. Null only means this is not an image
            // share.
            getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)?.forEach { parcelable ->
                parcelable.toSharedUri()?.also { add(it) }
            }
        }
    }

    /* обрабатывает случай, когда извне передаётся одна картинка */
    if (action == Intent.ACTION_SEND && type?.startsWith("image/") == true) {
        // A missing or uncopyable stream gives an empty list rather than null, so callers can
        // still tell an image share from other intents.
        return (getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)
            ?.toSharedUri()
            ?.let { mutableListOf(it) } ?: mutableListOf())
    }
    return null
}

/* копирует содержимое URI во временный файл и возвращает URI этого файла */
private fun Parcelable.toSharedUri(): Uri? = (this as? Uri)?.let {
    var fileName: String? = it.lastPathSegment
    // The decoded last segment can still contain "/", so only the part after the last slash is
    // kept as the file name.
    if (!fileName.isNullOrEmpty() && fileName?.contains("/") == true) {
        fileName = fileName?.substringAfterLast("/")
    }

    // Only IOException is caught. A null context, resolver or stream also yields null.
    try {
        WZApplication.appContext?.contentResolver?.openInputStream(it)?.let { inputStream ->
            it.copyTemporaryFile(inputStream, fileName)
        }
    } catch (ignore: IOException) {
        null
    }
}

/**
 * Извлекает переданный текст. Может вернуть null, если это не<br>
 * пересылка текста
 */
fun Intent.getSharedText(): String? {
    /* обрабатывает случай, когда извне передаётся текст */
    return if (
        action == Intent.ACTION_SEND && type == "text/plain"
    ) getStringExtra(Intent.EXTRA_TEXT)
    else null
}

fun Intent.getOptionalIntExtra(key: String): Int? {
    // The 0 default is not reached for an absent key, so absence maps to null instead of being
    // confused with a real 0.
    return if (hasExtra(key)) getIntExtra(key, 0)
    else null
}
