package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Настройки рекрутера для вакансий
 */

class VacancyRecruiterSettingsRequest : GeneralGetRequest("api/vacancy/",
        "v4/recruiter/settings", null, VacancyRecruiterSettingsResponse::class.java)
