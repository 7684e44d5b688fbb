/*
 * Takes a photo with the system camera into a new temp file and gives listener that file's URI on
 * success, or null when the capture does not succeed. The object must be added as a lifecycle
 * observer: onCreate registers the result launcher and the saved-state provider, and takePicture
 * needs both. The pending file URI is saved in the state bundle and read back in onCreate, so a
 * result that arrives after the activity is recreated still reaches the right file.
 */
package ru.wz.android.filepicker.helpers

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.FileUtils

class CameraHelper(private val registry: ActivityResultRegistry,
                   private val stateRegistry: SavedStateRegistry,
                   private val listener: (uri: Uri?) -> Unit): DefaultLifecycleObserver, SavedStateRegistry.SavedStateProvider {

    private val TAG: String = this.javaClass.simpleName
    /**
     * Set in onCreate; calling takePicture before that throws.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    /**
     * file URI of the pending photo; the camera gets a content URI for the same file, but listener
     * receives this one.
     */
    private var cameraPhotoLocalUri: Uri? = null

    override fun onCreate(owner: LifecycleOwner) {
        stateRegistry.registerSavedStateProvider(TAG, this)
        // Present only after recreation; otherwise the field keeps its current value.
        val state = stateRegistry.consumeRestoredStateForKey(TAG)
        state?.let {
            cameraPhotoLocalUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(TAG, Uri::class.java)
                } else {
                    it.getParcelable(TAG)
                }
        }

        cameraLauncher = registry.register(TAG, owner, ActivityResultContracts.TakePicture()) {
            // On success with no stored URI, listener is not called.
            if (it) {
                cameraPhotoLocalUri?.let { uri ->
                    Log.v(TAG, "Photo taken: $uri")
                    listener(uri)
                }
            } else {
                listener(null)
            }
        }
    }

    fun takePicture() {
        val imageFile = FileUtils.generateTempFileImageFile()
        cameraPhotoLocalUri = Uri.fromFile(imageFile)
        // A FileProvider content URI, with the package name plus .fileProvider as authority, lets
        // the camera app write into the private file.
        cameraLauncher.launch(FileProvider.getUriForFile(WZApplication.appContext,
            WZApplication.appContext.packageName + ".fileProvider", imageFile))
    }

    override fun saveState(): Bundle {
        return Bundle().apply {
            putParcelable(TAG, cameraPhotoLocalUri)
        }
    }
}
