/*
 * Formats integers as price text and as unread-notification badge counts.
 */
package ru.wz.android.utils.extensions.byClass

fun Int.getPriceString(): String {
    return "" + this
}

/**
 * Only values above 99 are capped, so 99 gives "99" and 100 gives "99+". Negative values are
 * printed unchanged.
 */
fun Int.formatUnreadNotificationCount(): String {
    return if (this > MAX_NUMBER_OF_NOTIFICATION) {
        "99+"
    } else {
        this.toString()
    }
}

private const val MAX_NUMBER_OF_NOTIFICATION = 99

// Property form of getPriceString.
val Int.priceString: String
    @JvmName("priceStringOf") get() = getPriceString()
