/*
 * Adds a maximum-length input filter to the field and keeps the filters it already has.
 */
package ru.wz.android.utils.extensions.byClass

import android.text.InputFilter

import ru.wz.android.views.FixedTextInputEditText

fun FixedTextInputEditText.limitMaxLength(maxLength: Int) {
    // If any LengthFilter is already set, nothing changes, so a later call with another maxLength
    // keeps the first limit.
    if (!filters.any { it is InputFilter.LengthFilter }) {
        val copyFilters = mutableListOf<InputFilter>()
        copyFilters.addAll(filters)
        copyFilters.add(InputFilter.LengthFilter(maxLength))
        filters = copyFilters.toTypedArray()
    }
}
