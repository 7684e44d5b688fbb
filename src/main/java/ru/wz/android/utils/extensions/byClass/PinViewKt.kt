@file:JvmName("PinViewKt")

package ru.wz.android.utils.extensions.byClass

import android.widget.EditText
import com.chaos.view.PinView

/**
 * True only when the text length equals limitMaxLength exactly; any shorter text returns false.
 */
fun PinView.isFilled(): Boolean{
    return length() == (this as EditText).limitMaxLength
}
