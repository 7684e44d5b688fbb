/*
 * Keeps one order being created or edited in a LiveData and turns each UI edit into an in-place
 * change to that object, then re-publishes it so observers redraw. Attached files are queued for
 * upload, and upload results come back as event-bus callbacks that fill in their remote addresses.
 * Sending an order sets the in-progress flags and posts the save request only once every file has
 * a non-empty remoteUrl, so a pending save is retried after each successful upload. The save
 * response clears the in-progress flag, posts an analytics event and, on success, resets the
 * editing order to null.
 */
package ru.wz.android.data.createOrder

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.FilesProvider
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.events.FileInfoChangedDataEvent
import ru.wz.android.events.FileUploadingErrorDataEvent
import ru.wz.android.models.File
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.OrderPublic
import ru.wz.android.models.WZFile
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.file.UploadFileAttachmentRequest
import ru.wz.android.network.file.UploadFileRequest
import ru.wz.android.network.file.UploadFileResponse
import ru.wz.android.orders.createOrder.events.OrderCreateRequestedEvent
import ru.wz.android.orders.createOrder.net.SaveOrderRequest
import ru.wz.android.orders.createOrder.net.SaveOrderResponse
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.FileUtils

class CreateOrderRepository {
    private val TAG = javaClass.simpleName

    val editingOrderLiveData = MutableLiveData<OrderEditing?>()

    @Inject
    internal lateinit var networkProvider: NetworkProvider

    @Inject
    internal lateinit var filesProvider: FilesProvider

    /**
     * Injection runs before event-bus registration, so subscriber callbacks can use the providers.
     * If getMainComponent() returns null, the lateinit providers stay unset and their first use
     * throws.
     */
    init {
        Injector.getMainComponent()?.inject(this)
        EBusUtil.register(this)
    }

    /**
     * When a source order is given, personalToId and initialFileUris are ignored; only a fresh
     * OrderEditing takes them. For example, createEditingOrder(null, 5) yields a new order with
     * personalToId = 5.
     */
    fun createEditingOrder(sourceOrder: OrderPublic? = null, personalToId: Int = 0, initialFileUris: List<Uri>? = null) {
        Log.v(TAG, "Create editing order from source: $sourceOrder")
        editingOrderLiveData.value = sourceOrder?.let {
            OrderEditing(it)
        } ?: OrderEditing().also {
            it.personalToId = personalToId
            it.initialFileUris = initialFileUris
        }
    }

    fun setTitle(newTitle: String) {
        editingOrderLiveData.value?.subject = newTitle
        // The same instance is set again so LiveData dispatches the in-place change to observers.
        // setValue must run on the main thread. Every setter below follows this pattern, and with
        // no order the call sets null again.
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun setDescription(newDescription: String) {
        editingOrderLiveData.value?.description = newDescription
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun setRemote(remote: Boolean) {
        editingOrderLiveData.value?.remoteWork = remote
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun setCityId(newCityId: Int) {
        editingOrderLiveData.value?.cityId = newCityId
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun setDeadline(newDeadline: Long) {
        editingOrderLiveData.value?.deadline = newDeadline
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun setPrice(newPrice: Float) {
        editingOrderLiveData.value?.price = newPrice
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun clearInitialFiles() {
        editingOrderLiveData.value?.initialFileUris = null
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun addFile(file: WZFile) {
        // Duplicates are detected by lUrl. If there is no order or file list, the comparison is
        // not true and the file is only logged, never added.
        if (editingOrderLiveData.value?.files?.none { it.lUrl == file.lUrl } == true) {
            editingOrderLiveData.value?.files?.add(file)
            // Only files with a local path are uploaded; others are just listed in the order.
            file.lUrl?.let {
                networkProvider.sendRequest(UploadFileAttachmentRequest(file))
                filesProvider.uploadAttachmentFile(file)
            }
            editingOrderLiveData.postValue(editingOrderLiveData.value)
        } else {
            Log.e(TAG, "File already attached " + file.localUrl)
        }
    }

    fun removeAttachedFile(fileToRemove: File) {
        Log.v(TAG, "Remove attached file " + fileToRemove.name)

        // removeAll matches on lUrl or url and skips entries whose key is null, so two null keys
        // never count as equal. A missing order or file list falls back to true, so nothing is
        // logged in that case.
        if (!(editingOrderLiveData.value?.files?.removeAll {
            (it.lUrl != null && it.lUrl == fileToRemove.lUrl) || (it.url != null && it.url == fileToRemove.url)
        } ?: true)) {
            Log.e(TAG, "File not found while trying to remove lUrl=${fileToRemove.lUrl}, url=${fileToRemove.url}" +
                    "\nAttached files:\n"+
                    editingOrderLiveData.value?.files?.joinToString("\n") {
                        "lUrl=${it.lUrl}, url=${it.url}"
            })
        }

        editingOrderLiveData.postValue(editingOrderLiveData.value)
    }

    fun removePersonal() {
        editingOrderLiveData.value?.personalToId = 0
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun setSelectedOptions(options: Set<OrderOptionSetting.TypeEnum>) {
        editingOrderLiveData.value?.selectedOptions = options
        editingOrderLiveData.value = editingOrderLiveData.value
    }

    fun sendDraft() {
        // The draft flag is set before sendOrder so the save request carries it.
        editingOrderLiveData.value?.apply {
            isToDraft = true
            sendOrder()
        }
    }

    fun sendOrder(phoneConfirmedNow:Boolean = false) {
        editingOrderLiveData.value?.apply {
            phoneConfirmedAtCreation = phoneConfirmedNow
            saveOrderInProgress = true
            // The event is sticky, so subscribers that register later still receive it. It is
            // posted before the send attempt, even if uploads are still pending.
            EBusUtil.postSticky(OrderCreateRequestedEvent())
            sendOrderIfAllFilesProcessed(this)
        }
    }

    /**
     * Read by responseFileUpload to resume a waiting save, and cleared only when a save response
     * arrives.
     */
    private var saveOrderInProgress = false
    private var phoneConfirmedAtCreation = false

    fun deleteEditingOrder() {
        editingOrderLiveData.postValue(null)
    }

    /**
     * all() is true on an empty list, so an order without files is saved at once. The phone flag
     * is reset after sending so a later save does not repeat it.
     */
    private fun sendOrderIfAllFilesProcessed(order: OrderEditing) {
        // wait for all files processed
        if (order.files.all { !it.remoteUrl.isNullOrEmpty() }) {
            networkProvider.sendRequest(SaveOrderRequest(order, phoneConfirmedAtCreation))
            phoneConfirmedAtCreation = false
        }
    }

    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    @Subscribe
    fun onFileInfoChanged(event: FileInfoChangedDataEvent) {
        // Matches by localUrl and copies upload progress and status into the attached copy. The
        // order is re-posted even when no file matches.
        editingOrderLiveData.value?.files?.firstOrNull {
            event.file?.localUrl == it.localUrl
        }?.apply {
            loaded = event.file.loaded
            status = event.file.status
        }
        editingOrderLiveData.postValue(editingOrderLiveData.value)
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun responseFileUpload(response: UploadFileResponse) {
        // Only attachment uploads are handled here. The file leaves the uploading queue whether
        // the upload succeeded or failed.
        if (response.request is UploadFileAttachmentRequest) {
            filesProvider.removeFromUploadingQueue((response.request as UploadFileRequest).file)
            if (response.result == 0) {
                editingOrderLiveData.value?.let {order->
                    val file = order.files.firstOrNull { response.getFile()?.localUrl == it.localUrl }
                    if (file != null) {
                        Log.v(TAG, "File uploaded successfully: " + response.getFile()?.remoteUrl)
                        file.url = response.getFile()?.remoteUrl
                        file.status = 2
                        try {
                            // The uploaded local file is copied to the path derived from its
                            // remote URL, and lUrl is moved there. An IOException is only printed,
                            // and the file still keeps its new url and status.
                            file.remoteUrl?.let {
                                val uploadedFile = java.io.File(file.localUrl)
                                file.lUrl = FileUtils.getDownloadedFilePath(it)

                                filesProvider.copyFile(uploadedFile, java.io.File(file.lUrl))
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // Each successful upload re-checks whether all files now have remote URLs, so
                    // the last upload to finish sends the waiting order.
                    if (saveOrderInProgress) {
                        sendOrderIfAllFilesProcessed(order)
                    }
                }
                editingOrderLiveData.postValue(editingOrderLiveData.value)
            } else {
                // On failure the errors are stored in the file's payload and broadcast.
                // saveOrderInProgress stays set, so the order still waits on this file.
                val file = (response.request as UploadFileRequest).file
                Log.e(TAG, "Uploading file error: " + file.lUrl)
                Log.e(TAG, "Uploading error: " + response.errors.joinToString())
                file.payload = response.errors
                EBusUtil.post(FileUploadingErrorDataEvent(file, response.errors))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun responseSaveOrder(response: SaveOrderResponse) {
        // Cleared before the result is checked, so a failed save also stops the automatic resend
        // after later uploads.
        saveOrderInProgress = false
        val order = (response.request as SaveOrderRequest).order
        if (response.result == 0) {
            Log.i(TAG, "Order uploaded successfully")
            // An id of 0 selects the new-order analytics labels, and only in that case are the
            // downloaded copies of attachments deleted. A non-zero id selects the edit labels
            // instead.
            if (order.id == 0) {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "newtask",
                        if (order.isToDraft) "newtask_savedraft"
                        else "newtask_savecomplete"
                    )
                )

                // remove downloaded files
                editingOrderLiveData.value?.files?.forEach {
                    filesProvider.deleteLocalFile(FileUtils.getDownloadedFilePath(it.remoteUrl))
                }
            } else {
                AnalyticBus.post(
                    SimpleAnalyticsEvent(
                        "newtask",
                        if (order.isToDraft) "newtask_editsavedraft"
                        else "newtask_editsavecomplete"
                    )
                )
            }
            // reset order data
            deleteEditingOrder()
        } else {
            // On failure the editing order is kept, so the user's data survives for another
            // attempt.
            Log.e(TAG, "Order uploading error: " + response.result)
        }
    }

}
