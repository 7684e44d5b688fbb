/*
 * Asks the user to rate the app through the store flow the device supports. The Play in-app review
 * is used when Google services are available; otherwise AppGallery's comment screen is used when
 * some activity answers its intent. rateApp picks the path, rateAppGoogle chains the request and
 * launch tasks, and rateAppHuawei registers a one-shot result launcher built on
 * HuaweiRateAppContract. Most outcomes report back through IRateApp.afterShowingAction, including
 * the case where neither store is found, so the caller can carry on after the prompt.
 */
package ru.wz.android.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.extensions.byClass.areGoogleServicesAvailable

object RateAppUtils {
    private val TAG = javaClass.simpleName

    // Real review flow only for the live build, fake manager otherwise
    private val manager: ReviewManager = when ("LIVE") {
        "LIVE" -> ReviewManagerFactory.create(WZApplication.appContext)
        else -> FakeReviewManager(WZApplication.appContext)
    }

    private const val HUAWEI_PACKAGE = "com.huawei.appmarket"
    private const val HUAWEI_INTENT = "com.huawei.appmarket.intent.action.guidecomment"

    /**
     * Callback for the caller's next step. On the Google and Huawei paths it runs later from a
     * task or result callback, not inside rateApp.
     */
    interface IRateApp {
        fun afterShowingAction()
    }

    /**
     * Any exception thrown while choosing or starting a flow is printed and swallowed, and then
     * afterShowingAction is not called. A null iRateApp is allowed because every callback goes
     * through a safe call.
     */
    @JvmStatic
    fun rateApp(activity: AppCompatActivity, iRateApp: IRateApp?) {
        try {
            if (activity.areGoogleServicesAvailable()) {
                rateAppGoogle(activity, iRateApp)
            } else {
                // MATCH_ALL widens the query beyond the default filtering, so an empty list means
                // no installed activity handles the AppGallery comment action.
                val resInfos = activity.packageManager.queryIntentActivities(
                    Intent(HUAWEI_INTENT),
                    PackageManager.MATCH_ALL
                )
                if (resInfos.isNotEmpty()) {
                    rateAppHuawei(activity, iRateApp)
                } else {
                    Log.v(TAG, "Huawei market not found")
                    iRateApp?.afterShowingAction()
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The review request is started at once. With a FakeReviewManager its task is ignored, a toast
     * stands in for the dialog and the callback fires immediately.
     */
    private fun rateAppGoogle(activity: AppCompatActivity, iRateApp: IRateApp?) {
        val request = manager.requestReviewFlow()
        if (manager is FakeReviewManager) {
            Toast.makeText(WZApplication.appContext, R.string.toast_google_rate_app_called,Toast.LENGTH_LONG).show()
            iRateApp?.afterShowingAction()
        } else {
            // A failed request and a finished launch both end in afterShowingAction. The launch
            // task completes whether or not the user actually left a review, so the callback says
            // nothing about the outcome.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        iRateApp?.afterShowingAction()
                    }
                } else {
                    iRateApp?.afterShowingAction()
                }
            }
        }
    }

    /**
     * Registers on the activity's registry directly rather than through registerForActivityResult.
     * The launcher can therefore be registered after the activity has started, but it has to be
     * unregistered by hand.
     */
    private fun rateAppHuawei(activity: AppCompatActivity, iRateApp: IRateApp?) {
        var launcher: ActivityResultLauncher<Unit>? = null
        // launcher is declared before it is assigned so that the result lambda can refer to it.
        launcher = activity.activityResultRegistry.register(this::class.java.simpleName, HuaweiRateAppContract()) { code : Int ->
            Log.v(TAG, "Huawei rate app result: $code")
            // Unregistering on the first result frees the fixed key and drops the registry's hold
            // on this callback and activity.
            launcher?.unregister()
            // Codes 101 and 104 only show a toast and skip afterShowingAction. Any other result
            // code, cancellation included, continues the caller's flow.
            when (code) {
                101 -> showToast(activity, "The app has not been released on AppGallery")
                104 -> showToast(activity, "The HUAWEI ID sign-in status is invalid")
                else -> iRateApp?.afterShowingAction()
            }
        }
        launcher.launch(Unit)
    }


    /**
     * Turns the AppGallery comment action into an explicit request pinned to HUAWEI_PACKAGE, and
     * returns the raw resultCode while ignoring any returned data.
     */
    private class HuaweiRateAppContract : ActivityResultContract<Unit, Int>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(HUAWEI_INTENT).also { it.setPackage(HUAWEI_PACKAGE) }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            return resultCode
        }
    }

    private fun showToast(activity: AppCompatActivity, text: String) =
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()

}
