/*
 * Runs the repository's cache clear in viewModelScope and exposes its Boolean result to the screen
 * as read-only LiveData.
 */
package ru.wz.android.home.moreScreen.aboutApp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.wz.android.data.repositories.DataManagementRepository

@HiltViewModel
class AboutAppViewModel @Inject constructor(
    private val dataManagementRepository: DataManagementRepository,
) : ViewModel() {

    private val isDataCleared = MutableLiveData<Boolean>()
    val viewStateIsDataCleared: LiveData<Boolean> get() = isDataCleared

    /**
     * Resets the flag to false once the screen has handled a true, so observing it again does not
     * repeat that reaction.
     */
    fun navigateToDetailsHandled() {
        isDataCleared.value = false
    }

    fun cleanCash() {
        viewModelScope.launch {
            isDataCleared.value = dataManagementRepository.clearCache()
        }
    }
}
