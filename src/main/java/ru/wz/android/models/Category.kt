/*
 * Category model whose icon is an Android resource URI built from the drawable id that
 * CategoryUtil gives for this id. When that lookup returns 0, the default category drawable is
 * used.
 */
package ru.wz.android.models

import android.net.Uri

import ru.wz.android.R
import ru.wz.android.models.interfaces.ICategorySimple
import ru.wz.android.utils.CategoryUtil

open class Category : ICategorySimple {
    var name: String? = null
    var hint: String? = null
    override var id: Int = 0

    override val icon: Uri
        get() {
            val icon = CategoryUtil.getIcon(id)
            return if(icon != 0)
                Uri.parse("android.resource://ru.wz.android/$icon")
            else
                Uri.parse("android.resource://ru.wz.android/${R.drawable.ic_category_default}")
        }

    override val title: String
        get() = name!!
}
