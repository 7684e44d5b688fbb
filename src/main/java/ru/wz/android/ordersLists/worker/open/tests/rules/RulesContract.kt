/*
 * Launches RulesActivity with the chosen mode as an int extra and returns the activity's raw
 * result code, so callers get RESULT_OK after the flow finishes and the default canceled code
 * after a back press.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.IntDef

class RulesContract : ActivityResultContract<Int, Int>() {

    companion object {
        val TAG: String = "RulesContract"
        const val INPUT_MODE: String = "ru.wz.android.INPUT_MODE"
        const val READ_MANDATORY: Int = 0
        const val READ_OPTIONAL: Int = 1
        const val TEST: Int = 2
    }

    @IntDef(READ_MANDATORY, READ_OPTIONAL, TEST)
    @Retention(AnnotationRetention.SOURCE)
    annotation class InputMode


    override fun createIntent(context: Context, @InputMode input: Int): Intent {
        return Intent(context, RulesActivity::class.java).apply {
            putExtra(INPUT_MODE, input)
        }
    }

    /**
     * Ignores the result intent and passes on only the code.
     */
    override fun parseResult(resultCode: Int, result: Intent?): Int {
        return resultCode
    }

}
