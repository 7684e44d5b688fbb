/*
 * Forwards the education screen's button press to the settings repository, which records that
 * education was shown; nothing is returned or observed.
 */
package ru.wz.android.home.moreScreen.education

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.settings.SettingsRepository

@HiltViewModel
class EducationViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    fun onEducationClicked() {
        settingsRepository.postEducationShown()
    }

}
