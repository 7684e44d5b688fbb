/*
 * Holds a user's private session profile around a nested public User, with a role derived from the
 * nullable isFreelancer flag and a clone that copies the whole object through a JSON round trip.
 */
package ru.wz.android.data.session.models

import com.google.gson.Gson
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.models.CommunicationRate
import ru.wz.android.models.candidate.User

data class UserPrivate(
    var `public`: User = User(),
    var profileReadOnly: Boolean = true,
    var emailInfo: String? = null,
    var cityId: Int = 0,
    var placeId: String? = null,
    var isFreelancer: Boolean? = null,
    var balance: Float = 0f,
    var bonus: Float = 0f,
    val bonusStopDate: Long = 0L,
    var reserved: Float = 0f,
    val soundDisabled: Boolean = true,
    val socialProgramEnabled: Boolean = true,
    var isSubscriptionFinished: Boolean = true,
    val disabledChatMessages: List<Int>? = null,
    val utcOffset: Long = 0,
    val communicationAssessment: CommunicationRate? = null,
    var birthday: String? = null,
    var withoutMiddleName: Boolean = false,
    val editPortfolioUrl: String? = null,
    var gender: Int = Gender.Undefined.value
) {

    /**
     * Read from the nested public User on each access, so assigning a new `public` changes the id.
     */
    val id: Int
        get() = `public`.id

    /**
     * Maps the three states of isFreelancer to a role: true gives WORKER, false EMPLOYER, null
     * UNDEFINED; the setter writes the inverse back.
     */
    var userRole: UserRoleEnum
        get() = if (isFreelancer == true) UserRoleEnum.WORKER
        else if (isFreelancer == false) UserRoleEnum.EMPLOYER
        else UserRoleEnum.UNDEFINED
        set(value) {
            isFreelancer = when (value) {
                UserRoleEnum.WORKER -> true
                UserRoleEnum.EMPLOYER -> false
                UserRoleEnum.UNDEFINED -> null
            }
        }

    fun clone(): UserPrivate {
        val gson = Gson()
        // Serialising and re-parsing with Gson builds new nested objects, unlike the data class
        // copy(), which would share the same User instance.
        val json = gson.toJson(this)
        return gson.fromJson(json, UserPrivate::class.java)
    }
}
