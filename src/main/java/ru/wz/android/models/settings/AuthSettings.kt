/*
 * Mutable authentication flags; every field needs a value, and the captcha site key may be null.
 */
package ru.wz.android.models.settings

data class AuthSettings(
        var captchaEnabled: Boolean,
        var captchaSiteKey: String?,
        var loginViaAppleEnabled: Boolean
)
