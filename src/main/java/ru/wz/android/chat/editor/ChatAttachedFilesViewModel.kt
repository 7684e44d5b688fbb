/*
 * Exposes and edits the attached files of one chat's message draft, keeping them in
 * MessageEditorUseCase under chatId. The list is read by mapping that chat's message flow to its
 * files and converting it to LiveData. Adding, removing and clearing all go back through the same
 * use case, so observers see each change through that flow. Removing a file also deletes its local
 * copy when it lies in the temp folder.
 */
package ru.wz.android.chat.editor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.messages.MessageEditorUseCase
import ru.wz.android.models.WZFile
import ru.wz.android.shared.files.AbstractAttachFilesViewModel
import ru.wz.android.utils.FileUtils

@HiltViewModel(assistedFactory = ChatAttachedFilesViewModel.Factory::class)
class ChatAttachedFilesViewModel @AssistedInject constructor(
    @Assisted("chatId") val chatId: Int,
    @Assisted("maxFiles") maxFiles: Int,
    private val application: Application,
    private val messageEditorUseCase: MessageEditorUseCase,
    private val filesProvider: FilesProvider
) : AbstractAttachFilesViewModel(application) {

    private val TAG = javaClass.simpleName

    /*======= fields ================================================================================*/
    override val filesLiveData: LiveData<List<WZFile>> by lazy {
        // Built lazily, so the chat's flow is first requested when this property is first read;
        // asLiveData collects it only while observers are active.
        messageEditorUseCase.getMessageFlowForChat(chatId)
            .map { it.files }
            .asLiveData()
    }

    /**
     * Fixed at construction; nothing here changes the limit afterwards.
     */
    override val maxFilesCountLiveData: LiveData<Int> = MutableLiveData(maxFiles)

    override val addFilesImplementation: (List<WZFile>) -> Unit= {
            messageEditorUseCase.addFiles(chatId, it)
        }

    /*======= public methods ========================================================================*/
    override fun removeFile(file: WZFile) {
        messageEditorUseCase.removeFile(chatId,file)
        // only local copies placed in the temp folder are deleted from disk
        file.lUrl?.let {
            // This is a substring test on the path, and a file with a null lUrl is only dropped
            // from the draft.
            if (it.contains(FileUtils.getTempFolder())) {
                filesProvider.deleteLocalFile(file.lUrl!!)
            }
        }
    }

    fun clearFiles() {
        // Unlike removeFile, this deletes no temp copies from disk.
        messageEditorUseCase.clearFiles(chatId)
    }

    /*======= factory ===============================================================================*/
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("chatId") chatId: Int,
            @Assisted("maxFiles") maxFiles: Int
        ): ChatAttachedFilesViewModel
    }
}
