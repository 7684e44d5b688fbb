/*
 * Base view model that shows a list of files and keeps each entry in step with the repository. On
 * first read of filesLiveData it takes one non-null snapshot from filesFlow and subscribes to a
 * repository update stream for each file that has a URL. It starts a download for any update with
 * status 0, then republishes the list with the updated entry swapped in.
 */
package ru.wz.android.shared.files

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.models.WZFile

abstract class AbstractViewFilesViewModel(
        open val filesRepository: FilesRepository
) : ViewModel() {

    internal val TAG = javaClass.simpleName

    protected abstract val filesFlow: Flow<List<WZFile>>

    internal var files = mutableListOf<WZFile>()
    /**
     * Lazy, so the loading coroutine starts once, on first access, and is cancelled with
     * viewModelScope.
     */
    val filesLiveData: MediatorLiveData<List<WZFile>> by lazy {
        MediatorLiveData<List<WZFile>>().also { liveData ->
            viewModelScope.launch {
                // Only the first non-null list is used; later emissions of filesFlow are ignored.
                val currentFiles = filesFlow.filterNotNull().first()
                files = currentFiles.toMutableList()
                Log.v(TAG, "Received ${files.size} files")
                if (files.isNotEmpty()) {

                    // Files without a url get no update source and keep their snapshot value.
                    files.forEach { file ->
                        file.url?.let { url ->
                            val updatesFlow = filesRepository.getFileFlow(url, file.previewUrl)
                            val updatesLiveData = updatesFlow.asLiveData()

                            liveData.addSource(updatesLiveData) { updateFile ->
                                // status 0: the file is not downloaded yet
                                if (updateFile.status == 0) {
                                    updateFile.url?.let { fileUrl ->
                                        Log.v(TAG, "File not downloaded => download - $fileUrl")
                                        downloadFile(fileUrl)
                                    }
                                }
                                // Entries are matched by url, so the update replaces the file with
                                // the same url in the shared files list.
                                val fileIndex = files.indexOfFirst { it.url == updateFile.url }
                                files[fileIndex] = updateFile
                                liveData.postValue(files)
                            }
                        }
                    }
                } else {
                    // An empty snapshot still publishes an empty list, so the LiveData does not
                    // stay without a value.
                    liveData.postValue(emptyList())
                }
            }
        }
    }

    /**
     * Downloads are always requested as public files.
     */
    fun downloadFile(url: String) {
        filesRepository.downloadFile(url = url, isFilePublic = true)
    }
}
