/*
 * Relays the socket hub's connection state from the repository's flow to the UI as LiveData, and
 * passes the UI's toggle requests to the repository.
 */
package ru.wz.android.shared.status

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import com.microsoft.signalr.HubConnectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.socket.SocketRepository

@HiltViewModel
class SocketStateViewModel @Inject constructor(
    private val socketRepository: SocketRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    fun switchState() {
        socketRepository.switchConnection()
    }

    /**
     * Holds null until the first state arrives; lazy, so the flow is converted and attached only
     * once.
     */
    val viewState: MediatorLiveData<HubConnectionState?> by lazy {
        MediatorLiveData<HubConnectionState?>(null).apply {
            val stateFlow: LiveData<HubConnectionState> =
                socketRepository.connectionStateFlow.asLiveData()
            this.addSource(stateFlow) { state ->
                Log.v(TAG, "Socket state = " + state)
                // postValue may merge rapid updates, so observers can see only the latest.
                postValue(state)
            }
        }
    }
}
