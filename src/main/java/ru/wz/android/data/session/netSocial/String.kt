package ru.wz.android.data.session.netSocial

/**
 * @return код типа сервиса OAuth
 */
fun String.getProvider(): Int {
    // Matching is exact and case-sensitive; any other name gives 0x0003.
    return when (this) {
        "Facebook" -> 0x0000
        "Google+" -> 0x0001
        else -> 0x0003
    }
}
