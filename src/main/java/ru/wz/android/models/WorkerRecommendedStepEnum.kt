package ru.wz.android.models

import com.google.gson.annotations.SerializedName

/**
 * Codes "0" to "5" map through SerializedName. Gson yields null for any other code.
 */
enum class WorkerRecommendedStepEnum {
    @SerializedName("0")AllDone, // все рекомендации выполнены

    @SerializedName("1")PassportVerification, // Рекомендую подтвердить паспорт.

    @SerializedName("2")MobileApplication,

    @SerializedName("3")EnglishTasks,

    @SerializedName("4")AdditionalTest, // Рекомендую пройти доп тест.

    @SerializedName("5")FreelancerTemplate
}
