package ru.wz.android.home.moreScreen.aboutApp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.wz.android.dagger.Injector
import ru.wz.android.data.repositories.DataManagementRepository
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.utils.ZenDeskUtils

class AboutAppVM : ViewModel() {

    @Inject
    lateinit var dataManagementRepository: DataManagementRepository
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var sessionRepository: SessionRepository

    private val isDataCleared = MutableLiveData<Boolean>()
    val viewStateIsDataCleared: LiveData<Boolean> = isDataCleared

    init {
        Injector.getMainComponent()?.inject(this)
    }
    
    fun navigateToDetailsHandled() {
        isDataCleared.value = false
    }

    fun cleanCash() {
        viewModelScope.launch {
            isDataCleared.value = dataManagementRepository.clearCache()
        }
    }

    fun updateIdentity() {
        ZenDeskUtils.updateIdentity(sessionRepository.user!!.public.fullTitle,
            sessionRepository.email)
    }

}
