/*
 * Holds three flags, one per external account, marking whether each is attached.
 */
package ru.wz.android.data.session.models

data class SocialSettings(
    var fbAttached: Boolean,
    var googleAttached: Boolean,
    var appleAttached: Boolean
)
