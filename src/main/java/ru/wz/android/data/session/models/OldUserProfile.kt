/*
 * Holds a legacy user profile read from JSON through Gson annotations and converts it into the
 * newer UserPrivate model. toUserPrivate first builds a User from the id, name, title, email and
 * avatar fields, then wraps it together with the city, place, worker flag and money values.
 */
package ru.wz.android.data.session.models

import com.google.gson.annotations.SerializedName

import ru.wz.android.models.candidate.User

/**
 *
 * [UserPrivate] - замена
 */
@Deprecated("Replaced by UserPrivate")
class OldUserProfile {
    /**
     * Read from the JSON key id as text; toUserPrivate turns it into the numeric User id.
     */
    @SerializedName("id")
    var userId: String? = null
    var fullname: String? = null
    var surname: String? = null
    var avatar: String? = null
    @SerializedName("isExecutor")
    var isWorker: Boolean? = null
    var money: Float = 0.toFloat()
    var dateBonusEnd: Long = 0
    var passportStatus: Int = 0
    var fulltitle: String? = null
    var avatar512: String? = null
    var avatarBig: String? = null
    var canGetBonus: Boolean = false
    var bonus: Float = 0.toFloat()
    var moneyReserved: Float = 0.toFloat()
    var bonusReserved: Float = 0.toFloat()
    var cityId: Int = 0
    var city: String? = null
    var countryId: Int = 0
    var country: String? = null
    var firstPhoneNumbers: String? = null
    var fbAttached: Boolean = false
    var googleAttached: Boolean = false
    var emailInfo: String? = null
    var placeId: String? = null
    var executorResponsibilityAgreement: Boolean = false
    var lastDownloadTime: Long = 0
    var subscriptionEndDate: Long = 0
    var limitedTaskAccessEndDate: Long = 0

    fun toUserPrivate(): UserPrivate {
        val user = User().apply {
            // A null id gives 0 and "42" gives 42; text that is not an integer makes toInt throw
            // NumberFormatException.
            id = userId?.toInt() ?: 0
            name = fullname
            // Qualified with this@OldUserProfile because inside apply a bare surname would resolve
            // to the User's own property and assign it to itself.
            surname = this@OldUserProfile.surname
            fullTitle = fulltitle
            email = emailInfo
            avatarSmall = avatar
            // The sizes shift names here: avatarBig becomes the middle avatar and avatar512 the
            // large one.
            avatarMiddle = avatarBig
            avatarLarge = avatar512
        }
        return with(this) {
            // Fields such as bonusReserved, country and subscriptionEndDate are not carried over;
            // UserPrivate has no activation flag.
            UserPrivate(
                public = user,
                emailInfo = emailInfo,
                cityId = cityId,
                placeId = placeId,
                isFreelancer = isWorker,
                balance = money,
                bonus = bonus,
                bonusStopDate = dateBonusEnd,
                reserved = moneyReserved
            )
        }
    }
}
