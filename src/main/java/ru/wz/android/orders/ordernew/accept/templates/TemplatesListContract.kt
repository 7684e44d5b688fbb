/*
 * Starts the templates list with a boolean selector flag and turns its result into the chosen
 * Template. Passing true makes a tap return that template. parseResult gives null unless the
 * result is RESULT_OK and the extra is a Template, which includes cancellation. The companion keys
 * are shared with the activity.
 */
package ru.wz.android.orders.ordernew.accept.templates

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplatesListContract : ActivityResultContract<Boolean, Template?>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        val intent = Intent(context, TemplatesListActivity::class.java)
        intent.putExtra(INPUT_SELECTOR_MODE, input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Template? {
        return if (resultCode == Activity.RESULT_OK) {
            when (val serializable = intent?.getSerializableExtra(OUTPUT_TEMPLATE)) {
                is Template -> serializable
                else -> null
            }
        } else null
    }

    companion object {
        /**
         * Read by TemplatesListActivity, and a missing value there defaults to picker mode.
         */
        const val INPUT_SELECTOR_MODE = "INPUT_SELECTOR_MODE"
        const val OUTPUT_TEMPLATE = "OUTPUT_TEMPLATE"
    }
}
