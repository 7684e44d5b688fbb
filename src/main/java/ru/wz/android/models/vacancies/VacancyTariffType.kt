/*
 * Lists the tariff types, which Gson reads and writes as the strings "0" to "3".
 */
package ru.wz.android.models.vacancies

import com.google.gson.annotations.SerializedName

enum class VacancyTariffType {
    @SerializedName("0")
    Standard,

    @SerializedName("1")
    Super,

    @SerializedName("2")
    Ultra,

    @SerializedName("3")
    WithoutAdditionalOptions
}
