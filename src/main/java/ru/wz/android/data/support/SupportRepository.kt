/*
 * Keeps the support form draft (email, text, attached files) in a state flow, uploads attached
 * files in the background, and sends the form as a network request whose reply arrives over the
 * event bus. addFiles appends files and starts one upload per file, updating each file's status in
 * place (3 uploading, 2 uploaded, -1 failed). sendSupportRequest waits on messageFlow until no
 * file is pending, stops if any failed, then sends and clears the draft on result 0. The setters,
 * addFiles and removeFile take the repository's monitor, so their read-modify-emit steps don't
 * interleave.
 */
package ru.wz.android.data.support

import android.util.Log
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.support.models.SupportMessage
import ru.wz.android.data.support.net.SupportPostRequest
import ru.wz.android.data.support.net.SupportPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class SupportRepository @Inject constructor(
    private val filesProvider: FilesProvider,
    private val filesRepository: FilesRepository,
    private val networkProvider: NetworkProvider
) {
    private val TAG = javaClass.simpleName
    /**
     * updateFileInMessage mutates a file inside the current value and emits that same instance, so
     * observers only see status changes if this flow delivers a value equal to the one it holds.
     */
    private val _messageFlow = MutableUnfilteredStateFlow(SupportMessage())
    val messageFlow: StateFlow<SupportMessage> = _messageFlow

    /**
     * Set to InProgress while sendSupportRequest runs, and back to Idle when it stops on a failed
     * upload or after the reply.
     */
    private val _supportPostProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val supportPostProgressFlow: StateFlow<NetworkRequestState> = _supportPostProgressFlow

    /**
     * Parsed results of support post responses received over the event bus
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val supportPostResultFlow: Flow<ApiResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // send suspends, so the bus callback launches a coroutine for it; every
                // SupportPostResponse is parsed here, including the ones sendSupportRequest waits
                // for.
                if (response is SupportPostResponse) NetworkCoroutineScope.launch { send(ApiResult.parse(response)) }
            }
        }

        EBusUtil.register(listener)
        // The listener is registered only while the flow is collected; because init collects it in
        // GlobalScope, it stays registered for the repository's lifetime.
        awaitClose { EBusUtil.unregister(listener) }
    }

    init {
        // On error the current message is emitted again so that observers get it back
        supportPostResultFlow.onEach {
            if (it is ApiResult.Error) _messageFlow.tryEmit(SupportMessage(
                _messageFlow.value.email,
                _messageFlow.value.message,
                _messageFlow.value.files
            ))
        }.launchIn(GlobalScope)
    }

    fun sendSupportRequest() {
        NetworkCoroutineScope.launch {
            _supportPostProgressFlow.emit(NetworkRequestState.InProgress)
            // The wait happens after InProgress is emitted, so observers see progress while
            // uploads finish.
            if (messageFlow.value.files.isNotEmpty()) waitUntilAllFilesUploaded()
            // A failed upload stops the send; the file shows its error until it is removed.
            if (messageFlow.value.files.any { it.status == -1 }) return@launch _supportPostProgressFlow.emit(NetworkRequestState.Idle)

            // The request is built from the draft as it stands after the wait; mapNotNull drops
            // files that have no storageFile.
            val request = SupportPostRequest(
                messageFlow.value.email,
                messageFlow.value.message,
                messageFlow.value.files.mapNotNull { it.storageFile }
            )

            // The listener is registered before sendIfNotExecuted, so the reply cannot arrive
            // unobserved; comparing with === accepts only the response to this request object.
            val response = suspendCoroutine<SupportPostResponse> { cont ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is SupportPostResponse && response.request === request) {
                            EBusUtil.unregister(this)

                            cont.resume(response)
                        }
                    }
                })

                networkProvider.sendIfNotExecuted(request)
            }

            // Only result 0 resets the draft to an empty SupportMessage; any other result keeps it
            // so it can be sent again.
            if (response.result == 0)
                _messageFlow.emit(SupportMessage())

            _supportPostProgressFlow.emit(NetworkRequestState.Idle)
        }
    }

    /**
     * Completes when every attached file has status 2 or -1, or when the list becomes empty, e.g.
     * after all files are removed.
     */
    private suspend fun waitUntilAllFilesUploaded() {
        // first checks the current value too, so this returns at once if the condition already
        // holds. Example: statuses [2, 3] wait; once the second becomes -1, [2, -1] passes.
        Log.v(TAG, "Wait until all files uploaded")

        // Status 2: file is uploaded, -1: its upload failed
        messageFlow.filter{ message ->
            message.files.isEmpty() || message.files.all { it.status == 2 || it.status == -1 }
        }.catch { e ->
            Log.e(TAG, "Exception ${e.message}")
        }.first()

        Log.v(TAG, "All files are uploaded")
    }

    fun addFiles(newFiles: List<WZFile>) {
        // Looks up the file by lUrl, sets its status (and storageFile and url on success), then
        // emits the same message. If the file was removed meanwhile, find returns null and only
        // the emit happens; with duplicate lUrl only the first match changes.
        suspend fun updateFileInMessage(
            fileName: String,
            status: Int,
            storageFile: StorageFile? = null
        ) {
            synchronized(this@SupportRepository) {
                val newMessage = messageFlow.value
                val file = newMessage.files.find { it.lUrl == fileName }

                with(file) {
                    this?.status = status
                    if (storageFile != null) {
                        this?.storageFile = storageFile
                        this?.url = storageFile.url
                    }
                }

                _messageFlow.tryEmit(newMessage)
            }
        }

        // The files are appended under the lock before any upload starts, so each upload's lookup
        // by lUrl can find its file.
        GlobalScope.launch {
            synchronized(this@SupportRepository) {
                val message = messageFlow.value
                _messageFlow.tryEmit(SupportMessage(
                    message.email,
                    message.message,
                    message.files + newFiles
                ))
            }

            newFiles.forEach {
                // One IO coroutine per file, so the uploads run in parallel.
                GlobalScope.launch(Dispatchers.IO) {
                    // A file without lUrl is never uploaded and keeps its initial status.
                    val fileName = it.lUrl ?: return@launch
                    // Status 3: file is uploading
                    updateFileInMessage(fileName, 3)

                    val fileResult = filesRepository.uploadFile(fileName, true)
                    // Status -1: the upload failed
                    fileResult.exceptionOrNull()?.let { e ->
                        Log.v(TAG, "File uploading error: ${it.lUrl} - ${e.message}")
                        updateFileInMessage(fileName, -1)
                    } ?: run {
                        // The exception is null on this branch, so getOrThrow returns the uploaded
                        // file.
                        val storageFile = fileResult.getOrThrow()
                        Log.v(TAG, "File uploaded: $storageFile")
                        val file = File(fileName)
                        val downloadedFilePath = getDownloadedFilePath(storageFile.url)
                        // Copies the local file to the path getDownloadedFilePath derives from the
                        // storage url.
                        filesProvider.copyFile(file, File(downloadedFilePath))
                        // Status 2: file is uploaded
                        updateFileInMessage(fileName, 2, storageFile)
                    }
                }
            }
        }
    }

    /**
     * minus drops the first element equal to file. Removing the last pending or failed file lets a
     * waiting sendSupportRequest continue.
     */
    fun removeFile(file: WZFile) {
        GlobalScope.launch {
            synchronized(this@SupportRepository) {
                val message = messageFlow.value
                _messageFlow.tryEmit(SupportMessage(
                    message.email,
                    message.message,
                    message.files.minus(file)
                ))
            }
        }
    }

    /**
     * Replaces only the email and keeps the text and files of the current value.
     */
    fun setEmail(email: String) {
        synchronized(this) {
            _messageFlow.tryEmit(SupportMessage(
                email = email,
                message = _messageFlow.value.message,
                files = _messageFlow.value.files
            ))
        }
    }

    /**
     * Replaces only the text and keeps the email and files of the current value.
     */
    fun setMessage(message: String) {
        synchronized(this) {
            _messageFlow.tryEmit(SupportMessage(
                email = _messageFlow.value.email,
                message = message,
                files = _messageFlow.value.files
            ))
        }
    }
}
