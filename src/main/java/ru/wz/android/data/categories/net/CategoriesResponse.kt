/*
 * Response event carrying the category list that CategoriesRepository publishes on a zero result.
 */
package ru.wz.android.data.categories.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.Category

class CategoriesResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        var categories: List<Category> = listOf()
    )
}
