package ru.wz.android.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.play.core.install.model.InstallStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.repositories.PreferencesRepository

/**
 * State of the in-app update flow run by HomeAppUpdatesHelper: the update version already
 * handled (kept in the preferences) and the request to offer a restart once an update is
 * downloaded.
 */
@HiltViewModel
class HomeAppUpdatesViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    lateinit var preferencesRepository: PreferencesRepository

    init {
        this.preferencesRepository = preferencesRepository
    }

    val viewState: MutableLiveData<HomeAppUpdatesViewState> by lazy {
        MutableLiveData(HomeAppUpdatesViewState(preferencesRepository.getProcessedAppUpdateVersion()))
    }

    /** Set once the update is downloaded: NewVersionDialog offers to install it. */
    val dialogState = MutableLiveData<Unit>()

    fun onUpdateProcessed(version: Int) {
        preferencesRepository.setProcessedAppUpdateVersion(version)
        viewState.postValue(HomeAppUpdatesViewState(version))
    }

    fun onInstallStatusChanged(installStatus: Int) {
        if (installStatus == InstallStatus.DOWNLOADED) {
            dialogState.postValue(Unit)
        }
    }

    data class HomeAppUpdatesViewState(
        val processedAppUpdateVersion: Int
    )
}
