/*
 * Display state for one slide: image address, file name, loading flag.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage

data class SlideImageViewState (
    val url: String,
    val name: String,
    val inProgress: Boolean
)
