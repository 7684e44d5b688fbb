/*
 * Reply that carries the recruiter's vacancy settings.
 */
package ru.wz.android.data.vacancies.recruiterNet

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.RecruiterSettings

/**
 * Настройки рекрутера для вакансий
 */

class VacancyRecruiterSettingsResponse: GeneralNetworkEvent() {
    /**
     * The JSON key data is read into this differently named property.
     */
    @SerializedName("data")
    var recruiterSettings: RecruiterSettings? = null
}
