/*
 * Holds the draft of an arbitrage (complaint, comment, split of funds) together with its attached
 * files, and uploads each file in the background. It sends the whole draft through
 * OrderControlRepository once every upload has settled. The setters rebuild the ArbitrageData in
 * arbitrageFlow from its current value. addFiles appends files and then uploads each one on IO,
 * recording its status through updateFileInList. That status tracking shares filesMutex with
 * removeFile so that list edits are not lost. sendArbitrage waits for every file to reach status 2
 * or -1 and skips the send if any upload failed; clearArbitrageFlow resets both flows.
 */
package ru.wz.android.data.orderControl.arbitrage

import android.util.Log
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkProvider
import ru.wz.android.orders.controlOrder.arbitrage.models.ArbitrageData
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class ArbitrageUseCase() {
    lateinit var filesProvider: FilesProvider

    lateinit var filesRepository: FilesRepository

    @Inject
    lateinit var orderControlRepository: OrderControlRepository

    /** Not read here; the MainComponent member injection sets it. */
    @Inject
    lateinit var networkProvider: NetworkProvider

    /**
     * Delegates to the empty primary constructor and then fills the lateinit fields, so
     * filesProvider and filesRepository are only set on this path.
     */
    @Inject
    constructor(
        filesProvider: FilesProvider,
        filesRepository: FilesRepository,
        orderControlRepository: OrderControlRepository
    ) : this() {
        this.filesProvider = filesProvider
        this.filesRepository = filesRepository
        this.orderControlRepository = orderControlRepository
    }


    val TAG = this.javaClass.simpleName

    private val _arbitrageFilesFlow = MutableUnfilteredStateFlow<List<WZFile>>(listOf())
    val arbitrageFilesFlow: StateFlow<List<WZFile>> = _arbitrageFilesFlow
    private val filesMutex = Mutex()

    /**
     * The empty draft; clearArbitrageFlow emits an identical value to reset it.
     */
    private val _arbitrageFlow = MutableStateFlow(ArbitrageData("", "", 0f, 0f, ""))
    val arbitrageFlow: StateFlow<ArbitrageData> = _arbitrageFlow

    /**
     * complainSelectedRB and complainAdditionalText are taken from the arguments, not from the
     * current draft. A call that omits them therefore clears any earlier selection to null and the
     * extra text to "".
     */
    fun setComplaint(
        complain: String,
        complainSelectedRB: Int? = null,
        complainAdditionalText: String = ""
    ) {
        GlobalScope.launch {
            // update reruns the lambda if another setter changed the value meanwhile, so
            // concurrent calls each keep the fields they did not touch.
            _arbitrageFlow.update { current ->
                ArbitrageData(
                    complain,
                    current.comment,
                    current.toWorker,
                    current.toEmployer,
                    complainAdditionalText,
                    complainSelectedRB
                )
            }
        }
    }

    fun setComment(comment: String) {
        GlobalScope.launch {
            _arbitrageFlow.update { current ->
                ArbitrageData(
                    current.complain,
                    comment,
                    current.toWorker,
                    current.toEmployer,
                    current.complainAdditionalText,
                    current.complainSelectedRB
                )
            }
        }
    }

    /**
     * For example, setFundsDistribution(70f, 30f) keeps the complaint and comment and replaces
     * both amounts; nothing checks that they add up.
     */
    fun setFundsDistribution(toWorker: Float, toEmployer: Float) {
        GlobalScope.launch {
            _arbitrageFlow.update { current ->
                ArbitrageData(
                    current.complain,
                    current.comment,
                    toWorker,
                    toEmployer,
                    current.complainAdditionalText,
                    current.complainSelectedRB
                )
            }
        }
    }

    /**
     * Changes the matching WZFile in place and then re-emits the same list, so observers receive
     * an emission even though the list instance has not changed.
     */
    private suspend fun updateFileInList(
        url: String,
        status: Int,
        file: StorageFile? = null
    ) {
        // Serialized with addFiles and removeFile. If the file was removed meanwhile, nothing
        // matches, but the list is still re-emitted.
        filesMutex.withLock {
            val filesList = arbitrageFilesFlow.value
            // If the same lUrl appears twice, only the first entry receives the status.
            filesList.firstOrNull { it.lUrl == url }?.let { fileInList ->
                fileInList.status = status
                file?.let {
                    fileInList.storageFile = it
                    fileInList.url = it.url
                }
            }
            _arbitrageFilesFlow.emit(filesList)
        }
    }

    fun addFiles(newFiles: List<WZFile>) {
        GlobalScope.launch {
            // The append finishes under the lock before any upload starts, so updateFileInList can
            // always find the new entries.
            filesMutex.withLock { _arbitrageFilesFlow.emit(_arbitrageFilesFlow.value + newFiles) }
            newFiles.forEach { file ->
                GlobalScope.launch(Dispatchers.IO) {
                    // A file without a local lUrl is never uploaded, and its status stays as
                    // given. waitUntilAllFilesUploaded keeps waiting on it unless that status is
                    // already 2 or -1.
                    val url = file.lUrl ?: return@launch
                    // status 3 marks the file as being uploaded, 2 as uploaded, -1 as failed
                    updateFileInList(url, 3)
                    filesRepository.uploadFile(url, true).fold(
                        onSuccess = { response ->
                            Log.v(TAG, "File uploaded: $response")
                            filesProvider.copyFile(File(url), File(getDownloadedFilePath(response.url)))
                            updateFileInList(url, 2, response)

                        },
                        onFailure = { e ->
                            Log.v(TAG, "File uploading error: ${file.lUrl} - ${e.message}")
                            updateFileInList(url, -1)
                        }
                    )
                }
            }
        }
    }

    private suspend fun waitUntilAllFilesUploaded() {
        Log.v(TAG, "Wait until all files uploaded")
        // Checks the current list first and then each later emission, so a send called after the
        // uploads already ended returns at once.
        _arbitrageFilesFlow
            .filter {
                // Suspends until every file has status 2 or -1; an empty list passes at once.
                it.all { file ->
                    file.status == 2 || file.status == -1
                }
            }
            .catch { e ->
                Log.e(TAG, "Exception ${e.message.toString()}")
            }
            .first()
        Log.v(TAG, "All files are uploaded")
    }

    fun removeFile(file: WZFile) {
        // The cache is cleared at once, while the list changes later in a coroutine.
        filesRepository.clearFileCache(file)
        GlobalScope.launch {
            filesMutex.withLock {
                // List minus removes only the first element equal to file.
                val updatedFiles = _arbitrageFilesFlow.value - file
                _arbitrageFilesFlow.emit(updatedFiles)
            }
        }
    }

    fun sendArbitrage(orderId: Int, userRole: UserRoleEnum) {
        GlobalScope.launch {
            // A send with files at statuses [2, -1] finishes the wait, then stops at the -1 check,
            // and nothing is sent.
            if (_arbitrageFilesFlow.value.isNotEmpty()) {
                waitUntilAllFilesUploaded()
            }
            // A failed upload stops the send; the file shows its error until it is removed.
            if (_arbitrageFilesFlow.value.any { it.status == -1 }) return@launch
            orderControlRepository.sendArbitrage(
                orderId,
                _arbitrageFlow.value,
                _arbitrageFilesFlow.value,
                userRole,
            )
        }
    }

    fun clearArbitrageFlow() {
        GlobalScope.launch {
            // The two emits are separate, so an observer may briefly see the cleared draft
            // alongside the old files.
            _arbitrageFlow.emit(ArbitrageData("", "", 0f, 0f, ""))
            _arbitrageFilesFlow.emit(listOf())
        }
    }
}
