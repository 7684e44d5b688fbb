/*
 * Maps each bottom bar tab to its menu item id, label string and icon drawable, and finds the tab
 * for a selected menu id.
 */
package ru.wz.android.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.wz.android.R

enum class BottomBarItemEnum(val menuItemId: Int,
        @StringRes val textResId: Int, @DrawableRes val iconResId: Int) {

    ORDERS(R.id.action_orders,
        R.string.bottombar_orders,
        R.drawable.ic_bottombar_orders),
    FINANCES(R.id.action_finances,
        R.string.bottombar_finances,
        R.drawable.ic_bottombar_finances),
    VACANCIES(R.id.action_vacancies,
        R.string.bottombar_vacancies,
        R.drawable.ic_bottombar_vacancies),
    MORE(R.id.action_more,
        R.string.bottombar_more,
        R.drawable.ic_bottombar_more);

    companion object {
        /**
         * Scans the four entries in declaration order and returns the first whose menuItemId
         * equals itemId, or null for an id no entry uses, so callers must handle that null.
         */
        fun getElementById(itemId: Int): BottomBarItemEnum? {
            for(bbie in values()) {
                if (bbie.menuItemId == itemId) {
                    return bbie;
                }
            }
            return null;
        }
    }
}
