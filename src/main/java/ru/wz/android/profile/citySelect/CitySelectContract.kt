/*
 * Launch contract for the city picker: the Boolean input travels to CitySelectActivity as the
 * INPUT_WITH_WORKERS extra, and the output is the City the activity returned, or null.
 */
package ru.wz.android.profile.citySelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.wz.android.models.City

class CitySelectContract : ActivityResultContract<Boolean, City?>() {

    companion object {

        const val INPUT_WITH_WORKERS = "ru.wz.android.INPUT_WITH_WORKERS"

        const val OUTPUT_CITY = "ru.wz.android.OUTPUT_CITY"
    }

    override fun createIntent(context: Context, withWorkers: Boolean): Intent {
        val intent = Intent(context, CitySelectActivity::class.java)
        intent.putExtra(INPUT_WITH_WORKERS, withWorkers)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): City? {
        var city: City? = null
        // Any result code other than RESULT_OK, such as a cancel, gives null without reading the
        // intent.
        if (resultCode == Activity.RESULT_OK) {
            city = intent?.getSerializableExtra(CitySelectContract.OUTPUT_CITY) as City
        }
        return city
    }
}
