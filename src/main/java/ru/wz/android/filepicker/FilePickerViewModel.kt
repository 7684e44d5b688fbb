/*
 * Builds the picker screen state from the two injected providers and publishes it through
 * viewState. forceUpdateState takes the recent image URIs, makes a Thumbnail for each one whose
 * bitmap can be loaded, adds the camera-button flag and posts the result. Nothing is cached, so
 * each call repeats the full lookup.
 */
package ru.wz.android.filepicker

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.data.ImagesProvider
import ru.wz.android.filepicker.models.Thumbnail
import ru.wz.android.hardware.DeviceProvider

@HiltViewModel
class FilePickerViewModel @Inject constructor(private val deviceProvider: DeviceProvider,
                                              private val imagesProvider: ImagesProvider): ViewModel() {

    private val TAG = this.javaClass.simpleName
    val viewState = MutableLiveData<FilePickerViewState>()

    private fun getThumbnails(): List<Thumbnail> {
        // A URI whose thumbnail comes back null is dropped, so this list can be shorter than the
        // URI list.
        return imagesProvider.getRecentImageUris().mapNotNull { uri ->
            imagesProvider.getThumbnail(uri)?.let { bitmap ->
                Thumbnail(uri, bitmap)
            }
        }
    }

    private fun createViewState(): FilePickerViewState {
        return FilePickerViewState(
            showCameraButton = deviceProvider.getCameraAvailability() > 0,
            thumbnails = getThumbnails()
        )
    }

    fun forceUpdateState() {
        val newState = createViewState()
        viewState.postValue(newState)
    }

}
