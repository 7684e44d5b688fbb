package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Удаление вакансии рекрутера
 */

class VacancyRecruiterDeleteRequest(vacancyId: Int) : GeneralPostRequest("api/vacancy/",
        "v1/recruiter/delete/{vacancyId}",
        mutableListOf("{vacancyId}" to vacancyId.toString()),
        VacancyRecruiterDeleteResponse::class.java)
