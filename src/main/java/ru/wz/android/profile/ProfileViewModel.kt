/*
 * Holds the profile screen's state by combining repository flows into LiveData. The profile and
 * social states are lazy: the first read wires the flows into a MediatorLiveData that starts as
 * Loading, then fires the repository requests that fill it. The profile state stays Loading until
 * profile, phone settings and passport info are all present. Per-network social progress lives in
 * a map that the change methods edit in place and republish.
 */
package ru.wz.android.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.PassportInfo
import ru.wz.android.data.session.models.SocialSettings
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.PhoneSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.StringOrRes
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val sessionRepository: SessionRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName
    /**
     * Set from outside. While true, each rebuild of the profile state also starts an upload of any
     * temporary avatar.
     */
    var isActive = false

    /**
     * The sources are added before the three requests run, inside the same lazy initializer.
     */
    val profileViewState: MediatorLiveData<ProfileViewState> by lazy {
        MediatorLiveData<ProfileViewState>(ProfileViewState.Loading).also { liveData ->
            liveData.addMultipleSources(
                sessionRepository.profileFlow.asLiveData(),
                sessionRepository.phoneSettingsFlow.asLiveData(),
                sessionRepository.passportFlow.asLiveData()
            ) { profile, phoneSettings, passportInfo ->
                createViewState(profile, phoneSettings, passportInfo)
            }
        }.also {
            sessionRepository.requestProfile()
            sessionRepository.requestPhoneSettings()
            sessionRepository.requestPassport()
        }
    }

    /**
     * Like the profile state, this issues its request only on first access.
     */
    val socialViewState: MediatorLiveData<SocialViewState> by lazy {
        MediatorLiveData<SocialViewState>(SocialViewState.Loading).also {
            it.addMultipleSources(
                sessionRepository.socialSettingsFlow.asLiveData(),
                sessionRepository.socialProgressFlow.asLiveData()
            ) { socialSettings, socialProgress ->
                createSocialViewState(socialSettings, socialProgress)
            }
        }.also {
            sessionRepository.requestSocialSettings()
        }
    }

    /**
     * Starts with no field marked as an error.
     */
    val errorsViewState: MutableLiveData<ProfileErrorViewState> =
        MutableLiveData(ProfileErrorViewState())

    /**
     * Collects avatar upload results in viewModelScope from first access on. Successful results
     * are ignored, and each error becomes one string resource id.
     */
    val avatarErrorsViewState: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent<Int>().also { liveData ->
            viewModelScope.launch {
                sessionRepository.avatarPostResultFlow.collect { result ->
                    if (result is ApiResult.Error) {
                        // Known file errors get their own message, and any other code falls back
                        // to the generic upload error text.
                        val errorText = when (result.code) {
                            WZResultCode.FileNotReaded -> R.string.avatar_uploading_error_not_readed
                            WZResultCode.FileLengthNotEqualContentLength -> R.string.avatar_uploading_error_not_equal_content_lenght
                            WZResultCode.FileIsNotImage -> R.string.avatar_uploading_error_not_image
                            else -> R.string.avatar_uploading_error_unknown
                        }
                        liveData.postValue(errorText)
                    }
                }
            }
        }
    }

    val dialogsViewState: SingleLiveEvent<ProfileDialogsState> =
       SingleLiveEvent()

    val finishViewState: SingleLiveEvent<Unit> = SingleLiveEvent()


    /**
     * Returns Loading while any of the three inputs is null, so the screen never shows a
     * half-filled profile.
     */
    private fun createViewState(
        profile: UserPrivate?,
        phoneSettings: PhoneSettings?,
        passportInfo: PassportInfo?
    ): ProfileViewState =
        if (profile != null && phoneSettings != null && passportInfo != null) {
            ProfileViewState.State(
                name = profile.public.fullTitle.orEmpty(),
                email = profile.emailInfo,
                aboutMe = aboutMeToDisplay(profile.public.aboutMe),
                isAboutMeVisible = profile.userRole == UserRoleEnum.WORKER,
                avatar = sessionRepository.getTemporaryAvatar()?.let {
                    if (isActive) sessionRepository.uploadAvatar()
                    "file://" + it.absolutePath
                } ?: profile.public.avatarMiddle,
                isPhoneVisible = phoneSettings.isNumberConfirmed,
                phoneText = if (phoneSettings.isNumberConfirmed) StringOrRes.StringValue("${phoneSettings.firstPhoneNumbers}....") else StringOrRes.StringResource(
                    R.string.profile_phone_number_not_confirmed
                ),
                passportText = passportInfo.status.hint,
                passportIcon = passportInfo.status.icon,
                readOnly = profile.profileReadOnly,
                needAvatarHint = profile.userRole == UserRoleEnum.WORKER && profile.public.avatarMiddle.isNullOrEmpty()
            )
        } else {
            ProfileViewState.Loading
        }

    /**
     * Null or blank text falls back to a placeholder resource. Otherwise line breaks become
     * spaces, so "a\nb" shows as "a b".
     */
    private fun aboutMeToDisplay(aboutMe: String?): StringOrRes =
        if (aboutMe.isNullOrBlank())
            StringOrRes.StringResource(R.string.profile_about_me_empty)
        else
            StringOrRes.StringValue(aboutMe.replace("\n", " "))


    /**
     * Only missing settings keep the state Loading. A null progress map becomes an empty HashMap,
     * so the in-place edits below always have a map to write to.
     */
    private fun createSocialViewState(
        socialSettings: SocialSettings?,
        socialInProgress: MutableMap<String, SessionRepository.SocialNetworkProgressState>?
    ): SocialViewState = if (socialSettings == null) {
        SocialViewState.Loading
    } else {
        SocialViewState.ViewState(
            socialSettings = socialSettings,
            socialProgress = socialInProgress ?: HashMap()
        )
    }

    /**
     * Marks the network InProgress by editing the current state's map in place, then assigns the
     * same object back to republish it. If the state is still Loading, the safe cast yields null
     * and null is assigned.
     */
    fun changeSocialStatusInitiated(socialNetworkId: String) {
        socialViewState.value = (socialViewState.value as? SocialViewState.ViewState)?.apply {
            socialProgress[socialNetworkId] = SessionRepository.SocialNetworkProgressState.InProgress
        }
    }

    /**
     * Clears the network's progress entry in the same way. Removing an id that is absent leaves
     * the map unchanged.
     */
    fun changeSocialStatusCancelled(socialNetworkId: String) {
        socialViewState.value = (socialViewState.value as? SocialViewState.ViewState)?.apply {
            socialProgress.remove(socialNetworkId)
        }
    }

    fun socialErrorShown(socialNetworkId: String) {
        socialViewState.value = (socialViewState.value as? SocialViewState.ViewState)?.apply {
            socialProgress.remove(socialNetworkId)
        }
    }

    /**
     * Only delegates to the repository and does not touch socialProgress.
     */
    fun attachSocialNetwork(networkId: String, accessToken: AccessToken) {
        sessionRepository.attachSocialNetwork(networkId, accessToken)
    }

    fun detachSocialNetwork(networkId: String) {
        sessionRepository.detachSocialNetwork(networkId)
    }
}
