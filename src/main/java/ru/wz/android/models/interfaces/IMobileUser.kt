package ru.wz.android.models.interfaces

/**
 * Read-only view of a user; names and avatars may be missing (null).
 */
interface IMobileUser {
    val id: Int
    val fullName: String?
    val fullTitle: String?
    val avatar: String?
    val avatarBig: String?
    val avatar512: String?
}
