/*
 * Reply for the recruiter category request, holding RecruiterCategories in data, null until set.
 */
package ru.wz.android.data.vacancies.categoriesNet

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.RecruiterCategories

class VacancyRecruiterCategoriesResponse: GeneralNetworkEvent()
{
    var data: RecruiterCategories? = null
}
