package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Одна вакансия рекрутера для просмотра
 */

class VacancyRecruiterDetailRequest(val vacancyId: Int) :
        GeneralGetRequest("api/vacancy/",
                "v1/recruiter/details/{vacancyId}",
                mutableListOf("{vacancyId}" to vacancyId.toString()),
                VacancyRecruiterDetailResponse::class.java)
