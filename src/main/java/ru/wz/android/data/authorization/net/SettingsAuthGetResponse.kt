/*
 * Holds the server's auth settings, such as the captcha switch and key, Apple sign-in and
 * registration type; data stays null until filled.
 */
package ru.wz.android.data.authorization.net

import com.google.gson.annotations.SerializedName
import ru.wz.android.home.net.GeneralNetworkEvent

open class SettingsAuthGetResponse : GeneralNetworkEvent() {
    data class AuthSettings(
        val captchaEnabled: Boolean,
        val captchaSiteKey: String?,
        val loginViaAppleEnabled: Boolean,
        val registrationType: RegistrationType,
        val isSingleAuthPageEnabled: Boolean,
    ) {
        enum class RegistrationType {
            /**
             * Gson matches the JSON values "0" and "1" to these constants, so renaming a constant
             * keeps the wire format.
             */
            @SerializedName("0")
            WithActivationEmail,

            @SerializedName("1")
            WithoutActivationEmail,
        }
    }

    var data: AuthSettings? = null
}
