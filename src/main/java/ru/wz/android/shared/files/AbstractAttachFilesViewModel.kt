/*
 * Base view model for attaching files under a count limit, where subclasses supply the current
 * files, the limit, the add action and removal. filesViewState combines the file list and the
 * limit into either Loading or a State. addFiles screens an incoming batch in a fixed order: it
 * reports duplicates and disallowed extensions through errorViewState, then trims the batch to the
 * remaining capacity before passing it to the subclass.
 */
package ru.wz.android.shared.files

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.wz.android.R
import ru.wz.android.models.WZFile
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.utils.extensions.byClass.isAllowedFile
import ru.wz.android.utils.extensions.byClass.resources

abstract class AbstractAttachFilesViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = javaClass.simpleName

    protected abstract val filesLiveData: LiveData<List<WZFile>>
    protected abstract val maxFilesCountLiveData: LiveData<Int>
    protected abstract val addFilesImplementation: (files: List<WZFile>) -> Unit
    abstract fun removeFile(file: WZFile)

    val errorViewState = SingleLiveEvent<AttachFilesErrorViewState>()

    /**
     * Built lazily so the subclass's abstract LiveData fields exist when it is first read; the
     * combiner hands the latest list and limit to createViewState.
     */
    val filesViewState: LiveData<AttachFilesViewState> by lazy {
        val mediatorLiveData = MediatorLiveData<AttachFilesViewState>()
        mediatorLiveData.addMultipleSources(filesLiveData, maxFilesCountLiveData) { files, maxFilesCount ->
            createViewState(files = files, maxFilesCount = maxFilesCount)
        }
        mediatorLiveData
    }

    protected open fun createViewState(
            files: List<WZFile>?,
            maxFilesCount: Int?
    ): AttachFilesViewState {
        Log.v(TAG, "Create ViewState: $files, $maxFilesCount")
        // Stays Loading until both the list and the limit are known; e.g. a limit of 5 with 2
        // files attached gives remainFilesCount 3.
        return if (maxFilesCount != null && files != null) {
            AttachFilesViewState.State(
                    files = files,
                    isFilesVisible = files.isNotEmpty(),
                    remainFilesCount = maxFilesCount - files.size
            )
        } else {
            AttachFilesViewState.Loading
        }
    }

    /**
     * Duplicates are checked only against already attached files, not within the batch itself, and
     * a file with a null name is never treated as a duplicate.
     */
    @Suppress("IfThenToElvis")
    fun addFiles(files: List<WZFile>) {
        Log.v(TAG, "Attach ${files.size} files")

        // first: files with a name that is already attached, second: new files
        val filesSplit = files.partition { newFile ->
            filesLiveData.value?.any { oldFile ->
                newFile.name != null && newFile.name == oldFile.name
            } == true
        }

        // One toast lists every duplicate name; the !! holds because only files with a non-null
        // name land in the first part.
        if (filesSplit.first.isNotEmpty() ) {
            val fileExistsErrorToast = resources.getString(
                    R.string.order_create_error_file_already_attached,
                    filesSplit.first.joinToString { it.name!! })
            errorViewState.postValue(AttachFilesErrorViewState(toast = fileExistsErrorToast))
        }

        // Only whether some new file has a disallowed extension matters, so one generic toast is
        // posted however many there are.
        val notAllowedExtensionFile = filesSplit.second.firstOrNull { file ->
            file.localUrl?.isAllowedFile() == false
        }

        if (notAllowedExtensionFile != null) {
            val notAllowedExtensionToast = resources.getString(R.string.order_create_error_not_allowed_extension)
            errorViewState.postValue(AttachFilesErrorViewState(toast = notAllowedExtensionToast))
        }

        // Remaining capacity, with an unknown limit or list counted as 0; e.g. a limit of 5 with 3
        // attached gives 2.
        val filesLimit = (maxFilesCountLiveData.value ?: 0) - (filesLiveData.value?.size ?: 0)
        // A null localUrl counts as not allowed here, so such files are dropped without any
        // message.
        val allowedFiles = filesSplit.second.filter { file -> file.localUrl?.isAllowedFile() ?: false }
        // Unlike the other errors, this one shows a Toast directly instead of going through
        // errorViewState.
        val addFiles = if (allowedFiles.size > filesLimit) {
            Toast.makeText(getApplication<Application>().applicationContext,
                    resources.getString(R.string.filepicker_max_files_added),
                    Toast.LENGTH_SHORT).show()
            // With 4 allowed files and capacity 2, the first 2 are kept; coerceAtLeast stops take
            // from throwing when the attached count already exceeds the limit.
            allowedFiles.take(filesLimit.coerceAtLeast(0))
        } else allowedFiles
        // Called even when nothing passed the checks, in which case the list is empty.
        addFilesImplementation(addFiles)
    }
}
