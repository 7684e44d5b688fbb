/*
 * Turns the results that the repository emits on its flow into screen states and one-shot toast
 * messages for the blocked-email screen. The email arrives through the assisted factory and is
 * reused as the login in the enter-email and denied states. getEmailChangeInfo only starts a
 * request, and its answer reaches the screen through the collector that the first read of
 * viewState launches. Each branch that posts the denied state first clears the stored login email.
 */
package ru.wz.android.authorization.blockedEmail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.authorization.EmailChangeRepository
import ru.wz.android.data.authorization.models.EmailChangeResult
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode

@HiltViewModel(assistedFactory = BlockedEmailViewModel.Factory::class)
class BlockedEmailViewModel @AssistedInject constructor(
    @Assisted val email: String,
    private val emailChangeRepository: EmailChangeRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    /**
     * This carries string resource ids for the activity to show as toasts, and only error branches
     * post to it.
     */
    val viewStateShowErrorToast = SingleLiveEvent<Int>()

    val viewState: LiveData<BlockedEmailViewState> by lazy {
        val result = MediatorLiveData<BlockedEmailViewState>()
        // The value is set synchronously so an observer attached right after this first read sees
        // Loading at once, while later updates use postValue.
        result.value = BlockedEmailViewState.Loading
        // Collected from this first read on, not only while observed, so the answer to the request
        // that onCreate sends next is not missed.
        viewModelScope.launch { emailChangeRepository.emailChangeResultFlow.collect { res ->
            if (res is EmailChangeResult.Error) {
                // Any error code not matched below is dropped, which leaves the screen in its
                // current state, such as Loading if nothing has arrived yet.
                when (res.errorCode) {
                    1 -> {
                        //Invalid login ID for email change
                        viewStateShowErrorToast.postValue(R.string.blocked_email_error_invalid_email)
                    }
                    WZResultCode.InternalError -> {
                        //Internal error
                        viewStateShowErrorToast.postValue(R.string.blocked_email_error_internal_error)
                    }
                    // This branch shows no toast. It moves to the denied state only when a status
                    // is present with codeSendAttemptsLeft equal to 0. With 2 attempts left, or
                    // with a null status, nothing changes.
                    WZResultCode.ChangeEmailWrongCode -> {
                        //Exceeded request limit for change mail
                        res.status?.let { status ->
                            if (status.codeSendAttemptsLeft == 0) {
                                preferencesRepository.setLoginEmail(null)
                                result.postValue(BlockedEmailViewState.EmailChangeDenied(email))
                            }
                        }
                    }
                    WZResultCode.ChangeEmailNotAllowed -> {
                        //Email change not allowed for this account
                        viewStateShowErrorToast.postValue(R.string.blocked_email_error_not_allowed)
                        preferencesRepository.setLoginEmail(null)
                        result.postValue(BlockedEmailViewState.EmailChangeDenied(email))
                    }
                    WZResultCode.ChangeEmailAttemptsEnds -> {
                        //Number of attempts to confirm email changes has ended
                        viewStateShowErrorToast.postValue(R.string.blocked_email_error_attempts_ends)
                        preferencesRepository.setLoginEmail(null)
                        result.postValue(BlockedEmailViewState.EmailChangeDenied(email))
                    }
                    WZResultCode.ChangeEmailOldEmailWrong -> {
                        //Invalid old mail
                        viewStateShowErrorToast.postValue(R.string.blocked_email_error_old_email_wrong)
                    }
                    WZResultCode.ChangeEmailNewEmailWrong -> {
                        //Invalid new mail
                        viewStateShowErrorToast.postValue(R.string.blocked_email_error_new_email_wrong)
                    }
                    else -> {
                    }
                }
            } else if (res is EmailChangeResult.Success) {
                // A null status falls through to else, so a Success without a status is treated as
                // denied, the same as an unknown status code.
                when (res.status?.status) {
                    0 -> {
                        // For status 0, a null or empty hash means no code has been sent, so the
                        // user enters a new email. Otherwise a code is already out and the screen
                        // asks for it, with isSms set to false.
                        if (res.status?.activeChangingHash.isNullOrEmpty()) {
                            //Code is not have been sent on email -> enter new email
                            result.postValue(BlockedEmailViewState.EnterEmail(email))
                        } else {
                            //Code already sent -> enter code
                            result.postValue(BlockedEmailViewState.EnterCode(res.status?.firstPhoneNumbers!!, false))
                        }
                    }
                    // Call and SMS delivery differ only in the isSms flag. Like the status 0
                    // branch, both assert that firstPhoneNumbers is non-null, so a missing value
                    // throws inside the collecting coroutine.
                    WZResultCode.PhoneCallSuccess -> {
                        //Code sent to telephone as call
                        result.postValue(
                            BlockedEmailViewState.EnterCode(
                                res.status?.firstPhoneNumbers!!,
                                false
                            )
                        )
                    }
                    WZResultCode.SmsEnqueueSuccess -> {
                        //Code sent to telephone as sms
                        result.postValue(
                            BlockedEmailViewState.EnterCode(
                                res.status?.firstPhoneNumbers!!,
                                true
                            )
                        )
                    }
                    else -> {
                        preferencesRepository.setLoginEmail(null)
                        result.postValue(BlockedEmailViewState.EmailChangeDenied(email))
                    }
                }

            } else if (res is EmailChangeResult.Finished) {
                result.postValue(BlockedEmailViewState.EmailChangeFinished)
            }
        } }
        result
    }

    /**
     * Nothing is returned here: the result is emitted on emailChangeResultFlow and handled by the
     * collector set up in viewState.
     */
    fun getEmailChangeInfo() {
        emailChangeRepository.getEmailChangeInfo(email)
    }

    /**
     * The email is supplied at creation time, and the activity calls create from its view model
     * creation callback.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted email: String): BlockedEmailViewModel
    }
}
