package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Все вакансии, выставленные рекрутером
 */

class VacanciesListRecruiterAllRequest : GeneralGetRequest("api/vacancy/",
        "v1/recruiter/all-my", null, VacanciesListRecruiterAllResponse::class.java)
