/*
 * Launches the card attachment screen without input and returns its raw activity result code.
 */
package ru.wz.android.finances.cardAttach

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CardAttachContract : ActivityResultContract<Nothing?, Int>() {
    override fun createIntent(context: Context, input: Nothing?): Intent {
        return Intent(context, CardAttachActivity::class.java)
    }

    /**
     * The intent is ignored, and the code is the one posted through finishState, such as RESULT_OK
     * or RESULT_CANCELED.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
