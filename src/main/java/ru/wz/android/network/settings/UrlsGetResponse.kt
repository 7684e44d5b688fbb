package ru.wz.android.network.settings

import com.google.gson.annotations.SerializedName

import ru.wz.android.home.net.GeneralNetworkEvent

class UrlsGetResponse : GeneralNetworkEvent() {

    @SerializedName("data")
    var urls: Urls? = null

    /**
     * Ссылки на разные хосты
     *
     * @property insolvoOrderForWorker ссылка для создания заказа у insolvo
     */
    class Urls {
        /**
         * The JSON key differs from the property name. Renaming the property is safe, but changing
         * the key breaks parsing.
         */
        @SerializedName("insolvoOrderForFreelancer")
        var insolvoOrderForWorker: String? = null
    }
}
