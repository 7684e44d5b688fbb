/*
 * Holds one completion message, comment text plus attached files, in a shared state flow and
 * uploads each attached file while tracking its status. addFiles appends files and starts one
 * upload coroutine per file, which moves the file to status 3 while uploading, then to 2 after
 * success or to -1 after failure. sendToCheck and returnToWork wait until every file is 2 or -1,
 * stop if any is -1, then pass the text and files to the order control repository. They clear the
 * message only once a successful completion result appears.
 */
package ru.wz.android.data.orderControl.completion

import android.util.Log
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class CompletionUseCase() {
    lateinit var filesProvider: FilesProvider

    lateinit var filesRepository: FilesRepository

    @Inject
    lateinit var orderControlRepository: OrderControlRepository

    lateinit var networkProvider: NetworkProvider

    /**
     * The injected constructor delegates to the empty primary one and then sets every lateinit
     * field, so an instance built this way has all four dependencies before any method runs.
     */
    @Inject
    constructor(
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        orderControlRepository: OrderControlRepository,
        networkProvider: NetworkProvider
    ) : this() {
        this.filesProvider = filesProvider
        this.filesRepository = filesRepository
        this.orderControlRepository = orderControlRepository
        this.networkProvider = networkProvider
    }


    private val TAG = javaClass.simpleName

    data class CompletionMessage(
        val text: String,
        val files: List<WZFile>
    )

    /**
     * Starts empty, and clearMessageIfSuccessResult emits this same empty state again after a
     * successful send.
     */
    private val _messageFlow =
        MutableUnfilteredStateFlow(CompletionMessage("", listOf()))
    val messageFlow: StateFlow<CompletionMessage> = _messageFlow

    fun setText(text: String) {
        // Every read of the current value followed by its emit happens under this one lock, so
        // concurrent setText, addFiles, removeFile and status updates do not overwrite each
        // other's changes.
        synchronized(_messageFlow) {
            _messageFlow.tryEmit(messageFlow.value.copy(text = text))
        }
    }

    /**
     * Mutates the matching file in place and then re-emits the same message instance. If no file
     * has this lUrl, for example after removeFile, nothing changes but the value is still emitted.
     */
    private suspend fun updateFileInMessage(lUrl: String, status: Int, storageFile: StorageFile? = null) {
        synchronized(_messageFlow) {
            val completionMessage = messageFlow.value
            completionMessage.files.find { it.lUrl == lUrl }?.also {
                it.status = status
                storageFile?.also { sf ->
                    it.storageFile = sf
                    it.url = sf.url
                }
            }
            _messageFlow.tryEmit(completionMessage)
        }
    }

    fun addFiles(newFiles: List<WZFile>) {
        GlobalScope.launch {
            // The files are appended before any upload starts, so each upload's status update
            // finds its file in the message.
            synchronized(_messageFlow) {
                _messageFlow.tryEmit(
                    messageFlow.value.copy(
                        files = messageFlow.value.files + newFiles
                    )
                )
            }
            // Each file gets its own IO coroutine, so uploads run concurrently. A file without
            // lUrl is skipped and keeps its current status.
            newFiles.forEach { wzFile ->
                GlobalScope.launch(Dispatchers.IO) {
                    val lUrl = wzFile.lUrl ?: return@launch
                    // 3 - uploading
                    updateFileInMessage(lUrl, 3)
                    // On success the local file is copied to the download path derived from the
                    // storage URL. Only then is the status set to 2, with the storage file and URL
                    // replaced.
                    filesRepository.uploadFile(lUrl, true).also {
                        it.getOrNull()?.also { storageFile ->
                            Log.v(TAG, "File uploaded: $storageFile")
                            val lFile = File(lUrl)
                            val dUrlFile = File(storageFile.url.getDownloadedFilePath())
                            filesProvider.copyFile(lFile, dUrlFile)
                            // 2 - uploaded
                            updateFileInMessage(
                                lUrl = lUrl,
                                status = 2,
                                storageFile = storageFile
                            )
                        }
                        // Status -1 ends the wait in waitUntilAllFilesUploaded and makes both send
                        // methods return without sending.
                        it.exceptionOrNull()?.also { exception ->
                            Log.v(TAG,"File uploading error: ${wzFile.lUrl} - ${exception.message}")
                            // -1 - failed
                            updateFileInMessage(lUrl, -1)
                        }
                    }
                }
            }
        }
    }

    /**
     * The list minus operator removes only the first element equal to file. An upload still
     * running for it then updates nothing.
     */
    fun removeFile(file: WZFile) {
        filesRepository.clearFileCache(file)
        synchronized(_messageFlow) {
            _messageFlow.tryEmit(
                messageFlow.value.copy(
                    files = messageFlow.value.files - file
                )
            )
        }
    }

    fun sendToCheck(orderId: Int) {
        GlobalScope.launch {
            if (messageFlow.value.files.isNotEmpty()) {
                waitUntilAllFilesUploaded()
            }
            // On a failed file the message is left unchanged and nothing is sent.
            if (messageFlow.value.files.any { it.status == -1 }) return@launch
            orderControlRepository.sendToCheck(
                orderId = orderId,
                comment = messageFlow.value.text,
                files = messageFlow.value.files
            )
            // Runs after the repository call returns, whatever that call's outcome was.
            clearMessageIfSuccessResult()
        }
    }

    fun returnToWork(orderId: Int) {
        GlobalScope.launch {
            if (messageFlow.value.files.isNotEmpty()) {
                waitUntilAllFilesUploaded()
            }
            // Same guard as in sendToCheck: a single failed file cancels the return.
            if (messageFlow.value.files.any { it.status == -1 }) return@launch
            orderControlRepository.returnToWork(
                orderId = orderId,
                comment = messageFlow.value.text,
                files = messageFlow.value.files
            )
            clearMessageIfSuccessResult()
        }
    }

    private suspend fun waitUntilAllFilesUploaded() {
        Log.v(TAG, "Wait until all files uploaded")
        // This suspends until every file in the message has status 2, or -1 after a failed upload,
        // which stops the send. A file with no lUrl is never updated, so with one this never
        // returns.
        _messageFlow
            .filter { it.files.all { f -> f.status == 2 || f.status == -1 } }
            .catch { e -> Log.e(TAG, "Exception ${e.message}") }
            .first()
        Log.v(TAG, "All files are uploaded")
    }

    private fun clearMessageIfSuccessResult() {
        // Runs in its own coroutine and waits for the first Success on the completion result flow.
        // The message is cleared only if one arrives; firstOrNull yields null only if the flow
        // completes without one.
        GlobalScope.launch {
            if (orderControlRepository.completionResultFlow.firstOrNull { it is ApiResult.Success } != null) {
                _messageFlow.tryEmit(CompletionMessage("", emptyList()))
            }
        }
    }
}
