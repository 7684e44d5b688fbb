/*
 * Navigation commands for the login dialog: finish, or show a captcha with its id.
 */
package ru.wz.android.authorization.loginNew

sealed interface LoginBottomSheetDialogNavigation {

    data object Finish : LoginBottomSheetDialogNavigation

    data class ShowCaptcha(val captchaGet: String, val captchaId: String) : LoginBottomSheetDialogNavigation
}
