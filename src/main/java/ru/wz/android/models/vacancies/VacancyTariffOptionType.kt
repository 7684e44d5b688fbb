package ru.wz.android.models.vacancies

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these as the numeric strings below, so the strings must stay fixed while
 * constant names may change.
 */
enum class VacancyTariffOptionType {
    @SerializedName("0")
    PlacingInVacancies,      // Размещение в вакансиях

    @SerializedName("1")
    VacanciesMailing,        // Рассылка вакансий

    @SerializedName("2")
    Advertisement,           // Реклама

    @SerializedName("3")
    FixOnTop,                // Закрепление наверху

    @SerializedName("4")
    WeeklyNews               // Еженедельная рассылка
}
