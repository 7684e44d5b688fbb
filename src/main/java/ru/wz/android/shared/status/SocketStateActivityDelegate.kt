/*
 * Shows a small, horizontally centered icon on the activity's content that reflects the SignalR
 * hub connection state from the activity-scoped SocketStateViewModel. The delegate registers
 * itself as a lifecycle observer when it is constructed and subscribes in onCreate. The icon view
 * is created on the first non-null state and reused after that, and tapping it calls switchState
 * on the view model.
 */
package ru.wz.android.shared.status

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.microsoft.signalr.HubConnectionState

import kotlin.NoWhenBranchMatchedException

import ru.wz.android.R
import ru.wz.android.utils.extensions.byFunction.getDp

class SocketStateActivityDelegate(private val activity: ComponentActivity) : DefaultLifecycleObserver {

    private val TAG = this.javaClass.simpleName

    private val viewModel: SocketStateViewModel by activity.viewModels()

    private var socketStateIV: ImageView? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModel.viewState.observe(owner) { onCreateState(it) }
    }

    private fun onCreateState(state: HubConnectionState?) {
        // Null states are ignored, so no icon appears until the first real connection state
        // arrives.
        state?.let { updateSocketState(it) }
    }

    private fun updateSocketState(state: HubConnectionState) {
        if (socketStateIV == null) {
            socketStateIV = ImageView(activity).apply {
                // Both sides are 28 dp, converted to pixels by getDp.
                val sideSize = 28.getDp()
                val params = FrameLayout.LayoutParams(
                    sideSize,
                    sideSize
                )
                params.gravity = Gravity.CENTER_HORIZONTAL
                (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.addView(
                    this, params
                )
                setOnClickListener {
                    viewModel.switchState()
                }
            }
        }
        // Each state maps to its own icon, and any value outside these three throws.
        socketStateIV?.apply {
            setImageResource(
                when (state) {
                    HubConnectionState.DISCONNECTED -> R.mipmap.ic_conn_lost
                    HubConnectionState.CONNECTING -> R.mipmap.ic_conn_progress
                    HubConnectionState.CONNECTED -> R.mipmap.ic_conn_ok
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }

}
