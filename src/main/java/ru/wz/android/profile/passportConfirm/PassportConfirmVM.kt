/*
 * Maps the repository's passport verification status to a screen state with icon, title, text,
 * colour, button label and form flags. The lazy view state forwards every non-null PassportInfo
 * from the repository through createViewState, which picks each field by status. Null emissions
 * are skipped, so the previous state stays shown.
 */
package ru.wz.android.profile.passportConfirm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.dagger.Injector
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.PassportInfo
import ru.wz.android.utils.extensions.resources

class PassportConfirmVM(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit  var sessionRepository: SessionRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    val viewState: MediatorLiveData<PassportConfirmViewState> by lazy {

        val mediator = MediatorLiveData<PassportConfirmViewState>()

        mediator.addSource(sessionRepository.passportLiveData) { passportInfo: PassportInfo? ->
            if (passportInfo != null) {
                mediator.postValue(createViewState(passportInfo))
            }
        }

        return@lazy mediator

    }

    /**
     * Verified, Progress and CheckFailed each get their own title, text and button string. Any
     * other status gets no title or button and the generic confirmation text.
     */
    private fun createViewState(passportInfo: PassportInfo): PassportConfirmViewState {
        // For example, CheckFailed gives the failed title, text and button, the primary text
        // colour, and showForm true but enableForm false, since enableForm holds only for
        // NotVerified and CheckInitiated.
        return PassportConfirmViewState(
            imageId = passportInfo.status.icon,
            title = when (passportInfo.status) {
                PassportInfo.Status.Verified -> resources.getString(R.string.passport_verified_title)
                PassportInfo.Status.Progress -> resources.getString(R.string.passport_in_progress_title)
                PassportInfo.Status.CheckFailed -> resources.getString(R.string.passport_failed_title)
                else -> null
            },
            text = when (passportInfo.status) {
                PassportInfo.Status.Verified -> resources.getString(R.string.passport_verified_text)
                PassportInfo.Status.Progress -> resources.getString(R.string.passport_in_progress_text)
                PassportInfo.Status.CheckFailed -> resources.getString(R.string.passport_failed_text)
                else -> resources.getString(R.string.passport_confirm_text)
            },
            colorId = if (passportInfo.status != PassportInfo.Status.NotVerified && passportInfo.status != PassportInfo.Status.CheckInitiated) {
                // Statuses other than NotVerified and CheckInitiated get the primary text colour,
                // while those two get black.
                resources.getColor(R.color.text_color_primary)
            } else {
                resources.getColor(R.color.black)
            },

            buttonText = when (passportInfo.status) {
                PassportInfo.Status.Verified -> resources.getString(R.string.passport_verified_button)
                PassportInfo.Status.Progress -> resources.getString(R.string.passport_in_progress_button)
                PassportInfo.Status.CheckFailed -> resources.getString(R.string.passport_failed_button)
                else -> null
            },
            showForm = passportInfo.status == PassportInfo.Status.CheckFailed,
            enableForm = passportInfo.status == PassportInfo.Status.NotVerified || passportInfo.status == PassportInfo.Status.CheckInitiated
        )
    }

}
