/*
 * Builds a GET request for one example group from a base address and a group number, and has
 * replies parsed into Uslug99ExamplesGetResponse.
 */
package ru.wz.android.data.uslug99.net

import ru.wz.android.home.net.GeneralGetRequest

class Uslug99ExamplesGetRequest(
    val uslug99URL: String,
    val offersBannerGroupNumber: Int
): GeneralGetRequest(
    service = uslug99URL,
    action = "/$offersBannerGroupNumber",
    responseClass = Uslug99ExamplesGetResponse::class.java
) {
    /**
     * Builds the URL from the two constructor values instead of the inherited service and action,
     * so group 5 gives the base followed by "/5".
     */
    override fun buildUrl(): String {
        return "${uslug99URL}/${offersBannerGroupNumber}"
    }
}
