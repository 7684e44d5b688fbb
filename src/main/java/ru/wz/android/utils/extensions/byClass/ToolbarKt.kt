@file:JvmName("ToolbarKt")

package ru.wz.android.utils.extensions.byClass

import android.view.View

import androidx.appcompat.widget.Toolbar

/**
 * Поднимается по предкам, пока их visibility уже равен [visible], и применяет его к первому отличающемуся элементу
 */
fun Toolbar.setVisibilityWithAncestors(visible: Int): View? {
    // If the walk reaches a parent that is not a View, the cast throws and null is returned.
    return try {
        var view: View = this
        while (view.visibility == visible) {
            view = view.parent as View
        }
        view.visibility = visible
        view
    } catch (err: Exception) {
        err.printStackTrace()
        null
    }
}
