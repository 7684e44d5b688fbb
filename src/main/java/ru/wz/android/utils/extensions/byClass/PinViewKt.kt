/*
 * Reports a PinView as filled when its text length equals the max of its first LengthFilter; with
 * no such filter it is never filled.
 */
@file:JvmName("PinViewKt")

package ru.wz.android.utils.extensions.byClass

import android.text.InputFilter
import com.chaos.view.PinView

fun PinView.isFilled(): Boolean{
    val limitMaxLength = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: return false
    return length() == limitMaxLength
}
