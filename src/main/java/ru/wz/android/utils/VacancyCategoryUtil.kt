/*
 * Maps vacancy category ids 1 to 9 to drawable resource ids for a normal and a selected icon. Both
 * SparseIntArrays are filled once in the object initializer, keyed by the same literal numbers as
 * the CATEGORY constants, and the two getters just look an id up.
 */
package ru.wz.android.utils

import android.util.SparseIntArray
import ru.wz.android.R

object VacancyCategoryUtil {
    /**
     * Define vacancy category constants
     */
    const val CATEGORY_SALES = 1
    const val CATEGORY_MARKETING = 2
    const val CATEGORY_DESIGN = 3
    const val CATEGORY_DEVELOPMENT = 4
    const val CATEGORY_ADMINISTRATION = 5
    const val CATEGORY_CONTENT = 6
    const val CATEGORY_ANALYTICS = 7
    const val CATEGORY_OTHER = 8
    const val CATEGORY_WZ = 9

    private val ICONS = SparseIntArray()
    private val ICONS_SELECTED = SparseIntArray()

    /**
     * Keys are appended in rising order, which is the cheap case for SparseIntArray. Category 9
     * uses the selected drawable in both maps.
     */
    init {
        ICONS.append(1, R.drawable.ic_vac_sell_call)
        ICONS.append(2, R.drawable.ic_vac_promotion)
        ICONS.append(3, R.drawable.ic_vac_design)
        ICONS.append(4, R.drawable.ic_vac_programmer)
        ICONS.append(5, R.drawable.ic_vac_web_admin)
        ICONS.append(6, R.drawable.ic_vac_text)
        ICONS.append(7, R.drawable.ic_vac_specialist)
        ICONS.append(8, R.drawable.ic_vac_general)
        ICONS.append(9, R.drawable.ic_vac_wz_sel)

        ICONS_SELECTED.append(1, R.drawable.ic_vac_sell_call_sel)
        ICONS_SELECTED.append(2, R.drawable.ic_vac_promotion_sel)
        ICONS_SELECTED.append(3, R.drawable.ic_vac_design_sel)
        ICONS_SELECTED.append(4, R.drawable.ic_vac_programmer_sel)
        ICONS_SELECTED.append(5, R.drawable.ic_vac_web_admin_sel)
        ICONS_SELECTED.append(6, R.drawable.ic_vac_text_sel)
        ICONS_SELECTED.append(7, R.drawable.ic_vac_specialist_sel)
        ICONS_SELECTED.append(8, R.drawable.ic_vac_general_sel)
        ICONS_SELECTED.append(9, R.drawable.ic_vac_wz_sel)

    }

    /**
     * SparseIntArray returns 0 for an id outside 1 to 9, so callers get 0 rather than a drawable
     * id.
     */
    @JvmStatic
    fun getIcon(categoryId: Int): Int {
        return ICONS[categoryId]
    }

    /**
     * Follows the same lookup rules as getIcon, using the selected-state map.
     */
    fun getIconSelected(categoryId: Int): Int {
        return ICONS_SELECTED[categoryId]
    }
}
