/*
 * Gives each authentication method a fixed integer code; fromInt returns null for unknown codes.
 */
package ru.wz.android.authorization

enum class AuthMethodEnum(val value: Int) {
    Letter(0),
    LetterShort(1),
    Phone(2),
    SMS(3);

    companion object {
            private val map = AuthMethodEnum.values().associateBy(AuthMethodEnum::value)
            fun fromInt(type: Int) = map[type]
    }
}
