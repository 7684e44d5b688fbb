/*
 * Judges a code complete only when it is non-null and exactly four ASCII digits.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

class CodeValidator {

    private val codeLength = 4
    private val codePattern = "[0-9]{$codeLength}".toRegex()

    fun isCodeFullyEntered(code: String?) = code != null && code.matches(codePattern)
}
