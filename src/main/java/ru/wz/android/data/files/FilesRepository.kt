/*
 * Keeps one observable state flow per file path or URL, caching up to the LruCache's capacity, so
 * screens can watch a file's status and progress. Downloads and uploads run as jobs in
 * NetworkCoroutineScope. Each job changes the cached WZFile's status, size, loaded bytes and lUrl,
 * then re-emits the same object into its flow. The jobs are tracked by key so they can be
 * cancelled, and cancellation resets or removes the cache entry. Upload network errors are also
 * sent to errorsFlow, and a separate call fetches storage settings over the event bus.
 */
package ru.wz.android.data.files

import android.os.Build
import android.util.Log
import android.util.LruCache

import java.io.File
import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.app.WZApplication
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.files.net.FileDownloader
import ru.wz.android.data.files.net.FileUploader
import ru.wz.android.data.files.net.StorageSettingsGetRequest
import ru.wz.android.data.files.net.StorageSettingsGetResponse
import ru.wz.android.data.media.MediaStoreProvider
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.WZFile
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkErrorException
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.spitter.OkHttpTask
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.extensions.byClass.getNameFromUrl
import ru.wz.android.utils.extensions.byClass.isImageFile
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
open class FilesRepository @Inject constructor(
    private val filesProvider: FilesProvider,
    private val networkProvider: NetworkProvider,
) {

    private val TAG = this::class.java.simpleName

    /**
     * Flows are created only through getFileFlow. When an entry is evicted, later progress updates
     * for that key are silently skipped, because every update looks the flow up again here.
     */
    private val filesFlowCache = LruCache<String, MutableUnfilteredStateFlow<WZFile>>(100 / 3)

    /**
     * Lazy, so the network client is read only on first use. Open, so a subclass can supply
     * another downloader or uploader.
     */
    protected open val fileDownloader by lazy { FileDownloader(networkProvider.client) }
    protected open val fileUploader by lazy { FileUploader(networkProvider.client) }

    /**
     * Keyed by the remote URL for downloads and by the local path for uploads. cancelDownloading
     * therefore tries both keys of a WZFile.
     */
    private val activeJobs = LinkedHashMap<String, Job>()

    /**
     * Has no replay, so error codes emitted while nothing is collecting are dropped.
     */
    private val _errorsFlow = MutableSharedFlow<Int>()
    val errorsFlow: SharedFlow<Int> = _errorsFlow

    /**
     * Returns the cached flow if one exists. In that case previewUrl is ignored and only the first
     * caller's value is kept.
     */
    fun getFileFlow(url: String, previewUrl: String? = null): StateFlow<WZFile> {
        return filesFlowCache[url] ?: createWZFile(url, previewUrl).let { fileModel ->
            val f = MutableUnfilteredStateFlow(fileModel)
            filesFlowCache.put(url, f)
            f
        }
    }

    private fun createWZFile(url: String, previewUrl: String?): WZFile {
        Log.v(TAG, "createWZFile($url, $previewUrl) - isUrlRemote=${url.isUrlRemote()}")
        // A remote URL counts as already downloaded when its computed local copy exists. A local
        // path keeps url null and gets status -1 when the file is missing.
        return if (url.isUrlRemote()) {
            val path = getDownloadedFilePath(url)
            val file = File(path)
            WZFile(
                name = url.getNameFromUrl(),
                lUrl = if (file.exists()) path else null,
                url = url,
                status = if (file.exists()) 2 else 0,
                previewUrl = previewUrl
            ).apply { loaded = if (file.exists()) file.length() else 0 }
        } else {
            val file = File(url)
            WZFile(
                name = url.getNameFromUrl(),
                lUrl = url,
                url = null,
                status = if (file.exists()) 0 else -1,
                previewUrl = previewUrl
            ).apply { loaded = if (file.exists()) file.length() else 0 }
        }
    }

    /**
     * Any string starting with "http", https included, counts as remote.
     */
    protected open fun String.isUrlRemote(): Boolean {
        return startsWith("http")
    }

    /**
     * Does nothing unless getFileFlow was called for this url first. It also returns early while
     * the status is 2 or 3, so a second tap can't start a duplicate job.
     */
    fun downloadFile(url: String, isFilePublic: Boolean) {
        filesFlowCache[url]?.let { f ->
            val status = f.value?.status ?: return
            if (status == 2 || status == 3) return

            Log.v(TAG, "Download file: $url - $isFilePublic")
            val loadPath = getDownloadedFilePath(url)
            // The flow is looked up again inside the job rather than reusing f, because the entry
            // may have been removed meanwhile.
            val job = NetworkCoroutineScope.launch {
                filesFlowCache[url]?.let { fl ->
                    fl.value.also { file ->
                        file.status = 3
                        fl.emit(file)
                    }
                }

                try {
                    fileDownloader.download(url, loadPath).collect { progress ->
                        filesFlowCache[url]?.let { fl ->
                            fl.value.also { file ->
                                file.status = 3
                                file.size = progress.size
                                file.loaded = progress.loaded
                                fl.emit(file)
                            }
                        }
                    }
                    // After cancellation the job must not mark the file as downloaded; the
                    // completion handler resets it instead.
                    if (!isActive) return@launch

                    Log.v(TAG, "File downloaded: $url")
                    filesFlowCache[url]?.let { fl ->
                        fl.value.also { file ->
                            file.status = 2
                            file.lUrl = loadPath
                            fl.emit(file)
                        }
                    }
                    // From Android Q on, public files are copied into Downloads through
                    // MediaStore. Otherwise, only image files are rescanned.
                    if (isFilePublic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MediaStoreProvider.copyFileToDownloads(
                            WZApplication.appContext,
                            url.getNameFromUrl() ?: "name",
                            loadPath
                        )
                        } else {
                            if (loadPath.isImageFile()) FilesProvider.rescanImageFile(loadPath)
                        }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the job ends as cancelled and invokeOnCompletion
                    // resets the entry to status 0.
                    if (e is CancellationException) throw e
                    Log.v(TAG, "Downloading error [${e::class.java.simpleName}]: $url")
                    // On failure the partial file is deleted, the status goes to -1, and the cache
                    // entry is dropped. The next getFileFlow then rebuilds the entry from disk.
                    filesProvider.deleteLocalFile(loadPath)
                    filesFlowCache[url]?.let { fl ->
                        fl.value.also { file ->
                            file.status = -1
                            file.loaded = 0
                            fl.emit(file)
                        }
                    }
                    filesFlowCache.remove(url)
                }
            }
            // The completion handler can't suspend, so the emit runs in a new coroutine on the
            // main dispatcher.
            job.invokeOnCompletion { cause ->
                if (cause != null && cause is CancellationException) {
                    Log.e(TAG, "Downloading cancelled - $url")
                    filesProvider.deleteLocalFile(loadPath)
                    GlobalScope.launch(Dispatchers.Main) {
                        filesFlowCache[url]?.let { fl ->
                            fl.value.also { file ->
                                file.status = 0
                                file.loaded = 0
                                fl.emit(file)
                            }
                        }
                    }
                }
            }
            activeJobs[url] = job
        }
    }

    /**
     * Removing the job from the map as well stops later cancels from reaching a finished job.
     */
    fun cancelDownloading(file: WZFile) {
        Log.v(TAG, "Cancel downloading: $file")
        activeJobs.remove(file.url)?.cancel()
        activeJobs.remove(file.lUrl)?.cancel() // in case of upload
    }

    /**
     * Suspends until a response carries data, a NetworkErrorException arrives, the stream ends
     * after other errors, or the job is cancelled. Every outcome comes back as a Result.
     */
    suspend fun uploadFile(
        path: String,
        isFilePublic: Boolean,
        needPeaks: Boolean = false,
        fileName: String? = null
    ): Result<StorageFile> = suspendCancellableCoroutine { continuation ->
        Log.v(TAG, "Upload file: $path")
        var url = networkProvider.networkConfiguration.getAddress("alt") + "storage/v1"
        val job = NetworkCoroutineScope.launch {
            // Calling getFileFlow makes sure a cache entry exists for the path. If the status is
            // already 3 or 2, the job is cancelled, and the completion handler resumes the caller
            // with a failure.
            getFileFlow(path).let { f ->
                if (f.value.status != 3 && f.value.status != 2) {
                    filesFlowCache[path].emit(f.value.apply {
                        status = 3
                    })
                } else {
                    cancel()
                    Log.e(TAG, "Uploading already in progress or finished: ${f.value}")
                }
            }

            var lastError: Throwable? = null
            // The upload is private unless isFilePublic is true.
            fileUploader.upload(url, path, !isFilePublic, needPeaks, fileName).collect { result ->
                val exception = result.exceptionOrNull()
                if (exception != null) {
                    Log.e(TAG, "Error uploading file $path")
                    // Only NetworkErrorException resumes the caller at once; other errors are kept
                    // and collection goes on, resuming the caller at the end if no data arrives.
                    if (exception is NetworkErrorException) {
                        _errorsFlow.emit(exception.errorCode)
                        continuation.resume(Result.failure(exception))
                    } else {
                        lastError = exception
                    }
                    return@collect
                }

                result.getOrThrow().let { r ->
                    if (r.data != null) {
                        filesFlowCache[path]?.let { f ->
                            url = r.data.url
                            val newPath = getDownloadedFilePath(url)
                            f.emit(f.value.apply {
                                status = 2
                                size = r.size
                                loaded = r.loaded
                                lUrl = newPath
                            })
                            // The same flow is also cached under that computed path, so later
                            // lookups by either key reach one shared state.
                            filesFlowCache.put(newPath, f)
                        }
                        continuation.resume(Result.success(r.data.storageFile))
                    } else {
                        // A result without data is treated as a progress report, and the status
                        // stays at 3.
                        filesFlowCache[path]?.let { f ->
                            f.emit(f.value.apply {
                                status = 3
                                size = r.size
                                loaded = r.loaded
                            })
                        } ?: run {
                            Log.e(TAG, "File flow not found for path $path")
                        }
                    }
                }
            }
            // If only non-network errors occurred and nothing resumed the caller, the last one is
            // returned. The isActive check skips this when a result was already delivered.
            lastError?.let { if (continuation.isActive) continuation.resume(Result.failure(it)) }
        }
        // On cancellation the caller gets the cancellation as a failure, and the path's entry is
        // removed so a later upload starts from fresh file state.
        job.invokeOnCompletion { cause ->
            if (cause != null && cause is CancellationException) {
                Log.e(TAG, "Uploading cancelled - $path")
                if (continuation.isActive) continuation.resume(Result.failure(cause))
                filesFlowCache.remove(path)
            }
        }
        activeJobs[path] = job
    }

    fun deleteCachedAttachedFiles(files: List<WZFile>) {
        files.forEach { file ->
            clearFileCache(file)
            // The downloaded copy's path comes from RemoteUrl; a file without one is skipped.
            file.remoteUrl?.let { filesProvider.deleteLocalFile(getDownloadedFilePath(it)) }
        }
    }

    /**
     * A file can be cached under both its url and its lUrl, so both keys are removed.
     */
    fun clearFileCache(file: WZFile) {
        file.url?.let { filesFlowCache.remove(it) }
        file.lUrl?.let { filesFlowCache.remove(it) }
    }

    fun clearAllFileCaches() {
        filesFlowCache.evictAll()
    }

    /**
     * Fire-and-forget: the only effect is updating FilesProvider.MAX_FILE_SIZE when the response
     * carries data.
     */
    fun requestStorageSettings() {
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = StorageSettingsGetRequest()
            // Waits for the event bus to deliver the response to this request
            val response = suspendCoroutine<StorageSettingsGetResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // Matching by identity means responses to other StorageSettingsGetRequest
                        // instances are ignored. Unregistering before resuming makes sure the
                        // continuation is resumed at most once.
                        if (response is StorageSettingsGetResponse && (response as NetworkEvent).request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                // The subscriber is registered before the request is sent, so a fast response
                // can't arrive unobserved.
                networkProvider.sendIfNotExecuted(request as OkHttpTask)
            }
            response.data?.also { settings ->
                Log.v(TAG, "Received storage settings: $settings")
                FilesProvider.MAX_FILE_SIZE = settings.maxFileSizeInBytes
            }
        }
    }

}
