/*
 * Holds order-list filter settings and can compare two filters by content.
 */
package ru.wz.android.data.session.models

import ru.wz.android.models.WorkerOpenOrdersListSortCode

data class OrdersFilter(
    var minCost: Int = 0,
    var categories: IntArray = IntArray(0),
    var stopWords: List<String> = emptyList(),
    var keyWords: List<String> = emptyList(),
    var sortType: Int = WorkerOpenOrdersListSortCode.NEW_TOP.statusCode
) {

    /**
     * The data class's generated equals compares categories by array reference, so equal ids could
     * still look different; this compares the arrays element by element and returns false for
     * null.
     */
    fun isEquals(other: OrdersFilter?): Boolean {
        if (other == null) return false
        return other.minCost == minCost &&
                other.categories.contentEquals(categories) &&
                other.stopWords == stopWords &&
                other.keyWords == keyWords &&
                other.sortType == sortType
    }
}
