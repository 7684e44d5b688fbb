/*
 * Overlays a maintenance layout on the activity's content while the activity-scoped
 * ServerMaintenanceViewModel reports maintenance, and removes the overlay when it does not. The
 * delegate registers itself as a lifecycle observer when it is constructed and starts observing in
 * onCreate. After every state change it calls the optional listener with the new visibility.
 */
package ru.wz.android.shared.status

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.wz.android.R

class ServerMaintenanceActivityDelegate(
    private val activity: ComponentActivity,
    private val onStateChangedListener: ((isVisible: Boolean) -> Unit)? = null
) : DefaultLifecycleObserver {

    private val TAG = this.javaClass.simpleName

    private val serverMaintenanceViewModel: ServerMaintenanceViewModel by activity.viewModels()

    /**
     * Lifecycle brings a newly added observer up to the current state, so onCreate still runs if
     * the delegate is built after the activity was created.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        serverMaintenanceViewModel.serverMaintenanceViewState.observe(activity) {
            updateServerMaintenanceState(it)
        }
    }

    private fun updateServerMaintenanceState(isVisible: Boolean) {
        if (isVisible) {
            showServerUnderMaintenance()
        } else {
            hideServerUnderMaintenance()
        }
        onStateChangedListener?.invoke(isVisible)
    }

    private fun showServerUnderMaintenance() {
        Log.v(TAG, "Show server under maintenance")
        // Inflation is skipped when the overlay is already present, so repeated true values add
        // only one copy.
        if (activity.findViewById<View>(R.id.server_under_maintenance_root) == null) {
            activity.findViewById<ViewGroup>(android.R.id.content)?.let {
                View.inflate(
                    activity,
                    R.layout.layout_server_under_maintenance,
                    it
                )
            }
        }
    }

    private fun hideServerUnderMaintenance() {
        Log.v(TAG, "Hide server under maintenance")
        activity.findViewById<ViewGroup?>(android.R.id.content)?.removeView(
            activity.findViewById<View>(R.id.server_under_maintenance_root)
        )
    }
}
