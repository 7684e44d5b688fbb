/*
 * Category exposing a title and resource icon URIs, falling back to a default drawable when
 * VacancyCategoryUtil has none.
 */
package ru.wz.android.models.vacancies

import android.net.Uri
import ru.wz.android.R
import ru.wz.android.models.interfaces.ICategorySimple
import ru.wz.android.utils.VacancyCategoryUtil

open class VacancyCategory : ICategorySimple {

    var name: String? = null
    override var id: Int = 0

    /**
     * Throws if name was never set.
     */
    override val title: String
        get() = name!!

    override val icon: Uri
        get() {
        val rId = VacancyCategoryUtil.getIcon(id)
        // A resource id of 0 means no icon is mapped for this id, so the default drawable is used
        // instead.
        if (rId != 0) {
            return Uri.parse("android.resource://ru.wz.android/" + rId)
        }
        // fallback drawable resource
        return Uri.parse("android.resource://ru.wz.android/" + R.drawable.ic_category_default)
    }

    val iconSelected: Uri
        get() {
            // Same lookup as icon, but for the selected state, with the same default drawable
            // fallback.
            val rId = VacancyCategoryUtil.getIconSelected(id)
            if (rId != 0) {
                return Uri.parse("android.resource://ru.wz.android/" + rId)
            }
            return Uri.parse("android.resource://ru.wz.android/" + R.drawable.ic_category_default)
        }

}
