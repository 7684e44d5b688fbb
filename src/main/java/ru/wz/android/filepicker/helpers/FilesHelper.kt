/*
 * Opens the system document picker for a MIME filter, resolves the chosen URIs through
 * MediaStoreRetriever away from the main thread, and hands the result to listener on the main
 * thread. onCreate must run first, because it registers the launcher that all three public methods
 * use, a single-document or a multi-document one depending on maxFiles. Each public method returns
 * false when no activity can handle the request. A selection larger than maxFiles is cut to its
 * first maxFiles items and a toast is shown.
 */
package ru.wz.android.filepicker.helpers

import android.content.ActivityNotFoundException
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.MediaStoreRetriever

/**
 * @param maxFiles  maxNumber of elements that we can pick, [listener] is called with only those first elements from selected
 * @param registry recourse of activity to register launcher
 * @param lifecycleScope scope to launch slow files specs retrieval to run on Dispatchers.Default
 * @param listener is called on Main thread
 */
class FilesHelper(private val maxFiles: Int,
                  private val registry: ActivityResultRegistry,
                  private val lifecycleScope: LifecycleCoroutineScope,
                  private val listener: (List<Uri>) -> Unit): DefaultLifecycleObserver {

    private val TAG: String = this.javaClass.simpleName

    private lateinit var getContentLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(owner: LifecycleOwner) {
        // With maxFiles of 1, a cancelled pick arrives as null and is ignored; the multi-document
        // contract passes an empty list on cancel, and that list still goes through processFiles.
        if (maxFiles == 1) {
            getContentLauncher = registry.register(TAG, owner, ActivityResultContracts.OpenDocument(), {
                if (it != null) {
                    processFiles(listOf(it))
                }
            })
        } else {
            getContentLauncher = registry.register(TAG, owner, ActivityResultContracts.OpenMultipleDocuments(), {
                processFiles(it)
            })
        }
    }

    fun getDocuments(): Boolean {
        return getFiles("*/*")
    }

    fun getVisualMedia(): Boolean {
        return try {
            // Video and image types go in one array, so the picker offers both.
            getContentLauncher.launch(arrayOf("video/*", "image/*"))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun getAudio(): Boolean {
        return getFiles("audio/*")
    }

    private fun getFiles(mimeType: String): Boolean {
        return try {
            getContentLauncher.launch(arrayOf(mimeType))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun processFiles(uris: List<Uri>) {
        Log.v(TAG, "Process files: ${uris.size}")
        // Example: with maxFiles 3, five picked URIs keep the first three and show the toast; two
        // picked URIs keep both with no toast.
        val toAdd = uris.take(maxFiles)
        if (toAdd.size != uris.size) {
            Toast.makeText(
                WZApplication.appContext,
                WZApplication.appContext.resources.getString(R.string.filepicker_max_files_added),
                Toast.LENGTH_SHORT
            )
                .show()
        }

        // The job belongs to lifecycleScope, so it is cancelled when the owner is destroyed and
        // listener is then not called.
        lifecycleScope.launch(Dispatchers.Default) {
            MediaStoreRetriever.retrieveFilesAsync(toAdd, lifecycleScope).await().let {
                withContext(Dispatchers.Main) {
                    listener(it)
                }
            }
        }
    }

}
