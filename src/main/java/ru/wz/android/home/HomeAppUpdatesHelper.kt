/*
 * Checks Google Play for a flexible in-app update each time the host activity resumes, and starts
 * the update flow once per available version code. The helper adds itself as a lifecycle observer
 * when it is built. After that, onCreate subscribes to the view model's LiveData, onResume runs
 * the check and onDestroy unregisters the install listener. HomeAppUpdatesViewModel is shared
 * through activity.viewModels and receives install status changes from the Play listener. Its
 * dialogState triggers NewVersionDialog, and its viewState feeds back the last version already
 * handled.
 */
package ru.wz.android.home

import android.content.IntentSender
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class HomeAppUpdatesHelper (
        val activity: AppCompatActivity
) : DefaultLifecycleObserver {

    private val TAG = javaClass.simpleName

    /**
     * The view model is scoped to the activity, so it survives configuration changes while this
     * helper and its listener are rebuilt with the new activity.
     */
    private val appUpdatesViewModel by activity.viewModels<HomeAppUpdatesViewModel>()

    /**
     * Mirrors viewState and stays 0 until viewState delivers a value. It is compared with
     * availableVersionCode so the same version is not requested again on every resume.
     */
    private var processedAppUpdateVersion = 0

    private var installStateManager: AppUpdateManager? = null
    private var installStateListener: InstallStateUpdatedListener? = null

    init {
        // Adding the observer here lets the activity's lifecycle drive this helper's onCreate,
        // onResume and onDestroy.
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkForAppUpdates()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters the listener from the manager it was registered on. Clearing both fields
        // keeps the manager from holding this helper and its activity after destruction.
        installStateListener?.let { installStateManager?.unregisterListener(it) }
        installStateListener = null
        installStateManager = null
        super.onDestroy(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        appUpdatesViewModel.dialogState.observe(activity, Observer {
            val fragmentManager = activity.supportFragmentManager
            // Skips showing the dialog when one with this tag already exists, for example after it
            // was restored on rotation or after a repeated emission.
            if (fragmentManager.findFragmentByTag(NewVersionDialog.TAG) == null) {
                NewVersionDialog.newInstance().show(fragmentManager, NewVersionDialog.TAG)
            }
        })

        appUpdatesViewModel.viewState.observe(activity, Observer { state ->
            Log.v(TAG, "Processed version - $processedAppUpdateVersion")
            // The log above prints the old value, because the field is updated only here.
            processedAppUpdateVersion = state.processedAppUpdateVersion
        })
    }

    private fun checkForAppUpdates() {
        /** check update */
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // A new manager and info task are created on every resume, whether or not a listener is
        // already registered.
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // Registered by each activity instance (released in onDestroy), so a download started
        // before a recreation still offers the install.
        if (installStateListener == null) {
            val listener = InstallStateUpdatedListener { state ->
                Log.i(TAG, "Listener - state changed: ${state.installStatus()}")
                // Every install status change is forwarded to the view model, so it keeps the
                // status after this activity instance is gone.
                appUpdatesViewModel.onInstallStatusChanged(state.installStatus())
            }
            appUpdateManager.registerListener(listener)
            // Only the manager that received the listener is stored, so onDestroy unregisters from
            // that same instance even though later resumes create other managers.
            installStateManager = appUpdateManager
            installStateListener = listener
        }

        appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                Log.e(TAG, "App update available: ${appUpdateInfo.availableVersionCode()}. Processed version: ${processedAppUpdateVersion}")
                // For example, with 0 processed and 57 available, the flow starts and 57 is
                // reported; on the next resume, once viewState has delivered 57, the flow is
                // skipped.
                if (processedAppUpdateVersion != appUpdateInfo.availableVersionCode()) {
                    // Called before the flow starts, so it still runs when the launch below
                    // throws.
                    appUpdatesViewModel.onUpdateProcessed(appUpdateInfo.availableVersionCode())
                    // Request the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            // Pass the AppUpdateInfo returned by 'getAppUpdateInfo()'.
                            appUpdateInfo,
                            // The current activity making the update request.
                            activity,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                            // Include a request code to later monitor this update request.
                            0
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
            .addOnFailureListener {
                // A failed check is only logged; the next onResume tries again.
                Log.e(TAG, "In-app update error: ${it.message}")
                it.printStackTrace()
            }
    }
}
