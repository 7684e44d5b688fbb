/*
 * Launches LogicTestsActivity with no input and hands back the raw activity result code as the
 * contract's output.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.wz.android.ordersLists.worker.open.tests.logicTests.LogicTestsActivity

class LogicTestsFriendsProgramContract: ActivityResultContract<Void?, Int>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(context, LogicTestsActivity::class.java)

    /**
     * Returns the result code unchanged, so any data in the returned intent is dropped.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Int =
        resultCode

    companion object {

        val TAG = "LogicTestsFriendsProgramContract"
    }
}
