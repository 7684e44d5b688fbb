/*
 * Holds a user's profile data and turns the birthday into dd.MM.yyyy text, using the birthdate
 * timestamp when set and otherwise reordering the birthday string.
 */
package ru.wz.android.data.session.models

import java.text.SimpleDateFormat
import java.util.Date
import ru.wz.android.models.City

data class PersonalData(
    var name: String?,
    var surname: String?,
    var middleName: String?,
    var withoutMiddleName: Boolean,
    var avatar: String?,
    var birthday: String?,
    var birthdate: Long?, //timestamp
    var gender: Gender,
    var city: City?,
    var cityId: Int,
    val isWorker: Boolean,
    val isReadOnly: Boolean
) {

    fun birthdayToDisplay(): String? {
        return (birthdate?.let {
            it.birthdayToDisplay()
        } ?: run {
            birthday?.serverBirthdayToDisplay()
        })
    }

    private fun Long.birthdayToDisplay(): String {
        val date = Date(this)
        // Formats in the device's default time zone, so the shown day can shift with it.
        val format = SimpleDateFormat("dd.MM.yyyy")
        return format.format(date)
    }

    private fun String.serverBirthdayToDisplay(): String {
        try {
            val split = split("-")
            // Reorders the dash-separated parts, so "1990-05-17" becomes "17.05.1990"; with fewer
            // than three parts the indexing throws and the raw string is returned.
            return "${split[2]}.${split[1]}.${split[0]}"
        } catch (ignored: Exception) {
            return this
        }
    }
}
