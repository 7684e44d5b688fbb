/*
 * Holds the one order being composed or edited as a mutable OrderEditing in editingOrderFlow, and
 * every edit changes that object in place and then emits it again. Attached files are appended,
 * uploaded concurrently, and have their status and URLs written back into the same object. Sending
 * sets saveOrderProgressFlow to InProgress and issues the save request only once every file has a
 * remote URL, so a send pressed during uploads is picked up again when addFiles finishes. Replies
 * arrive as event-bus events; each request/reply method registers a one-off subscriber matched by
 * request identity and suspends until it fires.
 */
package ru.wz.android.data.orders.createOrder

import android.net.Uri
import android.util.Log
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.AnalyticEvent
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.net.CustomerDraftGetRequest
import ru.wz.android.data.orders.createOrder.net.CustomerDraftGetResponse
import ru.wz.android.data.orders.createOrder.net.CustomerDraftPostRequest
import ru.wz.android.data.orders.createOrder.net.MakeNonPersonalRequest
import ru.wz.android.data.orders.createOrder.net.MakeNonPersonalResponse
import ru.wz.android.data.orders.createOrder.net.MakeNonPersonalResult
import ru.wz.android.data.orders.createOrder.net.SaveOrderRequest
import ru.wz.android.data.orders.createOrder.net.SaveOrderResponse
import ru.wz.android.data.orders.createOrder.net.SaveOrderResult
import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.data.orders.net.OrderCreationLogRequest
import ru.wz.android.data.repositories.NotifyRepository
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.byClass.getDownloadedFilePath
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

/**
 * Being a singleton, every injector shares the same editing order, progress flows and
 * phone-confirmation flag.
 */
@Singleton
class CreateOrderRepository @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val networkProvider: NetworkProvider,
    private val filesProvider: FilesProvider,
    private val filesRepository: FilesRepository,
    private val settingsRepository: SettingsRepository,
    private val preferencesRepository: PreferencesRepository,
    private val notifyRepository: NotifyRepository
) {

    private val TAG = javaClass.simpleName

    /**
     * Null means no order is being edited; setters built on value?.apply do nothing to a null
     * value but still emit null.
     */
    val editingOrderFlow = MutableUnfilteredStateFlow<OrderEditing?>(null)

    /**
     * Set by sendOrder or loadPreDraft, sent with both the save and the draft-post requests, and
     * reset to false after every save response.
     */
    private var phoneConfirmedAtCreation = false
    val makeNonPersonalProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)
    val saveOrderProgressFlow = MutableStateFlow<NetworkRequestState>(NetworkRequestState.Idle)

    /**
     * Posted only after a save reply with result 0 and non-null data; it is never cleared here, so
     * a later successful save posts it again unless a caller replaces it.
     */
    var pendingAnalyticEvent: AnalyticEvent? = null

    /**
     * Each collector of this cold flow registers its own bus listener, which lives until that
     * collector is cancelled.
     */
    val saveOrderResultFlow: Flow<SaveOrderResult> = callbackFlow<SaveOrderResult> {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                when (response) {

                    is SaveOrderResponse -> {
                        // The bus handler is not a suspend function while send is, so each result
                        // is delivered from a coroutine launched in the network scope.
                        val scope = NetworkCoroutineScope
                        scope.launch {
                            val result = SaveOrderResult.parse(response)
                            send(result)
                        }
                    }
                }
            }
        }
        EBusUtil.register(listener)
        // Unregistering on close keeps a cancelled collector's listener from staying on the bus.
        awaitClose { EBusUtil.unregister(listener) }
    }.also { flow ->
        flow.onEach { response ->
            if (response is SaveOrderResult.Success) {
                settingsRepository.requestEmployerOrderSettings()
            }
        }.launchIn(GlobalScope)
    }

    /**
     * With a sourceOrder, only copyFilesFrom is applied and personalToId and initialFileUris are
     * ignored; without one, a blank order gets those two values, so
     * createEditingOrder(personalToId = 5) yields a new order addressed to 5.
     */
    fun createEditingOrder(
        sourceOrder: IOrder? = null,
        personalToId: Int = 0,
        initialFileUris: List<Uri>? = null,
        copyFilesFrom: Int? = null
    ) {
        // Logs the source's personalToId, which is null when no source is given, not the
        // personalToId argument.
        Log.v(
            TAG,
            "Create editing order from source: $sourceOrder - personalToId=${sourceOrder?.personalToId}"
        )
        editingOrderFlow.tryEmit(
            sourceOrder?.let {
                OrderEditing(it).apply { this.copyFilesFrom = copyFilesFrom}
            } ?: OrderEditing().apply {
                this.personalToId = personalToId
                this.initialFileUris = initialFileUris
            }
        )
    }

    fun setTitle(newTitle: String) {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply { subject = newTitle })
    }

    fun setDescription(newDescription: String) {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply { description = newDescription })
    }

    /**
     * Turning remote work off also drops PinOrder, so {PinOrder, X} becomes {X}; turning it on
     * leaves the options unchanged.
     */
    fun setRemote(remote: Boolean) {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply {
            remoteWork = remote
            if (!remote) {
                selectedOptions = selectedOptions.filter{it != OrderOptionSetting.TypeEnum.PinOrder}.toSet()
            }
        })
    }

    fun setCityId(newCityId: Int) {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply { cityId = newCityId })
    }

    fun setDeadline(newDeadline: Long) {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply { deadline = newDeadline })
    }

    fun setPrice(newPrice: Float) {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply { price = newPrice })
    }

    fun clearInitialFiles() {
        editingOrderFlow.tryEmit(editingOrderFlow.value?.apply { initialFileUris = null })
    }

    /**
     * Only the first file whose local path equals lUrl is changed; if none matches, the order is
     * still emitted unchanged. A non-null storageFile also replaces the file's url.
     */
    private suspend fun updateFileInOrder(lUrl: String, fileStatus: Int, storageFile: StorageFile? = null) {
        val order = editingOrderFlow.value?.apply {
            val file = files.firstOrNull { it.lUrl == lUrl }
            file?.let {
                it.status = fileStatus
                if (storageFile != null) {
                    it.storageFile = storageFile
                    it.url = storageFile.url
                }
            }
        }
        editingOrderFlow.emit(order)
    }

    /**
     * The second argument to uploadFile is passed as true. On failure the file keeps the status
     * set before upload and gets no StorageFile.
     */
    private suspend fun processUploading(lUrl: String) {
        filesRepository.uploadFile(
            lUrl,
            true
        ).onSuccess { uploadedFile: StorageFile ->

            // Копируем файл в кэш, чтобы потом можно было сразу получить его из кэша
            Log.v(TAG, "File uploaded: $uploadedFile")
            val localFile = File(lUrl)
            val localNewFile = File(uploadedFile.url.getDownloadedFilePath())
            filesProvider.copyFile(localFile, localNewFile)

            // Обновляем файл в EditingOrder
            updateFileInOrder(lUrl, 2, uploadedFile)
        }.onFailure {
            Log.v(TAG, "File uploading error: $lUrl - ${it.message}")
            // A pending send cannot complete without this file, so the send progress is released.
            saveOrderProgressFlow.tryEmit(NetworkRequestState.Idle)
        }
    }

    /**
     * Runs in the network scope, so the caller returns before the files are even appended.
     */
    fun addFiles(newFiles: List<WZFile>) {
        val scope = NetworkCoroutineScope
        scope.launch {
            // Добавляем в EditingOrder новые файлы
            val order = editingOrderFlow.value?.apply {
                // A new list is built and assigned, so the appended files follow the existing ones
                // in order.
                files = (files + newFiles).toMutableList()
            }
            editingOrderFlow.emit(order)

            // Загружаем каждый файл на сервер, изменяя его статус в зависимости от результата загрузки
            newFiles.map { file: WZFile ->
                async {
                    // Files without a local path are attached but never uploaded, and their async
                    // yields null.
                    file.lUrl?.let { lUrl ->
                        updateFileInOrder(lUrl, 3)
                        // Status 3 is written before the upload starts and replaced by 2 only on
                        // success.
                        processUploading(lUrl)
                    }
                }
            }.awaitAll()

            Log.v(TAG, "All files uploaded")
            // Если пользователь ранее уже нажал "Отправить", то запускаем подтверждение заказа
            // (при условии, что загрузка всех файлов здесь завершена)
            if (saveOrderProgressFlow.value == NetworkRequestState.InProgress) {
                // Uses the current order, which may hold files from another addFiles call still
                // uploading; in that case the check inside returns and that other call resumes the
                // send. After any upload failure the progress is already Idle, so the send is not
                // resumed here.
                editingOrderFlow.value?.let { sendOrderIfAllFilesProcessed(it) }
            }
        }
    }

    /**
     * The file cache is cleared before the lookup, whether or not a match is found.
     */
    fun removeAttachedFile(fileToRemove: WZFile) {
        Log.v(TAG, "Remove attached file ${fileToRemove.name}")
        filesRepository.clearFileCache(fileToRemove)
        editingOrderFlow.tryEmit(
            editingOrderFlow.value?.apply {
                // A null lUrl or url on fileToRemove matches nothing, so a file with both null
                // removes nothing and takes the error branch.
                if (!files.removeAll { (fileToRemove.lUrl != null && it.lUrl == fileToRemove.lUrl) ||
                                       (fileToRemove.url != null && it.url == fileToRemove.url) })
                    Log.e(TAG, "File not found while trying to remove " +
                            "lUrl=${fileToRemove.lUrl}, url=${fileToRemove.url}" +
                            "\nAttached files:\n${files.joinToString("\n") {"lUrl=${it.lUrl}, url=${it.url}"}}")
            }
        )
    }

    /**
     * Zero is the same value createEditingOrder gives a blank order by default.
     */
    fun removePersonal() {
        editingOrderFlow.tryEmit(
            editingOrderFlow.value?.apply { personalToId = 0 }
        )
    }

  fun setSelectedOptions(options: Set<OrderOptionSetting.TypeEnum>) {
        editingOrderFlow.tryEmit(
            editingOrderFlow.value?.apply { selectedOptions = options }
        )
    }

    fun sendDraft() {
        // Goes through the normal send with phoneConfirmedNow false; isToDraft stays set on the
        // editing object afterwards.
        editingOrderFlow.value?.apply { isToDraft = true }?.let { sendOrder() }
    }

    fun sendDraftEditStarted() {
        // The flag is cleared before the request, so the log request is sent at most once while
        // the stored preference stays false.
        if (preferencesRepository.getFirstOrderCreationSend()) {
            preferencesRepository.setFirstOrderCreationSend(false)
            networkProvider.sendRequest(OrderCreationLogRequest())
        }
    }

    /**
     * Progress is set before the file check, so when uploads are pending it stays InProgress and
     * addFiles finishes the send; with no editing order nothing happens.
     */
    fun sendOrder(phoneConfirmedNow: Boolean = false) {
        editingOrderFlow.value?.let { order ->
            phoneConfirmedAtCreation = phoneConfirmedNow
            // Запускаем создание заказа, который начнет проверку загрузки файлов
            // и продолжит отправку заказа
            saveOrderProgressFlow.tryEmit(NetworkRequestState.InProgress)
            sendOrderIfAllFilesProcessed(order)
        }
    }

    fun deleteEditingOrder() {
        Log.v(TAG, "Delete editing order")
        editingOrderFlow.tryEmit(null)
    }

    /**
     * A file counts as processed only when remoteUrl is non-empty; an early return leaves the
     * progress state untouched.
     */
    private fun sendOrderIfAllFilesProcessed(order: OrderEditing) {

        // Если все файлы загружены, то отправляем запрос на сохранение заказа
        val notProcessedFiles = order.files.any { it.remoteUrl.isNullOrEmpty() }
        if (notProcessedFiles) return
        NetworkCoroutineScope.launch {

            val request = SaveOrderRequest(order, phoneConfirmedAtCreation)
            // The subscriber is registered before the request goes out, so a fast reply cannot be
            // missed; the identity check ignores replies to other requests of the same type. If no
            // reply arrives, the coroutine stays suspended and the subscriber stays registered.
            val response: SaveOrderResponse = suspendCoroutine { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is SaveOrderResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }

            // Result 0 with null data resets progress but keeps the editing order and posts no
            // analytic event.
            if (response.result == 0) {
                notifyRepository.addHelpNotifyAfterSaveOrderResponse()
                if (response.data != null) {
                    Log.i(TAG, "Order uploaded successfully")
                    ordersRepository.dropCache(order.id)
                    // Также триггерим ранее сохраненное событие аналитики для сохранения заказа
                    pendingAnalyticEvent?.let { AnalyticBus.post(it) }
                    deleteEditingOrder()
                }
            } else {
                Log.e(TAG, "Order uploading error: ${response.result}")
            }
            // Runs on every reply, success or error, so the send button state and the phone flag
            // are always released here.
            saveOrderProgressFlow.tryEmit(NetworkRequestState.Idle)
            phoneConfirmedAtCreation = false
        }
    }

    /**
     * A non-zero result leaves the current editing order as it was.
     */
    fun loadPreDraft() {
        NetworkCoroutineScope.launch {
            val request = CustomerDraftGetRequest()
            val response: CustomerDraftGetResponse = suspendCoroutine { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is CustomerDraftGetResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            if (response.result == 0) {
                if (response.data == null) {
                    // A successful reply with no stored draft starts a blank order.
                    createEditingOrder()
                } else {
                    editingOrderFlow.tryEmit(response.data?.toOrderEditing())
                    // Only a stored value of 1 restores the flag as true; any other value sets it
                    // false.
                    phoneConfirmedAtCreation = (response.data?.phoneConfirmationAtCreating == 1)
                }
            }
        }
    }

    /**
     * Fire-and-forget: no reply is awaited and nothing changes locally; with no editing order
     * nothing is sent.
     */
    fun savePreDraft() {
        editingOrderFlow.value?.let {
            networkProvider.sendRequest(CustomerDraftPostRequest(it, phoneConfirmedAtCreation))
        }
    }

    /**
     * Suspends the caller until the matching reply arrives, wrapping the wait in InProgress and
     * Idle states; the editing order is not touched.
     */
    suspend fun makeOrderNonPersonal(orderId: Int): MakeNonPersonalResult {
        makeNonPersonalProgressFlow.emit(NetworkRequestState.InProgress)
        val request = MakeNonPersonalRequest(orderId)
        val response: MakeNonPersonalResponse = suspendCoroutine { continuation ->
            EBusUtil.register(object {
                @Subscribe
                fun receivedResponse(response: GeneralNetworkEvent) {
                    if (response is MakeNonPersonalResponse && response.request === request) {
                        EBusUtil.unregister(this)
                        continuation.resume(response)
                    }
                }
            })
            networkProvider.sendIfNotExecuted(request)
        }
        // Idle is emitted only after parsing, so observers see progress until the result is ready.
        val result = MakeNonPersonalResult.parse(response)
        makeNonPersonalProgressFlow.emit(NetworkRequestState.Idle)
        return result
    }
}
