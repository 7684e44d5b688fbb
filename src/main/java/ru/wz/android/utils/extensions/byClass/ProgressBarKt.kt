/*
 * Maps a loaded/size pair of Long values onto a ProgressBar's max and progress.
 */
package ru.wz.android.utils.extensions.byClass

import android.widget.ProgressBar

fun ProgressBar.setLoadingProgress(size: Long, loaded: Long) {
    max = size.toInt()
    progress = loaded.toInt()
}
