/*
 * Backs a screen where the user sends an order to check or returns it to work, with a comment and
 * an optional file. The state LiveData is built lazily on first access, which also requests the
 * order. Comment edits, file attach and remove, and upload events each mutate the current state,
 * recompute readiness and re-set the value. The EventBus registration made at construction is
 * released in onCleared.
 */
package ru.wz.android.orders.controlOrder.completion

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.dagger.Injector
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.events.FileUploadedDataEvent
import ru.wz.android.models.File
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.utils.EBusUtil

class CompletionVM(private val orderId: Int, private val action: OrderControlAction) : ViewModel() {
    private val TAG = javaClass.simpleName
    private val minCommentLength = 5

    @Inject lateinit var orderControlRepository: OrderControlRepository
    @Inject lateinit var ordersRepository: OrdersRepository
    @Inject lateinit var sessionRepository: SessionRepository

    init {
        // Injection must finish before the lazy state is first read, since that reads
        // ordersRepository. If mainComponent is null, the lateinit fields stay unset and reading
        // them throws.
        Injector.mainComponent?.inject(this)
        EBusUtil.register(this)
    }

    /**
     * If the current value is null, the state-changing methods below do nothing.
     */
    val completionViewState: MediatorLiveData<CompletionViewState> by lazy {
        MediatorLiveData<CompletionViewState>().also {
            // Each order emission builds a fresh state that keeps the previous comment and file
            // and recomputes readiness. Its other flags come from the action and from whether a
            // file is attached.
            it.addSource(ordersRepository.getOrderLiveData(orderId)) { op -> it.value = CompletionViewState(false, action == OrderControlAction.SEND_TO_CHECK, it.value?.file == null, isReadyToSend(it.value?.comment, it.value?.file), op, it.value?.comment, it.value?.file)}
            it.value = CompletionViewState(showProgress = true)

            // Requested after addSource, so the reply reaches the observer that replaces the
            // progress state.
            ordersRepository.requestOrder(orderId)
        }
    }

    // Ready with a long enough comment (and no file or a file in status 2), or with a file in status 2 alone
    private fun isReadyToSend(complain: String?, file: IFileInfo?) =
            complain?.trim()?.length ?: 0 >= minCommentLength && (file == null || file.status == IFileInfo.STATUS_PROCESSED) || file != null && file.status == IFileInfo.STATUS_PROCESSED

    fun onCommentChanged(text: String) {
        // Skipping an equal text avoids re-emitting when the view echoes back the value it was
        // given.
        if (completionViewState.value?.comment != text)
            completionViewState.value = completionViewState.value?.apply {
                comment = text
                readyToSend = isReadyToSend(comment, file)
            }
    }

    fun sendButtonClicked() {
        completionViewState.value?.let {
            // Any action other than SEND_TO_CHECK goes to returnToWork.
            if (action == OrderControlAction.SEND_TO_CHECK)
                orderControlRepository.sendToCheck(orderId, it.comment, it.file)
            else
                orderControlRepository.returnToWork(orderId, it.comment, it.file)
        }
    }

    fun addFile(file: File) {
        completionViewState.value = completionViewState.value?.apply {
            this.file = file
            showAttachButton = false
            // An unprocessed file blocks sending even when the comment is long enough, until
            // fileUploaded swaps in the processed copy.
            readyToSend = isReadyToSend(comment, this.file)
        }
    }

    fun removeFile() {
        completionViewState.value = completionViewState.value?.apply {
            file = null
            showAttachButton = true
            readyToSend = isReadyToSend(comment, this.file)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fileUploaded(event: FileUploadedDataEvent) {
        // Matched by localUrl, so an upload event for a removed or replaced file is ignored.
        if (completionViewState.value?.file?.localUrl == event.file.localUrl)
            completionViewState.value = completionViewState.value?.apply {
                file = event.file
                readyToSend = isReadyToSend(comment, file)
            }
    }

    override fun onCleared() {
        EBusUtil.unregister(this)

        super.onCleared()
    }
}
