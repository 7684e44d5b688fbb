/*
 * Reply for the view POST; it adds no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralNetworkEvent

class VacancyApplicantViewResponse : GeneralNetworkEvent()
