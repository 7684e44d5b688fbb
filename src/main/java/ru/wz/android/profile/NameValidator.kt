/*
 * Validates name, surname and middle name strings against whole-string regexes with length bounds,
 * and checks typed text against a whitelist of Cyrillic letters and hyphens. Middle names follow
 * the same rule as first names.
 */
package ru.wz.android.profile

object NameValidator {
    private const val MINIMUM_NAME_LENGTH = 2
    private const val MINIMUM_SURNAME_LENGTH = 1
    private const val MAXIMUM_NAME_LENGTH = 50
    private const val MAXIMUM_SURNAME_LENGTH = 50

    private const val validInputSymbols = "[А-ЯЁа-яё-]"
    private const val validSymbols = "[А-ЯЁа-яёA-Za-z-]"

    private val validInputSymbolsRegex = "$validInputSymbols+".toRegex()

    /**
     * A name must be 2 to 50 allowed characters and a surname 1 to 50. matches() requires the
     * whole string to fit, so a single letter passes only as a surname.
     */
    private val nameRegex = "$validSymbols{$MINIMUM_NAME_LENGTH,$MAXIMUM_NAME_LENGTH}".toRegex()
    private val surnameRegex = "$validSymbols{$MINIMUM_SURNAME_LENGTH,$MAXIMUM_SURNAME_LENGTH}".toRegex()

    @JvmStatic
    fun isNameValid(name: String?): Boolean {
        // The leading hyphen is rejected explicitly because the character class allows a hyphen in
        // any position.
        return (name != null
                && name.isNotBlank()
                && !name.startsWith("-")
                && nameRegex.matches(name))
    }

    @JvmStatic
    fun isSurnameValid(surname: String?): Boolean {
        return (surname != null
                && surname.isNotBlank()
                && !surname.startsWith("-")
                && surnameRegex.matches(surname))
    }

    @JvmStatic
    fun isMiddleNameValid(name: String?): Boolean {
        return (name != null
                && name.isNotBlank()
                && !name.startsWith("-")
                && nameRegex.matches(name))
    }

    @JvmStatic
    fun isSymbolsValid(symbols: String): Boolean {
        return validInputSymbolsRegex.matches(symbols)
    }
}
