/*
 * Reports whether a PIN is stored and returns it, both read from the AuthInfoRepository that init
 * injects through the main component.
 */
package ru.wz.android.popups.pinValidation

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.authorization.AuthInfoRepository

class PinValidationViewModel: ViewModel() {

    @Inject
    lateinit var authInfoRepository: AuthInfoRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }

    fun isPinSaved() = authInfoRepository.pinCode != null

    fun getSavedPin() = authInfoRepository.pinCode
}
