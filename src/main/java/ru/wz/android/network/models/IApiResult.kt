package ru.wz.android.network.models

/**
 * Sealed, so every implementation must sit in this package and module.
 */
sealed interface IApiResult
