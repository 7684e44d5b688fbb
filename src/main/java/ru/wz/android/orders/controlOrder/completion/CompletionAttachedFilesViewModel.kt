/*
 * Connects the shared attach-files screen logic to CompletionUseCase. The file list is read from
 * the use case's message flow. Additions and removals are forwarded to the same use case. The file
 * limit is a fixed ten.
 */
package ru.wz.android.orders.controlOrder.completion

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.wz.android.data.orderControl.completion.CompletionUseCase
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractAttachFilesViewModel

@HiltViewModel
class CompletionAttachedFilesViewModel @Inject constructor(
    private val application: Application,
    private val completionUseCase: CompletionUseCase,
) : AbstractAttachFilesViewModel(application) {

    private val TAG = javaClass.simpleName

    private val MAX_FILES_COUNT = 10

    /**
     * Lazy, so the flow is turned into LiveData only on first access; each emitted message is
     * mapped to just its files list.
     */
    override val filesLiveData: LiveData<List<WZFile>> by lazy {
        completionUseCase.messageFlow
            .asLiveData()
            .map { it.files }
    }
    

    override val maxFilesCountLiveData: LiveData<Int> = MutableLiveData(MAX_FILES_COUNT)


    /**
     * A method reference bound to this completionUseCase instance, so added files go into the same
     * draft that filesLiveData reads.
     */
    override val addFilesImplementation: (files: List<WZFile>) -> Unit = completionUseCase::addFiles

    override fun removeFile(file: WZFile) {
        completionUseCase.removeFile(file)
    }

}
