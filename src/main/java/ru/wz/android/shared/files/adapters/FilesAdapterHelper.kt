/*
 * Handles taps from the attached-files list for a fragment or an activity. It registers a file
 * picker when constructed and passes the picked URIs, converted to files, to the view model.
 * Remove taps also go to the view model. A file tap opens the file from its local copy or opens a
 * viewer for its URL.
 */
package ru.wz.android.shared.files.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.wz.android.filepicker.FilePickerContract
import ru.wz.android.models.WZFile
import ru.wz.android.models.interfaces.IFileInfo
import ru.wz.android.shared.files.AbstractAttachFilesViewModel
import ru.wz.android.shared.files.AttachFilesViewState
import ru.wz.android.utils.FileUtils
import ru.wz.android.utils.extensions.byClass.toFile

class FilesAdapterHelper(
    private val filesViewModel: AbstractAttachFilesViewModel, private val fragment: Fragment? = null,
    private val activity: AppCompatActivity? = null
) :
    IFilesAdapterListener {
    private val TAG = this::class.java.simpleName

    private val filePickerLauncher: ActivityResultLauncher<Int>?

    init {
        // The fragment is used when both are given. With neither, no picker is registered and add
        // taps only log an error. Registration happens here because AndroidX requires it before
        // the caller reaches the started state.
        val activityResultCaller: ActivityResultCaller? = fragment ?: activity
        filePickerLauncher =
            activityResultCaller?.registerForActivityResult(FilePickerContract()) { uris ->
                if (uris != null) {
                    Log.v(TAG, "Selected files: $uris")
                    filesViewModel.addFiles(uris.map { it.toFile() })
                }
            }
    }

    override fun onFileClicked(file: WZFile) {
        // A file with a local copy is opened through FileUtils. Otherwise its url, if present, is
        // sent as an ACTION_VIEW intent, and a missing handler is only logged.
        if (file.localUrl != null) {
            FileUtils
                .openFile(
                    file as IFileInfo,
                    fragment?.context ?: activity
                )
        } else {
            file.url?.also { url ->
                try {
                    val context = fragment?.context ?: activity
                    if (context != null) {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        context.startActivity(browserIntent)
                    }
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, e.message, e)
                }
            }
        }
    }

    override fun onFileRemoveClicked(file: WZFile) {
        Log.v(TAG, "Remove clicked on ${file.name}")
        filesViewModel.removeFile(file)
    }

    override fun onFileAddClicked() {
        Log.v(TAG, "Add clicked")
        // The picker is launched with the number of files still allowed, so the view state must be
        // a State.
        val viewState = (filesViewModel.filesViewState.value as? AttachFilesViewState.State)
        if (viewState == null || filePickerLauncher == null) {
            Log.e(TAG, "No ViewState!")
        } else {
            filePickerLauncher.launch(viewState.remainFilesCount)
        }
    }
}
