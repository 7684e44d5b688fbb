/*
 * Builds the POST that turns an applicant's vacancy subscription on or off, tagged with where in
 * the app the change was made.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralPostRequest

class VacancyApplicantSubscribeRequest(
    val place: Int, // 11 - Первое открытие приложения соискателем, 12 - ответ на вопрос во время просмотра ленты
    val subscribe: Boolean
) : GeneralPostRequest(
    "api/vacancy/",
    "v1/applicant/subscribe",
    responseClass = VacancyApplicantSubscribeResponse::class.java
) {
    companion object{
        const val FromAndroidFirstLogin = 11
        const val FromAndroidDuringVacancyNavigation = 12

    }

    /**
     * Both values go as strings, the place under the key changePlace, so place 12 with subscribe
     * true gives changePlace 12 and subscribe true.
     */
    override fun getParams(): MutableList<Pair<String, String>> {

        return mutableListOf(
            Pair("subscribe", subscribe.toString()),
            Pair("changePlace", place.toString())
        )

    }
}
