/*
 * Activity result contract that opens FilePickerDialogActivity with a file limit and returns the
 * picked URIs.
 */
package ru.wz.android.filepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class FilePickerContract: ActivityResultContract<Int, ArrayList<Uri>?>() {

    /**
     * The Int input travels as the maximum file count under INPUT_MAX_FILES.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, FilePickerDialogActivity::class.java).apply {
            putExtra(INPUT_MAX_FILES, input)
        }
    }

    /**
     * Gives null on a cancelled result or a missing intent, otherwise the OUTPUT_URIS list, which
     * is itself null if that extra is absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Uri>? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableArrayListExtra<Uri>(OUTPUT_URIS)
        } else {
            null
        }
    }

    companion object {
        const val INPUT_MAX_FILES: String = "ru.wz.android.MAX_NUM_FILES"
        const val OUTPUT_URIS: String = "ru.wz.android.OUTPUT_URIS"
    }
}
