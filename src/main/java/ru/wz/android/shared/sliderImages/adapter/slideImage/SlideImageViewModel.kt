/*
 * Holds the display state for one slide image. When viewState is first read, it observes the
 * repository's file record for the image, starts a download while the record is not ready, and
 * posts a SlideImageViewState built from the record with fallbacks taken from the image.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.models.WZFile
import ru.wz.android.shared.sliderImages.Image

@HiltViewModel(assistedFactory = SlideImageViewModel.Factory::class)
class SlideImageViewModel @AssistedInject constructor(
    @Assisted val image: Image,
    @Assisted val isImagePublic: Boolean,
    private val filesRepository: FilesRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Built lazily, so the repository flow is subscribed only once viewState is first read, and it
     * is collected only while observers are active.
     */
    val viewState by lazy {
        MediatorLiveData<SlideImageViewState>().apply {

            addSource(filesRepository.getFileFlow(image.url, image.previewUrl).asLiveData()) { file: WZFile? ->
                file?.let {
                    Log.v(TAG, "Received file info $file")
                    // any status other than 2 means the file still has to be downloaded
                    if (file.status != 2) {
                        file.url?.let {
                            filesRepository.downloadFile(it, isImagePublic)
                        }
                    }

                    // The url field prefers lUrl, then previewUrl, then url; name falls back to an
                    // empty string.
                    postValue(
                        SlideImageViewState(
                            file.lUrl ?: image.previewUrl ?: image.url,
                            file.name ?: "",
                            file.status != 2
                        )
                    )
                }
            }

        }
    }



    @AssistedFactory
    interface Factory {
        fun create(@Assisted image: Image, @Assisted isImagePublic: Boolean): SlideImageViewModel
    }
}
