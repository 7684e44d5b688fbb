package ru.wz.android.utils.extensions.byClass

/**
 * True for a null or empty collection.
 */
fun Collection<*>?.isListEmpty(): Boolean = this == null || isEmpty()
