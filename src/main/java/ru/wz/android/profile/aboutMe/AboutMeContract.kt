/*
 * Opens AboutMeActivity with the current text as an extra and reads the edited text back from its
 * result, so callers pass a String and get the new text or null.
 */
package ru.wz.android.profile.aboutMe

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class AboutMeContract : ActivityResultContract<String, String?>() {

    companion object {
        const val INPUT_INITIAL_TEXT = "ru.wz.android.AboutMeContract.INPUT_INITIAL_TEXT"
        const val OUTPUT_TEXT = "ru.wz.android.AboutMeContract.OUTPUT_TEXT"
    }

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, AboutMeActivity::class.java).apply {
            putExtra(INPUT_INITIAL_TEXT, input)
        }
    }

    /**
     * Returns null when the activity was cancelled, returned no intent, or set no OUTPUT_TEXT
     * extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getStringExtra(OUTPUT_TEXT)
        } else null
    }
}
