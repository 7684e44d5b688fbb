/*
 * A per-view model that turns repository file updates into ImageBodyViewState values. setUrls
 * replaces the single source feeding the viewState mediator, and each emitted WZFile is mapped by
 * its status code. onClick and onCancelClicked act on the latest file held by that current source.
 * calculateUrl reads the current viewState to decide whether the image url can stay as it is.
 */
package ru.wz.android.chat.adapter.items.images.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ru.wz.android.app.WZApplication
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.models.WZFile
import ru.wz.android.utils.extensions.byClass.getNameFromUrl

class ImageBodyViewModel : ViewModel() {

    private val TAG = this::class.java.simpleName

    /**
     * The model is built by a plain ViewModelProvider without a Hilt factory, so the repository is
     * pulled from the singleton component through this entry point.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface FilesRepositoryEntryPoint {
        fun filesRepository(): FilesRepository
    }

    var filesRepository: FilesRepository

    private var sourceLiveData: LiveData<WZFile>? = null
    val viewState: MediatorLiveData<ImageBodyViewState> by lazy { MediatorLiveData() }

    init {
        // Requires WZApplication.appContext to be set before the first view model is created;
        // otherwise the !! throws.
        filesRepository = EntryPoints.get(
            WZApplication.appContext!!,
            FilesRepositoryEntryPoint::class.java
        ).filesRepository()
    }

    /**
     * The previous source is removed first, so emissions for an old url can't overwrite the state
     * for the new one.
     */
    fun setUrls(url: String, previewUrl: String?) {
        sourceLiveData?.let {
            viewState.removeSource(it)
        }

        val source = filesRepository.getFileFlow(url, previewUrl).asLiveData()
        viewState.addSource(source) {
            // postValue delivers on the main thread; several posts before delivery collapse into
            // the last one.
            viewState.postValue(createViewState(it))
        }

        // Checks only a value already present at this moment. A file with status 0 and a non-null
        // url starts a download straight away.
        source.value?.let {
            if (it.url != null && it.status == 0) {
                filesRepository.downloadFile(url, true)
            }
        }

        sourceLiveData = source
    }

    /**
     * Status 2 maps to Loaded, 3 to Loading, 0 to NotLoaded, and any other code to Error.
     */
    private fun createViewState(file: WZFile): ImageBodyViewState {
        return when (file.status) {
            2 -> ImageBodyViewState.Loaded(
                calculateUrl(
                    file
                )
            )
            3 -> ImageBodyViewState.Loading(
                calculateUrl(file),
                file.size,
                file.loaded
            )
            0 -> ImageBodyViewState.NotLoaded(
                calculateUrl(
                    file
                )
            )
            else -> ImageBodyViewState.Error(calculateUrl(file))
        }
    }

    /**
     * Uses lUrl, else previewUrl, else an empty string. If the current state's url has the same
     * getNameFromUrl result, that url is returned unchanged, so setImage sees an equal url and
     * doesn't reload.
     */
    private fun calculateUrl(file: WZFile): String {
        val url = (file.lUrl ?: file.previewUrl).orEmpty()
        val urlName = url.getNameFromUrl()
        val loadedUrl = viewState.value?.url.orEmpty()
        return if (loadedUrl.getNameFromUrl() == urlName) {
            loadedUrl
        } else {
            url
        }
    }

    /**
     * Statuses 0 and -1 request a download and return true, even when url is null; status 3, any
     * other status, or a missing source returns false.
     */
    fun onClick(): Boolean {
        val value = sourceLiveData?.value ?: return false

        return when (value.status) {
            3 -> {
                false
            }
            0, -1 -> {
                value.url?.let { filesRepository.downloadFile(it, true) }
                true
            }
            else -> {
                false
            }
        }
    }

    fun onCancelClicked() {
        val value = sourceLiveData?.value ?: return
        filesRepository.cancelDownloading(value)
    }

}
