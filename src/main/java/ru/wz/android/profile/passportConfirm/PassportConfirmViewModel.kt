/*
 * Turns the passport info stream from the session repository into one view state for the passport
 * confirmation screen. createViewState maps each non-null PassportInfo to a text color, a resource
 * set and two flags, and the result is posted to viewState for the screen to observe.
 */
package ru.wz.android.profile.passportConfirm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.PassportInfo

@HiltViewModel
class PassportConfirmViewModel @Inject constructor(
        private val sessionRepository: SessionRepository
) : ViewModel() {

    /**
     * Built on first access, so the repository source is attached only then. asLiveData collects
     * the flow while viewState has active observers.
     */
    val viewState: MediatorLiveData<PassportConfirmViewState> by lazy {
        MediatorLiveData<PassportConfirmViewState>().apply {
            addSource(sessionRepository.passportFlow.asLiveData()) {
                // Null emissions are skipped, so the last posted state stays in place.
                it?.let { postValue(createViewState(it)) }
            }
        }
    }

    private fun createViewState(passportInfo: PassportInfo): PassportConfirmViewState {
        // Only three statuses have their own resource set. NotVerified, CheckInitiated,
        // UserActionRequired and any other status all get Other.
        val resources = when (passportInfo.status) {
            PassportInfo.Status.Verified -> PassportConfirmViewState.Resources.Verified
            PassportInfo.Status.CheckFailed -> PassportConfirmViewState.Resources.CheckFailed
            PassportInfo.Status.Progress -> PassportConfirmViewState.Resources.Progress
            else -> PassportConfirmViewState.Resources.Other
        }
        val textColor = if (passportInfo.status == PassportInfo.Status.NotVerified
                || passportInfo.status == PassportInfo.Status.CheckInitiated) {
            R.color.black
        } else {
            R.color.text_color_primary
        }
        val navigateToSupport = passportInfo.status == PassportInfo.Status.CheckFailed
        val linkVisible = passportInfo.status == PassportInfo.Status.NotVerified ||
                passportInfo.status == PassportInfo.Status.CheckInitiated ||
                passportInfo.status == PassportInfo.Status.UserActionRequired
        // For example, UserActionRequired gives Other resources, text_color_primary, no support
        // navigation and a visible link button.
        return PassportConfirmViewState(textColor, resources, navigateToSupport, linkVisible)

    }
}
