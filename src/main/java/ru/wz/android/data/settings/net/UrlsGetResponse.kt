/*
 * Gson model for a response whose "data" object holds URL strings; each field stays null when the
 * JSON leaves it out.
 */
package ru.wz.android.data.settings.net

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent

class UrlsGetResponse : GeneralNetworkEvent() {
    @SerializedName("data")
    var urls: Urls? = null

    class Urls {
        /**
         * The JSON key differs from the Kotlin property name.
         */
        @SerializedName("insolvoOrderForFreelancer")
        var insolvoOrderForWorker: String? = null
        var offerServiceBaseUrl: String? = null
        var offerServiceOffersGroupUrl: String? = null
    }
}
