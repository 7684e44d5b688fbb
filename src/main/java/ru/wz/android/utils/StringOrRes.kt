package ru.wz.android.utils

import androidx.annotation.StringRes

/**
 * Text for a view model to hand to a view: either ready text or a string resource that the view
 * resolves.
 */
sealed class StringOrRes {
    data class StringValue(val value: String) : StringOrRes()

    data class StringResource(@StringRes val value: Int) : StringOrRes()
}
