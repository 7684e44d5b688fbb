/*
 * Backs the about-me editing screen with three outputs: a view state built from the profile and
 * from the progress of the about-me request, a one-shot finish event, and error codes from
 * about-me results. viewState and apiErrorState are lazy, so their sources are wired up only when
 * they are first read. finish starts waiting for a Success result before it sends the text, and
 * that Success is what triggers the finish event.
 */
package ru.wz.android.profile.aboutMe

import android.text.Editable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.profile.aboutMe.AboutMeViewState.Loading
import ru.wz.android.profile.aboutMe.AboutMeViewState.State
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
open class AboutMeViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    private val TAG = javaClass.simpleName


    val finishViewState = SingleLiveEvent<Unit>()
    /**
     * Collecting about-me post results starts on first access of this property and runs until
     * viewModelScope is cancelled. Only error codes are forwarded.
     */
    val apiErrorState: SingleLiveEvent<Int> by lazy {
        val state = SingleLiveEvent<Int>()
        sessionRepository.aboutMeResultFlow.onEach {
            if (it is ApiResult.Error) state.postValue(it.code)
        }.launchIn(viewModelScope)
        return@lazy state
    }

    /**
     * Starts as Loading. It is recomputed from the latest profile and progress whenever either
     * source emits. Because the sources come from asLiveData, the flows are collected only while
     * this mediator has active observers.
     */
    val viewState: MediatorLiveData<AboutMeViewState> by lazy {
        val result = MediatorLiveData<AboutMeViewState>(Loading)

        result.addMultipleSources(
            sessionRepository.profileFlow.asLiveData(),
            sessionRepository.aboutMeProgressFlow.asLiveData()
        ) { profile, progress ->
            createViewState(profile, progress)
        }
        return@lazy result
    }

    private fun createViewState(profile: UserPrivate?, progress: NetworkRequestState?): AboutMeViewState {
        // Text is shown only once a profile exists and no request is in flight. A null value
        // before the first emission, or any non-Idle progress such as during an upload, gives
        // Loading. A null aboutMe is shown as an empty string.
        return if (profile != null && progress == NetworkRequestState.Idle) {
            State(profile.public.aboutMe ?: "")
        } else {
            Loading
        }
    }

    fun finish(text: Editable?) {
        // A null text does nothing: no update is sent and the screen stays open.
        if (text != null) {
            // Close the screen once the update has been confirmed as successful
            viewModelScope.launch {
                sessionRepository.aboutMeResultFlow.first { it == ApiResult.Success }
                finishViewState.postValue(Unit)
            }
            sessionRepository.updateAboutMe(text.toString())
        }
    }
}
