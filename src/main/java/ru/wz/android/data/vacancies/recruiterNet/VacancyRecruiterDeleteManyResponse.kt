package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralNetworkEvent

/**
 * Удаление вакансий рекрутера
 */

class VacancyRecruiterDeleteManyResponse: GeneralNetworkEvent()
