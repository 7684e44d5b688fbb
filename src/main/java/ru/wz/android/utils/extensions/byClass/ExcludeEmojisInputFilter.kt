/*
 * Blocks emoji and other symbol characters in text input by cutting each inserted chunk off before
 * its first such char.
 */
package ru.wz.android.utils.extensions.byClass

import android.text.InputFilter
import android.text.Spanned

internal object ExcludeEmojisInputFilter: InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

        // check if new char is emoji
        for (index in start until end) {
            val type = Character.getType(source[index]).toByte()
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // Only the chars before the first match are kept, so a chunk of "ab" followed by a
                // symbol and "c" yields "ab".
                return source.subSequence(start, index).toString()
            }
        }
        return null // keep original
    }

}
