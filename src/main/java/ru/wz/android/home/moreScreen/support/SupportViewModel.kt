/*
 * Drives the support form by combining the repository's draft message and send progress into one
 * SupportViewState. Edits and sends are forwarded to SupportRepository, whose post result flow
 * feeds the finish and API error events. The view state, finish event and error event are lazy, so
 * each starts its work only when first read. Reading viewState also seeds the draft from
 * initialMessage and from a valid saved login e-mail.
 */
package ru.wz.android.home.moreScreen.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.authorization.EmailValidator
import ru.wz.android.data.repositories.PreferencesRepository
import ru.wz.android.data.support.SupportRepository
import ru.wz.android.data.support.models.SupportMessage
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.extensions.byClass.addMultipleSources
import ru.wz.android.utils.extensions.byClass.resources

@HiltViewModel(assistedFactory = SupportViewModel.Factory::class)
class SupportViewModel @AssistedInject constructor(
    @Assisted val initialMessage: String?,
    private val application: Application,
    private val supportRepository: SupportRepository,
    private val preferencesRepository: PreferencesRepository
) : AndroidViewModel(application) {
    /**
     * Set only from a valid saved login e-mail; while it is non-null the e-mail field is hidden.
     */
    private var initialEmail: String? = null
    private val TAG = javaClass.simpleName

    /**
     * Fires once per successful post. Results reach it only after it is first read, because the
     * collection is started inside the lazy block.
     */
    val finishViewState: SingleLiveEvent<Unit> by lazy {
        val resultEvent = SingleLiveEvent<Unit>()
        supportRepository.supportPostResultFlow
            .onEach { networkResult ->
                if (networkResult is ApiResult.Success) {
                    resultEvent.postValue(Unit)
                }
            }
            .launchIn(viewModelScope)
        resultEvent
    }

    /**
     * Posted only by sendMessage, when the draft e-mail is invalid.
     */
    val errorViewState = SingleLiveEvent<ErrorViewState>()

    /**
     * Collects the same post result flow separately from finishViewState and turns each error into
     * a localized message, putting the numeric code into the generic text.
     */
    val apiErrorState: SingleLiveEvent<String> by lazy {
        val errorLiveData = SingleLiveEvent<String>()
        supportRepository.supportPostResultFlow
            .onEach { networkResult ->
                if (networkResult is ApiResult.Error)
                    errorLiveData.postValue(
                        // 1303 means the e-mail is blocked
                        if (networkResult.code == WZResultCode.EmailIsBlocked)
                            resources.getString(R.string.support_api_error_blocked_email)
                        else
                            resources.getString(
                                R.string.support_api_error_other,
                                networkResult.code
                            )
                    )
            }
            .launchIn(viewModelScope)
        errorLiveData
    }

    /**
     * Recomputed whenever either the draft message or the send progress emits.
     */
    val viewState: MediatorLiveData<SupportViewState> by lazy {
        MediatorLiveData<SupportViewState>().apply {
            addMultipleSources(
                supportRepository.messageFlow.asLiveData(),
                supportRepository.supportPostProgressFlow.asLiveData()
            ) { message: SupportMessage?, progress: NetworkRequestState? ->
                createViewState(message, progress)
            }
            // Passes the message the screen was opened with into the repository draft, so the form
            // starts with it.
            initialMessage?.let {
                setMessage(it)
            }
            preferencesRepository.getLoginEmail()?.let {
                if (EmailValidator.isEmailValid(it)) {
                    // Assigned before setEmail, so any state built from the resulting emission
                    // already hides the e-mail field.
                    initialEmail = it
                    setEmail(it)
                }
            }
        }
    }

    private fun createViewState(
        supportMessage: SupportMessage?,
        progress: NetworkRequestState?
    ): SupportViewState =
        if (supportMessage != null && progress == NetworkRequestState.Idle) {
            SupportViewState.State(
                email = supportMessage.email,
                message = supportMessage.message,
                showEmail = initialEmail == null,
                canSend = supportMessage.email.isNotEmpty() && supportMessage.message.isNotEmpty()
            )
        } else {
            SupportViewState.Loading
        }

    fun setEmail(email: String) {
        supportRepository.setEmail(email)
    }

    fun setMessage(message: String) {
        supportRepository.setMessage(message)
    }

    fun sendMessage() {
        // Reads the current draft straight from the flow's value. An invalid e-mail posts an error
        // and no request is sent.
        if (!EmailValidator.isEmailValid(supportRepository.messageFlow.value.email)) {
            errorViewState.postValue(ErrorViewState(isEmailInvalid = true))
        } else {
            supportRepository.sendSupportRequest()
        }
    }

    /**
     * Lets Hilt build the view model with the runtime initialMessage, which may be null.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted initialMessage: String?) : SupportViewModel
    }
}
