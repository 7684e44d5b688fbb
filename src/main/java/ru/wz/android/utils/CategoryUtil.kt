/*
 * Maps category ids to icon drawables through two lookup tables. ICONS is keyed by the category
 * ids declared below. The second table is keyed by a separate set of ids, 1 to 6, used for the
 * completed list. Both tables point at the same six drawables.
 */
package ru.wz.android.utils

import android.util.SparseIntArray

import ru.wz.android.R

object CategoryUtil {

    const val CATEGORY_ADVERTISEMENT = 154
    const val CATEGORY_DESIGN = 141
    const val CATEGORY_HELP = 131
    const val CATEGORY_OTHER = 158
    const val CATEGORY_SITE = 126
    const val CATEGORY_TEXT = 149

    private val ICONS = SparseIntArray().apply {
        append(CATEGORY_ADVERTISEMENT, R.drawable.cat_advertising)
        append(CATEGORY_HELP, R.drawable.cat_simple_help)
        append(CATEGORY_DESIGN, R.drawable.cat_design)
        append(CATEGORY_TEXT, R.drawable.cat_write)
        append(CATEGORY_SITE, R.drawable.cat_web_help)
        append(CATEGORY_OTHER, R.drawable.cat_text)
    }

    private const val CATEGORY_ADVERTISEMENT_COMPLETED_LIST = 3
    private const val CATEGORY_DESIGN_COMPLETED_LIST = 2
    private const val CATEGORY_HELP_COMPLETED_LIST = 1
    private const val CATEGORY_OTHER_COMPLETED_LIST = 6
    private const val CATEGORY_SITE_COMPLETED_LIST = 5
    private const val CATEGORY_TEXT_COMPLETED_LIST = 4

    private val SMALL_ICONS_COMPLETED_LIST = SparseIntArray().apply {
        append(CATEGORY_ADVERTISEMENT_COMPLETED_LIST, R.drawable.cat_advertising)
        append(CATEGORY_HELP_COMPLETED_LIST, R.drawable.cat_simple_help)
        append(CATEGORY_DESIGN_COMPLETED_LIST, R.drawable.cat_design)
        append(CATEGORY_TEXT_COMPLETED_LIST, R.drawable.cat_write)
        append(CATEGORY_SITE_COMPLETED_LIST, R.drawable.cat_web_help)
        append(CATEGORY_OTHER_COMPLETED_LIST, R.drawable.cat_text)
    }

    /**
     * SparseIntArray returns 0 for a missing key, so an unknown id yields 0 rather than an error.
     * For example, getIcon(154) gives cat_advertising, but getIcon(1) gives 0, because 1 is only a
     * completed-list key.
     */
    fun getIconForCompletedList(categoryId: Int): Int = SMALL_ICONS_COMPLETED_LIST[categoryId]
    fun getIcon(categoryId: Int): Int = ICONS[categoryId]
}
