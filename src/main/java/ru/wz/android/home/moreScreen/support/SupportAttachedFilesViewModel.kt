/*
 * Binds the shared attach-files screen logic to the support message held by SupportRepository. The
 * file list is read from the repository's message flow, and additions and removals go back to the
 * repository, so the shown list changes only when the repository emits a new message.
 */
package ru.wz.android.home.moreScreen.support

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.support.SupportRepository
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractAttachFilesViewModel

@HiltViewModel
class SupportAttachedFilesViewModel @Inject constructor(
    private val application: Application,
    private val supportRepository: SupportRepository
) : AbstractAttachFilesViewModel(application) {

    private val TAG = javaClass.simpleName
    private val MAX_FILES_COUNT = 10

    /**
     * Lazy, so the flow is turned into LiveData only on first read; each emitted message is mapped
     * to its file list.
     */
    override val filesLiveData: LiveData<List<WZFile>> by lazy {
        supportRepository.messageFlow.asLiveData().map { it.files }
    }

    /**
     * Fixed cap of 10, wrapped in LiveData because the overridden member has that type.
     */
    override val maxFilesCountLiveData: LiveData<Int> = MutableLiveData(MAX_FILES_COUNT)

    override val addFilesImplementation: (List<WZFile>) -> Unit
        get() = supportRepository::addFiles

    override fun removeFile(file: WZFile) {
        supportRepository.removeFile(file)
    }
}
