package ru.wz.android.data.settings.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Настройка опции заказа
data class OrderOptionSetting(

    // Тип опции заказа
    val type: TypeEnum?,

    // Цена
    val price: Float
) : Serializable {

    // Типы опций заказа
    enum class TypeEnum {
        // Закрепить заказ
        @SerializedName("0")
        PinOrder,

        // Показать заказ топовым исполнителям
        @SerializedName("1")
        ShowToTops,

        // Показать заказ начинающим исполнителям
        @SerializedName("2")
        ShowToNewbie,

        // Показать заказ исполнителям с паспортом
        @SerializedName("3")
        ShowToWithPassport
    }
}
