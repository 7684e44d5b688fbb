/*
 * Limits typed money amounts to at most six digits, optionally followed by a dot and up to two
 * digits. It builds the text the edit would produce and checks that text.
 */
package ru.wz.android.finances.refill

import android.text.InputFilter
import android.text.Spanned

class MoneyDecimalInputFilter : InputFilter {
    private val digitsBeforeDot = 6
    private val digitsAfterDot = 2

    private val regex = "^[0-9]{0,${digitsBeforeDot}}(\\.[0-9]{0,$digitsAfterDot})?".toRegex()

    override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence? {
        return try {
            val fullText = dest.toString().removeRange(dstart, dend).insert(dstart, source.subSequence(start, end))

            // matches needs the whole text to fit. "123456" plus "7" is rejected with an empty
            // replacement. Null keeps the edit as typed.
            if (!fullText.matches(regex)) "" else null
        } catch (e: Exception) {
            // If building the text fails, the edit is allowed unchanged.
            e.printStackTrace()
            null
        }
    }

    private fun String.insert(index: Int, string: CharSequence): String {
        return substring(0, index) + string + substring(index, length)
    }
}
