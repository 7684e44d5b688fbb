/*
 * Checks person names typed into profile forms against character and length rules built as regular
 * expressions. First name, middle name and surname accept only Cyrillic letters and hyphens, 2 to
 * 50 characters. The registration variant also accepts Latin letters.
 */
package ru.wz.android.profile.personalData

import kotlin.jvm.JvmStatic

object NameValidator {
    const val MINIMUM_NAME_LENGTH = 2
    private const val MAXIMUM_NAME_LENGTH = 50

    private const val MINIMUM_SURNAME_LENGTH = 2
    private const val MAXIMUM_SURNAME_LENGTH = 50

    /**
     * Only a character class; each regex below appends its own length quantifier.
     */
    const val VALID_SYMBOLS = """[А-ЯЁа-яё-]"""
    const val VALID_SYMBOLS_FOR_REGISTRATION = """[А-ЯЁа-яёA-Za-z-]"""

    private val validInputSymbolsRegex = Regex("""$VALID_SYMBOLS+""")

    /**
     * matches() needs the whole string to fit, so "Ан" passes while "А" (one letter) and a
     * 51-letter name fail.
     */
    private val nameRegex = Regex("""$VALID_SYMBOLS{$MINIMUM_NAME_LENGTH,$MAXIMUM_NAME_LENGTH}""")
    private val nameForRegistrationRegex = Regex("""$VALID_SYMBOLS_FOR_REGISTRATION{$MINIMUM_NAME_LENGTH,$MAXIMUM_NAME_LENGTH}""")
    private val surnameRegex = Regex("""$VALID_SYMBOLS{$MINIMUM_SURNAME_LENGTH,$MAXIMUM_SURNAME_LENGTH}""")

    @JvmStatic
    fun isNameValid(
        name: String?,
    ): Boolean {
        // A leading hyphen is rejected, but a trailing one or "--" inside still passes, e.g.
        // "Анна-".
        return name != null &&
                name.isBlank().not() &&
                name.startsWith("-").not() &&
                name.matches(nameRegex)
    }

    @JvmStatic
    fun isNameValidForRegistration(
        name: String?,
    ): Boolean {
        return name != null &&
                name.isBlank().not() &&
                name.startsWith("-").not() &&
                name.matches(nameForRegistrationRegex)
    }

    @JvmStatic
    fun isSurnameValid(
        surname: String?,
    ): Boolean {
        return surname != null &&
                surname.isBlank().not() &&
                surname.startsWith("-").not() &&
                surname.matches(surnameRegex)
    }

    @JvmStatic
    fun isMiddleNameValid(
        name: String?,
    ): Boolean {
        return name != null &&
                name.isBlank().not() &&
                name.startsWith("-").not() &&
                name.matches(nameRegex)
    }

    /**
     * Двойной дефис запрещен
     */
    @JvmStatic
    fun isSymbolsValid(symbols: String): Boolean {
        // Any non-empty length is accepted, e.g. "Анна-Мария" passes; "А--" and "" fail.
        return symbols
            .matches(validInputSymbolsRegex) &&
                symbols.contains("--").not()
    }
}
