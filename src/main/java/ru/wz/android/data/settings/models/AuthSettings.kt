/*
 * Holds captcha settings, including an optional site key, plus whether Apple sign-in is enabled.
 */
package ru.wz.android.data.settings.models

data class AuthSettings(
        var captchaEnabled: Boolean,
        var captchaSiteKey: String?,
        var loginViaAppleEnabled: Boolean
)
