/*
 * Three constants naming the possible states of a permission check.
 */
package ru.wz.android.utils.extensions.byClass

enum class PermissionStatus {
    HAVE_PERMISSIONS,
    PERMISSION_REQUESTED,
    NO_PERMISSIONS
}
