/*
 * Maps a runtime type to the matching Bundle putter, so a single generic call can store any
 * supported value, as the fragment argument delegate needs.
 */
package ru.wz.android.utils.extensions.byClass

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * Puts a value of any type that a Bundle can hold under key; null removes the key.
 */
fun <T> Bundle.put(key: String, value: T) {
    // Branch order matters: String is tested before CharSequence, and List before Serializable,
    // because an ArrayList is also Serializable.
    when (value) {
        null -> remove(key)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is List<*> -> if (value.all { it is Parcelable }) {
            // An empty list passes all(), so it is stored as an empty parcelable list; any null
            // item makes the list fail the check.
            putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
        } else {
            // Lists that are not all Parcelable are copied into an ArrayList, because a general
            // List need not be Serializable.
            putSerializable(key, ArrayList(value))
        }
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Type of \"$key\" cannot be put into a Bundle")
    }
}
