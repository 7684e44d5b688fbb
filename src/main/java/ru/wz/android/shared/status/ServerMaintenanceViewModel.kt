/*
 * Exposes the repository's server-under-maintenance flow as LiveData that starts at false and logs
 * each value it receives.
 */
package ru.wz.android.shared.status

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import ru.wz.android.data.status.StatusRepository

@HiltViewModel
class ServerMaintenanceViewModel @Inject constructor(private val statusRepository: StatusRepository) :
    ViewModel() {

    private val TAG = this.javaClass.simpleName
    val serverMaintenanceViewState: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData(false).also { data ->
            data.addSource(statusRepository.serverUnderMaintenanceFlow.asLiveData()) {
                Log.v(TAG, "Server under maintenance = $it")
                // postValue queues the update to the main thread, so observers see it on a later
                // main-loop pass rather than at once.
                data.postValue(it)
            }
        }

    }
}
