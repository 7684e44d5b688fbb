/*
 * Reports whether an OTP field holds exactly as many chars as its maximum length.
 */
@file:JvmName("OtpEditTextKt")

package ru.wz.android.utils.extensions.byClass

import com.broooapps.otpedittext2.OtpEditText

fun OtpEditText.isFilled(): Boolean {
    return this.length() == this.getLimitMaxLength()
}
