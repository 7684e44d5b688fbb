/*
 * Serializable user profile holding names, email, verification, about text, three avatar URL
 * sizes, a portfolio URL and optional authority and summary objects. It serves IMobileUser by
 * mapping fullName to name, avatarBig to the middle avatar and avatar512 to the large one.
 */
package ru.wz.android.models.candidate

import java.io.Serializable

import ru.wz.android.models.interfaces.IMobileUser

open class User: Serializable, IMobileUser {
    override var id:Int = 0
        set(id) {field = id}
    var name:String? = null
    var surname:String? = null
    var middleName:String? = null
    var email:String? = null
    override var fullTitle:String? = null
    var passportVerified:Boolean = false
    var aboutMe:String? = null
    var avatarSmall:String? = null
        set(avatar) { field = avatar }
    var avatarMiddle:String? = null
        set(avatar) { field = avatar }
    var avatarLarge:String? = null
        set(avatar) { field = avatar }
    var authority: Authority? = null
    var customerSummary: CustomerSummary? = null
    var freelancerSummary: FreelancerSummary? = null
    var portfolioUrl: String? = null

    // Reads the small avatar; writing sets all three sizes at once
    override var avatar: String?
        get() = avatarSmall
        set(value) {
            avatarSmall = value
            avatarMiddle = value
            avatarLarge = value
        }

    override val fullName: String?
        get() = name

    override val avatarBig: String?
        get() = avatarMiddle

    override val avatar512: String?
        get() = avatarLarge

    /**
     * Compares id, authority, passport flag, fullTitle and aboutMe, and ignores names, email and
     * avatars. Authority does not override equals, so authorities match only as the same instance
     * or when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // The safe cast also accepts subclasses of this open class.
        val user = other as? User ?: return false
        return user.id == id && user.authority == authority
                && user.passportVerified == passportVerified
                && user.fullTitle == fullTitle
                && user.aboutMe == aboutMe
    }
}
