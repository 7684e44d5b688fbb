/*
 * Backs the screen for entering the old and the new e-mail. Each setter re-validates both fields
 * and updates the next button. nextClicked checks again and either reports the first failing field
 * or a repeated address, or stores a code-request unlock time and asks the change repository to
 * change the e-mail. Two error LiveData objects combine these local errors with server errors from
 * the repository's result flow, each reacting only to its own result code.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.authorization.EmailValidator
import ru.wz.android.data.authorization.EmailChangeRepository
import ru.wz.android.data.authorization.models.EmailChangeResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.network.WZResultCode

@HiltViewModel
class EnterEmailViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val emailChangeRepository: EmailChangeRepository
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    /**
     * Setting either address runs updateStatus, so the button state follows every edit of either
     * field.
     */
    var newEmail: String? = null
        set(value) {
            field = value
            updateStatus()
        }

    var oldEmail: String? = null
        set(value) {
            field = value
            updateStatus()
        }

    /**
     * Built on first access and starts hidden. The repository flow is collected only while this
     * mediator has an active observer. Any result other than the old-email error code leaves the
     * current value unchanged.
     */
    val errorOldViewState by lazy {
        val viewState = MediatorLiveData<EnterEmailErrorViewState>()
        viewState.value = EnterEmailErrorViewState.Hide
        viewState.addSource(emailChangeRepository.emailChangeResultFlow.asLiveData()) {
            when (it) {
                is EmailChangeResult.Error -> {
                    // Server reports the old e-mail as wrong
                    if (it.errorCode == WZResultCode.ChangeEmailOldEmailWrong) {
                        viewState.postValue(EnterEmailErrorViewState.Error(R.string.blocked_email_error_old_email_wrong))
                    }
                }
                else -> {}
            }
        }
        return@lazy viewState
    }

    /**
     * Same pattern as the old-email state, but it reacts only to the new-email error code.
     */
    val errorNewViewState by lazy {
        val viewState = MediatorLiveData<EnterEmailErrorViewState>()
        viewState.value = EnterEmailErrorViewState.Hide
        viewState.addSource(emailChangeRepository.emailChangeResultFlow.asLiveData()) {
            when (it) {
                is EmailChangeResult.Error -> {
                    // Server rejects the new e-mail
                    if (it.errorCode == WZResultCode.ChangeEmailNewEmailWrong) {
                        viewState.postValue(EnterEmailErrorViewState.Error(R.string.blocked_email_error_new_email_wrong))
                    }
                }
                else -> {}
            }
        }
        return@lazy viewState
    }

    val nextBtnViewState by lazy {
        val nextBtnViewState = MediatorLiveData<NextButtonViewState>()
        nextBtnViewState.value = NextButtonViewState.Disable
        return@lazy nextBtnViewState
    }

    fun nextClicked() {
        val errorOld: Int? =
            if (!EmailValidator.isEmailValid(oldEmail)) R.string.blocked_email_error_old_email_wrong else null
        val errorNew: Int? =
            if (!EmailValidator.isEmailValid(newEmail)) R.string.blocked_email_error_new_email_wrong else null
        if (errorOld == null && errorNew == null) {
            if (oldEmail.equals(newEmail)) {
                errorNewViewState.postValue(EnterEmailErrorViewState.Error(R.string.blocked_email_error_new_email_wrong))
            } else {
                // The unlock time is saved before the request is made; with a lock time of 60000
                // ms it is the current time plus one minute.
                sessionRepository.setCodeRequestUnlockTime(
                    System.currentTimeMillis() + sessionRepository.secretCodeLockTimeMs
                )
                emailChangeRepository.changeEmail(oldEmail!!, newEmail!!)
            }
        } else if (errorOld != null) {
            errorOldViewState.postValue(EnterEmailErrorViewState.Error(errorOld))
        } else if (errorNew != null) {
            errorNewViewState.postValue(EnterEmailErrorViewState.Error(errorNew))
        }
    }

    /**
     * Disabled unless both addresses pass EmailValidator. postValue delivers the state to
     * observers later on the main thread, not at once.
     */
    private fun updateStatus() {
        if (!EmailValidator.isEmailValid(oldEmail) || !EmailValidator.isEmailValid(newEmail)) {
            nextBtnViewState.postValue(NextButtonViewState.Disable)
        } else {
            nextBtnViewState.postValue(NextButtonViewState.Enable)
        }
    }

}
