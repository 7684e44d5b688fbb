/*
 * Read-only category shape: an integer id, an icon Uri and a title.
 */
package ru.wz.android.models.interfaces

import android.net.Uri

interface ICategorySimple {
    val id: Int

    val icon: Uri

    val title: String
}
