package ru.wz.android.utils

/**
 * Who the support requests come from: the user's name and e-mail, or only the login before the
 * profile is known. The support SDK of this build is a stand-in, so the identity is kept here.
 */
object ZenDeskUtils {

    var name: String? = null
        private set

    var email: String? = null
        private set

    @JvmStatic
    fun updateIdentity(name: String?, email: String?) {
        this.name = name
        this.email = email
    }

    @JvmStatic
    fun updateIdentity(login: String?) {
        updateIdentity(null, login)
    }
}
