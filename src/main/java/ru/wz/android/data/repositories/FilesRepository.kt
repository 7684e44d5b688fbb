/*
 * Keeps one state flow per file URL so that screens can observe a file's download state, and
 * updates those flows from event bus messages. getFileFlow creates, caches and starts downloading
 * a file, and the event handlers emit newer file states into whichever flow is cached for that
 * URL. responseFileUpload finishes attachment uploads by moving the local file to its download
 * path, or reports the errors.
 */
package ru.wz.android.data.repositories

import android.util.Log
import android.util.LruCache
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.dagger.Injector
import ru.wz.android.data.FilesProvider
import ru.wz.android.events.FileInfoChangedDataEvent
import ru.wz.android.events.FileUploadingErrorDataEvent
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.WZFile
import ru.wz.android.network.file.DownloadFileResponse
import ru.wz.android.network.file.UploadFileAttachmentRequest
import ru.wz.android.network.file.UploadFileRequest
import ru.wz.android.network.file.UploadFileResponse
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.FileUtils
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

class FilesRepository {
    @Inject
    lateinit var filesProvider: FilesProvider

    private val TAG = this::class.java.simpleName

        /**
         * Holds at most 33 flows. An evicted flow stops receiving updates, because the handlers
         * only emit into flows that are still cached.
         */
        val filesFlowCache = LruCache<String, MutableUnfilteredStateFlow<WZFile>>(33)

    init {
        // Needs Injector.init to have run first, because mainComponent throws when no component
        // exists. filesProvider is set only here.
        Injector.mainComponent?.inject(this)
        EBusUtil.register(this)
    }

        /**
         * On a miss, seeds the flow from the provider's current status and starts a download
         * unless that status is 2. On a hit, previewUrl and isFilePublic are ignored.
         */
        fun getFileFlow(url: String, previewUrl: String?, isFilePublic: Boolean): StateFlow<WZFile> {
            val flow = filesFlowCache[url]
            if (flow == null) {
                val newFile = filesProvider.getDownloadingFileStatus(url).also { it.previewUrl = previewUrl }
                val newFlow = MutableUnfilteredStateFlow(newFile)
                filesFlowCache.put(url, newFlow)
                if (newFile.status != 2)
                    filesProvider.downloadFile(newFlow.value, isFilePublic)
                return newFlow
            }
            return flow
        }

        fun deleteCachedAttachedFiles(order: OrderPublic) {
            order.files.forEach { file ->
                filesProvider.deleteLocalFile(file.remoteUrl?.getDownloadedFilePath())
            }
        }

        @Subscribe
        fun onFileInfoChanged(event: FileInfoChangedDataEvent) {
            // emit suspends, so it runs in a coroutine. Files with no url, or with no cached flow,
            // are dropped.
            GlobalScope.launch {
                event.file.url?.let { url ->
                    filesFlowCache[url]?.emit(event.file)
                }
            }
        }

        @Subscribe
        fun onFileDownloaded(event: DownloadFileResponse) {
            GlobalScope.launch {
                Log.v(TAG, "On file downloaded: ${event.file}")
                // Takes the file off the provider's downloading queue, then pushes it to the flow
                // cached for its url, if any.
                filesProvider.removeFromDownloadingQueue(event.file)
                filesFlowCache[event.file.url]?.emit(event.file)
            }
        }

        @Subscribe(priority = 10, threadMode = ThreadMode.BACKGROUND)
        fun responseFileUpload(response: UploadFileResponse) {
            // Runs on a background thread at priority 10. Only attachment uploads are handled; any
            // other upload response returns untouched.
            if (response.request !is UploadFileAttachmentRequest) {
                return
            }
            val request = response.request as UploadFileRequest
            filesProvider.removeFromUploadingQueue(request.file)
            if (response.result == 0) {
                // On success, copies the local file to the path derived from its remote url,
                // deletes the source only inside the temp dir, and points lUrl at the copy. An
                // IOException is only printed.
                try {
                    val file = response.getFile()
                    val lUrl = file?.lUrl
                    if (file != null && lUrl != null) {
                        val localFile = File(lUrl)
                        val finalUrl = file.url?.getDownloadedFilePath()
                        val newLocalFile = File(finalUrl)
                        filesProvider.copyFile(localFile, newLocalFile)
                        if (lUrl.contains(FileUtils.TEMP_DIR)) {
                            filesProvider.deleteLocalFile(lUrl)
                        }
                        file.lUrl = finalUrl
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // On failure, the errors are logged, stored in the file's payload and posted as a
                // FileUploadingErrorDataEvent.
                val request = response.request as UploadFileRequest
                request.file.let { file ->
                    Log.e(TAG, "Uploading file error: ${file.lUrl}")
                    Log.e(TAG, "Uploading error: ${response.errors.joinToString()}")
                    file.payload = response.errors
                    EBusUtil.post(FileUploadingErrorDataEvent(file, response.errors))
                }
            }
        }

        /**
         * Drops every cached flow. Later getFileFlow calls build new flows and may start downloads
         * again.
         */
        fun clearFilesCache() {
            filesFlowCache.evictAll()
        }
    }
