/*
 * Turns a file's repository flow into display states for one FileBodyView, and turns user taps
 * into download or cancel calls. setUrl swaps the single observed source. Each emitted WZFile is
 * mapped to a FileBodyViewState. The click handlers read the source's latest value to pick an
 * action.
 */
package ru.wz.android.chat.adapter.items.files.views

import android.util.Log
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

class FileBodyViewModel : ViewModel() {

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface FilesRepositoryEntryPoint {
        fun filesRepository(): FilesRepository
    }

    private var sourceLiveData: LiveData<WZFile>? = null
    private val TAG = this::class.java.simpleName
    var filesRepository: FilesRepository
    val viewState: MediatorLiveData<FileBodyViewState> by lazy {
        MediatorLiveData()
    }

    init {
        val appContext = WZApplication.appContext
        // The repository comes from the singleton component through an entry point. The !! throws
        // if appContext has not been set.
        val hiltEntryPoint = EntryPoints.get(appContext!!, FilesRepositoryEntryPoint::class.java)
        filesRepository = hiltEntryPoint.filesRepository()
    }

    fun setUrl(url: String) {
        // Removing the previous source first leaves only one url feeding viewState.
        sourceLiveData?.let {
            viewState.removeSource(it)
        }
        val liveData = filesRepository.getFileFlow(url).asLiveData()
        viewState.addSource(liveData) {
            Log.v(TAG, "Received file: ${it.url} - ${it.lUrl}")
            viewState.postValue(it.createViewState())
        }
        sourceLiveData = liveData
    }

    // Status codes: 0 - not loaded, 2 - loaded, 3 - loading, anything else is an error
    private fun WZFile.createViewState(): FileBodyViewState {
        return when(this.status) {
            2 -> FileBodyViewState.Loaded(this.name ?: "", this.size)
            3 -> FileBodyViewState.Loading(this.name ?: "", this.size, this.loaded)
            0 -> FileBodyViewState.NotLoaded(this.name ?: "")
            else -> FileBodyViewState.Error(this.name ?: "")
        }
    }

    fun onClick(): Boolean {
        // Status -1 or 0 requests a download and reports the tap as handled. Any other status, or
        // no value yet, returns false.
        return when (sourceLiveData?.value?.status) {
            -1, 0 -> {
                sourceLiveData?.value?.url?.let {
                    filesRepository.downloadFile(it, true)
                }
                true
            }
            else -> false
        }
    }

    fun onButtonClicked() {
        val v = sourceLiveData?.value ?: return
        // While loading (3) the button cancels, and on -1 it retries the download. Any other
        // status, or no value yet, does nothing.
        when (v.status) {
            3 -> filesRepository.cancelDownloading(v)
            -1 -> v.url?.let { filesRepository.downloadFile(it, true) }
            else -> {}
        }
    }

}
