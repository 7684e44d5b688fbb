package ru.wz.android.data.settings.models

/**
 * A kind of push notification the user may switch off: generalType is sent back in the list of
 * disabled types, text is its name in the settings, index its place in the list.
 */
data class ConfigurablePushModel(
    val generalType: Int = 0,
    val text: String = "",
    val index: Int = 0,
    var enabled: Boolean = true
)
