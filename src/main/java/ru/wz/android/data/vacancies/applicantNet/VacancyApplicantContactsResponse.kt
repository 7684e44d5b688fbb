/*
 * Reply for the contacts request; the SerializedName on the backing field makes the JSON key
 * "data" fill contacts.
 */
package ru.wz.android.data.vacancies.applicantNet

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.VacancyContacts

class VacancyApplicantContactsResponse : GeneralNetworkEvent() {

    @field:SerializedName("data")
    var contacts: VacancyContacts? = null
}
