package ru.wz.android.data.finances.netSubscription

import com.google.gson.annotations.SerializedName

/**
 * Each Gson name equals the entry's ordinal, which requests send, so never reorder entries.
 */
enum class CardType {
    @SerializedName("0")
    RuCard, // Карта Российского банка
    @SerializedName("1")
    ForeignCard, // Карта зарубежного банка
    @SerializedName("2")
    TBankCard, // Т-банк (?)
    @SerializedName("3")
    SberCard // Сбербанк (?)
}
