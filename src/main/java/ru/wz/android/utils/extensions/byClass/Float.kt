package ru.wz.android.utils.extensions.byClass

import java.util.Locale

import kotlin.math.roundToInt

import ru.wz.android.ProjectBuildConfig

fun Float.getPriceString(): String {
    // The prefix is empty, so this returns the same as getPriceWOPrefixString.
    return "" + this.getPriceWOPrefixString()
}

/**
 * 5.0f gives "5"; 5.5f gives "5.50" in the project locale, so the separator may be a comma.
 */
fun Float.getPriceWOPrefixString(): String {
    // В случае, если передали Float int-значение, то показывать не до копеек, а просто число
    return if (this == this.roundToInt().toFloat())
        String.format("%.0f", this) else String.format(
        ProjectBuildConfig.usedLocale,
        "%.2f",
        this
    )
}

fun Float.getPriceStringForEditText(): String {
    // В случае, если передали Float int-значение, то показывать не до копеек, а просто число
    return if (this == this.roundToInt().toFloat())
        // Locale.ENGLISH keeps a dot separator for input fields, e.g. 5.5f gives "5.50".
        String.format("%.0f", this) else String.format(
        Locale.ENGLISH,
        "%.2f",
        this
    )
}

fun Float.getPriceStringWOEndedZeroForEditText(): String {
    // В случае, если передали Float int-значение, то показывать не до копеек, а просто число
    return when {
        this == this.roundToInt().toFloat() -> {
            String.format("%.0f", this)
        }
        (this * 10) == (this * 10).roundToInt().toFloat() -> {
            String.format(Locale.ENGLISH, "%.1f", this)
        }
        else -> {
            String.format(Locale.ENGLISH, "%.2f", this)
        }
    }
}

fun Float.getCountStringForOnboarding(): String {
    return if (this == this.roundToInt().toFloat())
        // 3.0f gives "3"; 2.5f gives "2.5".
        String.format("%.0f", this) else String.format(Locale.ENGLISH, "%.1f", this)
}

// Property forms of getPriceString and getPriceStringForEditText.
val Float.priceString: String
    @JvmName("priceStringOf") get() = getPriceString()

val Float.priceStringForEditText: String
    @JvmName("priceStringForEditTextOf") get() = getPriceStringForEditText()
