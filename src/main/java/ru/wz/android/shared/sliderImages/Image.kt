/*
 * Serializable image URL with an optional preview URL, sent through Intent extras.
 */
package ru.wz.android.shared.sliderImages

import java.io.Serializable

data class Image(val url: String, val previewUrl: String?) : Serializable
