/*
 * GET request for the categories endpoint, parsed into CategoriesResponse.
 */
package ru.wz.android.data.categories.net

import ru.wz.android.home.net.GeneralGetRequest

class CategoriesRequest : GeneralGetRequest("api/orders/", "v2/categories/ru", responseClass = CategoriesResponse::class.java)
