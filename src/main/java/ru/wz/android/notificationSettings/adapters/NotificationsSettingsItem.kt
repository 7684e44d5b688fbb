/*
 * Holds one toggleable push type row, and equality and hash use only name and type. Two items that
 * differ in isEnabled, order or texts compare equal.
 */
package ru.wz.android.notificationSettings.adapters

data class NotificationsSettingsItem(
    val type: Int,
    val name: String,
    val description: String? = null,
    val advice: String? = null,
    val sortingOrder: Int,
    var isEnabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        return (other is NotificationsSettingsItem) &&
                name == other.name && type == other.type
    }

    override fun hashCode(): Int =
        name.hashCode() + type.hashCode()
}
