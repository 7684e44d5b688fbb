/*
 * Defines the ordered pages of the order creation flow and derives from two flags which of them
 * are shown. Location is first and is dropped when needLocation is false. Options is last and is
 * dropped when needOptions is false, so every position depends on both flags. updateState marks
 * each page filled or empty from the edited order, and getNavigationDirections reads those marks.
 */
package ru.wz.android.orders.createOrder

import android.util.Log

import ru.wz.android.R
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.Page
import ru.wz.android.orders.createOrder.pages.descriptionPage.DescriptionFragment
import ru.wz.android.orders.createOrder.pages.locationPage.LocationFragment
import ru.wz.android.orders.createOrder.pages.optionsPage.OptionsFragment
import ru.wz.android.orders.createOrder.pages.pricePage.PriceFragment
import ru.wz.android.orders.createOrder.pages.summaryPage.SummaryFragment
import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.pagerIndicator.PageState

class Pages {

    private val TAG = this::class.java.simpleName

    private val pages: List<Page> by lazy {
        listOf(
            Page(LocationFragment::class.java),
            Page(DescriptionFragment::class.java),
            Page(PriceFragment::class.java),
            Page(SummaryFragment::class.java),
            Page(OptionsFragment::class.java),
        )
    }
    private val pageNamesRes: List<Int> by lazy {
        listOf(
            R.string.order_create_location_title,
            R.string.order_create_description_title,
            R.string.order_create_price_title,
            R.string.order_create_summary_title,
            R.string.order_create_options_title,
        )
    }

    /**
     * Filters titles the same way as getPages. Example: with both flags false the list is
     * description, price, summary, so position 0 yields the description title.
     */
    fun getPageNameRes(position: Int, needOptions: Boolean, needLocation: Boolean): Int {
        return pageNamesRes
            .dropLast(if (needOptions) 0 else 1)
            .drop(if (needLocation) 0 else 1)[position]
    }

    fun getPages(needOptions: Boolean, needLocation: Boolean): List<Page> {
        return pages
            .dropLast(if (needOptions) 0 else 1)
            .drop(if (needLocation) 0 else 1)
    }

    /**
     * The indicator never shows Options. With options on, the last page is dropped here; with
     * options off, getPages has already removed it.
     */
    fun getPagesForIndicator(needOptions: Boolean, needLocation: Boolean): List<Page> {
        return getPages(needOptions, needLocation)
            .dropLast(if (needOptions) 1 else 0)
    }

    /**
     * Summary sits just before Options when options are shown, else last. Example: all five pages
     * give 5 - 2 = 3.
     */
    fun getSummaryPagePosition(needOptions: Boolean, needLocation: Boolean): Int {
        return getPages(needOptions, needLocation).size - if (needOptions) 2 else 1
    }

    fun getLastPagePosition(needOptions: Boolean, needLocation: Boolean): Int {
        return getPages(needOptions, needLocation).size - 1
    }

    /**
     * Writes state into the shared Page objects, so lists already returned by getPages see the
     * change. Location is always FILLED, and Options falls to EMPTY.
     */
    fun updateState(order: OrderEditing, minDescriptionLength: Int, minPrice: Int) {
        pages.forEach {
            it.state = when (it.fragmentClass) {
                LocationFragment::class.java -> PageState.FILLED
                DescriptionFragment::class.java -> if (order.description.length < minDescriptionLength) PageState.EMPTY else PageState.FILLED
                PriceFragment::class.java -> if (order.price < minPrice) PageState.EMPTY else PageState.FILLED
                SummaryFragment::class.java -> if (order.description.length < minDescriptionLength) PageState.EMPTY else PageState.FILLED
                else -> PageState.EMPTY
            }
        }
        Log.v(TAG, "Pages: ${pages.joinToString()}")
    }

    // Allowed directions depend on the current page and whether it is filled
    fun getNavigationDirections(currentPage: Int?): NavigationDirections {
        return when (currentPage) {
            null -> NavigationDirections(0)
            0 -> NavigationDirections(1)
            // These indexes address the unfiltered list, where 1, 2 and 3 are the Description,
            // Price and Summary pages.
            1 -> NavigationDirections(if (pages[1].state == PageState.EMPTY) 6 else 3)
            2 -> NavigationDirections(if (pages[2].state == PageState.EMPTY) 2 else 3)
            3 -> NavigationDirections(if (pages[3].state == PageState.EMPTY) 6 else 3)
            else -> NavigationDirections(3)
        }
    }

}
