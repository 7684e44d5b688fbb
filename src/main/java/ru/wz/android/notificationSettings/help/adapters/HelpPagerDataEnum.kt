/*
 * Holds the content of each help tutorial as enum constants, one general and three per device
 * brand. Each constant returns a fixed list of Page records and, separately, a hand-written page
 * count that the pager adapter uses to size the pager, so the two must stay equal for every
 * constant. Step numbers continue across pages: each page's startStepNumber is the previous page's
 * start plus its number of texts, so a tutorial reads as one numbered sequence.
 */
package ru.wz.android.notificationSettings.help.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import java.io.Serializable

import ru.wz.android.R

@Suppress("unused")
enum class HelpPagerDataEnum {
    /**
     * A single page with steps 1 to 3 and its own title, not the numbered titles the brand
     * constants share.
     */
    OTHER {
        override fun getPagesCount(): Int = 1
        // Builds a new list on every call, so each getItem in the adapter allocates the whole list
        // just to pick one page.
        override fun getPages(): List<Page> = listOf(
            Page(
                startStepNumber = 1,
                imageRes = R.drawable.pic_notifytut_other,
                titleRes = R.string.notifications_help_title_other,
                textsRes = listOf(
                    R.string.notifications_help_other_1,
                    R.string.notifications_help_other_2,
                    R.string.notifications_help_other_3
                )
            )
        )
    },
    
    /**
     * Four pages of two steps each: startStepNumber goes 1, 3, 5, 7, so the numbering runs
     * unbroken from 1 to 8.
     */
    HUAWEI {
        // Kept equal by hand to the four Page entries below.
        override fun getPagesCount(): Int = 4
        override fun getPages(): List<Page> = listOf(
            Page(
                startStepNumber = 1,
                imageRes = R.drawable.pic_notifytut_huawei_1,
                titleRes = R.string.notifications_help_title_1,
                textsRes = listOf(
                    R.string.notifications_help_huawei_1,
                    R.string.notifications_help_huawei_2
                )
            ),
            Page(
                startStepNumber = 3,
                imageRes = R.drawable.pic_notifytut_huawei_2,
                titleRes = R.string.notifications_help_title_2,
                textsRes = listOf(
                    R.string.notifications_help_huawei_3,
                    R.string.notifications_help_huawei_4
                )
            ),
            Page(
                startStepNumber = 5,
                imageRes = R.drawable.pic_notifytut_huawei_3,
                titleRes = R.string.notifications_help_title_3,
                textsRes = listOf(
                    R.string.notifications_help_huawei_5,
                    R.string.notifications_help_huawei_6
                )
            ),
            Page(
                startStepNumber = 7,
                imageRes = R.drawable.pic_notifytut_huawei_4,
                titleRes = R.string.notifications_help_title_4,
                textsRes = listOf(
                    R.string.notifications_help_huawei_7,
                    R.string.notifications_help_huawei_8
                )
            )
        )
    },
    
    /**
     * Same layout as HUAWEI except the last page holds one text, so the numbering ends at 7 (page
     * 4 shows only step 7).
     */
    SAMSUNG {
        // Kept equal by hand to the four Page entries below.
        override fun getPagesCount(): Int = 4
        override fun getPages(): List<Page> = listOf(
            Page(
                startStepNumber = 1,
                imageRes = R.drawable.pic_notifytut_samsung_1,
                titleRes = R.string.notifications_help_title_1,
                textsRes = listOf(
                    R.string.notifications_help_samsung_1,
                    R.string.notifications_help_samsung_2
                )
            ),
            Page(
                startStepNumber = 3,
                imageRes = R.drawable.pic_notifytut_samsung_2,
                titleRes = R.string.notifications_help_title_2,
                textsRes = listOf(
                    R.string.notifications_help_samsung_3,
                    R.string.notifications_help_samsung_4
                )
            ),
            Page(
                startStepNumber = 5,
                imageRes = R.drawable.pic_notifytut_samsung_3,
                titleRes = R.string.notifications_help_title_3,
                textsRes = listOf(
                    R.string.notifications_help_samsung_5,
                    R.string.notifications_help_samsung_6
                )
            ),
            Page(
                startStepNumber = 7,
                imageRes = R.drawable.pic_notifytut_samsung_4,
                titleRes = R.string.notifications_help_title_4,
                textsRes = listOf(
                    R.string.notifications_help_samsung_7
                )
            )
        )
    },
    
    /**
     * Same shape as SAMSUNG: steps 1 to 7, with a single step on the last page; the titles are the
     * page-position titles shared with the other brands.
     */
    XIAOMI {
        // Kept equal by hand to the four Page entries below.
        override fun getPagesCount(): Int = 4
        override fun getPages(): List<Page> = listOf(
            Page(
                startStepNumber = 1,
                imageRes = R.drawable.pic_notifytut_xiaomi_1,
                titleRes = R.string.notifications_help_title_1,
                textsRes = listOf(
                    R.string.notifications_help_xiaomi_1,
                    R.string.notifications_help_xiaomi_2
                )
            ),
            Page(
                startStepNumber = 3,
                imageRes = R.drawable.pic_notifytut_xiaomi_2,
                titleRes = R.string.notifications_help_title_2,
                textsRes = listOf(
                    R.string.notifications_help_xiaomi_3,
                    R.string.notifications_help_xiaomi_4
                )
            ),
            Page(
                startStepNumber = 5,
                imageRes = R.drawable.pic_notifytut_xiaomi_3,
                titleRes = R.string.notifications_help_title_3,
    
                textsRes = listOf(
                    R.string.notifications_help_xiaomi_5,
                    R.string.notifications_help_xiaomi_6
                )
            ),
            Page(
                startStepNumber = 7,
                imageRes = R.drawable.pic_notifytut_xiaomi_4,
                titleRes = R.string.notifications_help_title_4,
                textsRes = listOf(
                    R.string.notifications_help_xiaomi_7
                )
            )
        )
    };
    
    /**
     * One pager page: drawable and title resources plus the string resource ids of its steps, in
     * display order. startStepNumber is the number shown beside the first text, and later texts
     * count up from it. Being Serializable lets a Page be put whole into a Bundle.
     */
    data class Page(
        val startStepNumber: Int,
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        val textsRes: List<Int>
    ) : Serializable
    
    
    /**
     * Pages in display order; list index equals pager position.
     */
    abstract fun getPages(): List<Page>
    /**
     * Not derived from getPages(); a value larger than the list makes the pager request an index
     * that does not exist, and a smaller one hides trailing pages.
     */
    abstract fun getPagesCount(): Int
}
