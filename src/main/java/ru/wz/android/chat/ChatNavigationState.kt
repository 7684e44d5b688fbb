package ru.wz.android.chat

import ru.wz.android.shared.sliderImages.Image

/**
 * One-off navigation from the chat screen.
 */
sealed interface ChatNavigationState {

    /**
     * The viewer opens over all images of the chat, at activePosition.
     */
    data class OpenImagesViewer(val images: List<Image>, val activePosition: Int) : ChatNavigationState

    /**
     * path is the downloaded file on this device.
     */
    data class OpenFile(val path: String) : ChatNavigationState
}
