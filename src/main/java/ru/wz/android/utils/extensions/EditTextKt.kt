/*
 * Helpers for EditText fields that replace the text only when it changes, add one length filter,
 * and show or clear an error on a TextInputLayout parent or grandparent, or else on the field
 * itself.
 */
package ru.wz.android.utils.extensions

import android.text.InputFilter
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

fun EditText.updateText(updatedText: String?) {
    // Equal text is left untouched, so the cursor stays put. A focused field gets its cursor at
    // the end, for example at 3 for "abc".
    if (text.toString() != updatedText) {
        setText(updatedText)
        if (hasFocus() && updatedText != null)
            setSelection(updatedText.length)
    }
}

/** Call form with the field as argument. */
@JvmName("updateTextOf")
fun updateText(editText: EditText, updatedText: String?) = editText.updateText(updatedText)

fun EditText.limitMaxLength(maxLength: Int) {
    // An existing length filter wins, so any later limit is ignored.
    if (filters.any { it is InputFilter.LengthFilter })
        return

    val filterList = mutableListOf<InputFilter>().also { it.addAll(filters) }
    filterList.add(InputFilter.LengthFilter(maxLength))
    filters = filterList.toTypedArray()
}

fun EditText.showInputError(errorText: String) {
    val textInputLayout = parent as? TextInputLayout ?: parent.parent as? TextInputLayout
    textInputLayout?.run {
        isErrorEnabled = true
        error = errorText
    } ?: run {
        error = errorText
    }
}

fun EditText.hideInputError() {
    val textInputLayout = parent as? TextInputLayout ?: parent.parent as? TextInputLayout
    textInputLayout?.run { isErrorEnabled = false } ?: run { error = null }
}
