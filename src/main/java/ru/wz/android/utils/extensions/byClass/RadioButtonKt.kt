/*
 * Tints a RadioButton's button with one of two color resources, chosen by whether it is checked
 * when called.
 */
package ru.wz.android.utils.extensions.byClass

import android.content.res.ColorStateList
import android.widget.RadioButton

import androidx.core.content.ContextCompat

fun RadioButton.syncRadioButton(colorChecked: Int, colorUnchecked: Int) {
    context.also {
        if (isChecked) {
            // ColorStateList.valueOf gives one color for every state, so the tint does not follow
            // later check changes; call again after each toggle.
            buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(it, colorChecked))
        } else {
            buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(it, colorUnchecked))
        }
    }
}
