/*
 * Response type for the applicant subscribe request, adding nothing beyond the base event.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralNetworkEvent

class VacancyApplicantSubscribeResponse: GeneralNetworkEvent()
