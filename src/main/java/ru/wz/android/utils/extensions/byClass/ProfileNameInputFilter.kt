/*
 * Strips the chars NameValidator rejects from name input, tells an optional listener about them,
 * and capitalises chunks typed at the start of the field.
 */
package ru.wz.android.utils.extensions.byClass

import android.text.InputFilter
import android.text.Spanned

import java.util.Locale

import ru.wz.android.profile.NameValidator

internal class ProfileNameInputFilter(val badSymbolListener: (() -> Unit)? = null): InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning null keeps the input as typed, which happens for empty chunks and for chunks
        // that are valid and start with an uppercase char.
        if (source.isNotEmpty() && (!NameValidator.isSymbolsValid(source.toString()) || !source[0].isUpperCase())) {
            if (!NameValidator.isSymbolsValid(source.toString())) {
                badSymbolListener?.invoke()
            }
            // Only a chunk inserted at position 0 has its first char uppercased, and this happens
            // before the invalid chars are dropped.
            if (dstart == 0 && !source[0].isUpperCase())
                return source.replaceRange(0, 1, source[0].toString().uppercase(Locale.ROOT))
                    .filterIndexed { _, char ->  NameValidator.isSymbolsValid(char.toString()) }
            return source.filterIndexed { _, char ->  NameValidator.isSymbolsValid(char.toString()) }
        }

        return null // keep original
    }
}
