/*
 * Builds the profile screen's state by merging several repository LiveData streams into one
 * ProfileViewState, and keeps separate streams for linked social networks and for name validation
 * errors. Whenever any source emits, the whole view state is rebuilt from the latest value of
 * every source, so each emission is a full snapshot rather than a patch. The repositories are
 * field-injected in init, and the lazy mediators register their sources and fire their requests
 * only on first read, which must come after injection. Name, surname and city edits go back
 * through SessionRepository.
 */
package ru.wz.android.profile

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.finances.FinancesRepository
import ru.wz.android.data.finances.models.SubscriptionInfo
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.PassportInfo
import ru.wz.android.data.session.models.SocialSettings
import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.models.City
import ru.wz.android.models.PhoneSettings
import ru.wz.android.profile.ProfileActivity.ProfileFieldsWithError
import ru.wz.android.utils.extensions.getResources

/**
 * showWithError decides whether getFieldsWithErrors returns a list at all; because it is a var,
 * changing it only affects states built afterwards.
 */
class ProfileVM(
    var showWithError: Boolean
): AndroidViewModel(WZApplication.appContext!!) {
    /**
     * All three repositories are filled by Injector in init; touching one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var citiesRepository: CitiesRepository

    @Inject
    lateinit var financesRepository: FinancesRepository

    /**
     * A city picked on this screen; it takes precedence over the repository city in the label, and
     * while it is null a loaded profile with a non-zero cityId triggers a city lookup.
     */
    var localCity: City?  = null

    private val TAG = javaClass.simpleName

    /**
     * The lazy block runs once per view model, so each source is registered and each request sent
     * only on the first read of this property; sources are added before the requests so their
     * replies reach a mediator already wired to them.
     */
    val profileViewState: MediatorLiveData<ProfileViewState> by lazy {
        MediatorLiveData<ProfileViewState>().apply {
            // A null profile is skipped here, so clearing the profile leaves the last posted state
            // in place.
            addSource(sessionRepository.profileLiveData) {  p ->
                p?.let{
                    Log.v(TAG, "Received profile avatar: ${p?.public?.avatarMiddle}")
                    postValue(createViewState(
                            it,
                            sessionRepository.phoneLiveData.value,
                            sessionRepository.passportLiveData.value,
                            citiesRepository.cityLiveData.value,
                            financesRepository.workerSubscriptionInfo.value))
                    // cityId 0 means no city, matching the CITY_ERROR check below, so no lookup is
                    // made for it.
                    if (localCity == null && it.cityId != 0) {
                        citiesRepository.requestCityById(it.cityId)
                    }
                }
            }

            addSource(financesRepository.workerSubscriptionInfo) { f ->
                postValue(createViewState(
                        sessionRepository.profileLiveData.value,
                        sessionRepository.phoneLiveData.value,
                        sessionRepository.passportLiveData.value,
                        citiesRepository.cityLiveData.value,
                        f))
            }

            addSource(citiesRepository.cityLiveData) { c ->
                postValue(createViewState(
                    sessionRepository.profileLiveData.value,
                    sessionRepository.phoneLiveData.value,
                    sessionRepository.passportLiveData.value,
                    c,
                    financesRepository.workerSubscriptionInfo.value))
            }

            addSource(sessionRepository.phoneLiveData) { p ->
                postValue(createViewState(
                    sessionRepository.profileLiveData.value,
                    p,
                    sessionRepository.passportLiveData.value,
                    citiesRepository.cityLiveData.value,
                    financesRepository.workerSubscriptionInfo.value))
            }

            addSource(sessionRepository.passportLiveData) { p ->
                postValue(createViewState(
                    sessionRepository.profileLiveData.value,
                    sessionRepository.phoneLiveData.value,
                    p,
                    citiesRepository.cityLiveData.value,
                    financesRepository.workerSubscriptionInfo.value))
            }
            // The progress value is not used; this source only forces a rebuild so the profile
            // state republishes when social progress changes.
            addSource(sessionRepository.socialProgressLiveData) { psp ->
                postValue(createViewState(
                    sessionRepository.profileLiveData.value,
                    sessionRepository.phoneLiveData.value,
                    sessionRepository.passportLiveData.value,
                    citiesRepository.cityLiveData.value,
                    financesRepository.workerSubscriptionInfo.value))
            }

            sessionRepository.requestProfile()
            sessionRepository.requestPhoneSettings()
            sessionRepository.requestPassport()
            financesRepository.requestWorkerSubscriptionInfo()
        }
    }

    /**
     * Stays Loading until social settings arrive, then carries the settings together with the
     * per-network progress map.
     */
    val socialViewState: MediatorLiveData<SocialViewState> by lazy{
        MediatorLiveData<SocialViewState>().apply {
            addSource(sessionRepository.socialSettingsLiveData) {s ->
                postValue(createSocialViewState(s, sessionRepository.socialProgressLiveData.value))
            }
            addSource(sessionRepository.socialProgressLiveData) {p ->
                postValue(createSocialViewState(sessionRepository.socialSettingsLiveData.value, p))
            }
            sessionRepository.requestSocialSettings()
        }
    }

    /**
     * Starts with the default, meaning no field is flagged.
     */
    val errorsViewState = MutableLiveData<ProfileErrorViewState>(ProfileErrorViewState())

    init {
        // mainComponent is nullable; if it is null the inject call is skipped and the lateinit
        // repositories stay unset.
        Injector.mainComponent?.inject(this)
    }

    /**
     * Returns null when error mode is off or there is no profile, which differs from an empty list
     * meaning nothing is wrong; for example, an empty avatar plus cityId 0 yields [AVATAR_ERROR,
     * CITY_ERROR].
     */
    private fun getFieldsWithErrors(profile: UserPrivate?): MutableList<ProfileFieldsWithError>? {
        return if (showWithError && profile != null) {
            val list = mutableListOf<ProfileFieldsWithError>()

            if (profile.public.avatarMiddle.isNullOrEmpty()) {
                list.add(ProfileFieldsWithError.AVATAR_ERROR)
            }

            if (profile.public.name.isNullOrBlank()) {
                list.add(ProfileFieldsWithError.NAME_ERROR)
            }

            if (profile.cityId == 0) {
                list.add(ProfileFieldsWithError.CITY_ERROR)
            }

            list
        } else {
            null
        }
    }

    private fun createViewState(
            profile: UserPrivate?,
            phoneSettings: PhoneSettings?,
            passportInfo: PassportInfo?,
            city: City?,
            subscriptionInfo: SubscriptionInfo?) : ProfileViewState{
        // Arguments are positional up to readOnly, so their order must match the ProfileViewState
        // constructor; a missing profile makes the state read-only, and the subscription counts as
        // active only when endDate is above 0, with null treated as 0.
        return ProfileViewState(
            profile?.public?.name,
            profile?.public?.surname,
            profile?.emailInfo,
            profile?.public?.avatarMiddle,
            if (phoneSettings != null
                && phoneSettings.step == PhoneSettings.Step.Confirmed
            ) {
                "${phoneSettings.firstPhoneNumbers}...."
            } else {
                // Any step other than Confirmed, or no phone settings, shows this text instead of
                // the leading digits followed by dots.
                getResources().getString(R.string.profile_phone_number_not_confirmed)
            },
            passportInfo?.status?.hint?.let { getResources().getString(it) } ?: "",
            passportInfo?.status?.icon,
            localCity?.let { "${localCity?.city}, ${localCity?.country}" }
            ?: (city?.let {
                // The repository city is shown only when its id matches the profile's cityId, so a
                // city of id 5 against a profile cityId of 7 yields an empty label instead of a
                // stale one.
                if (city.id == profile?.cityId) {
                    "${it.city}, ${city.country}"
                } else {
                    ""
                }
            } ?: ""),
            getFieldsWithErrors(profile),
            (subscriptionInfo?.endDate ?: 0L) > 0L,
            readOnly = profile?.profileReadOnly ?: true
        )
    }

    /**
     * A null progress map is replaced by an empty mutable map so the changeSocialStatus methods
     * below can write into it.
     */
    private fun createSocialViewState(
        socialSettings: SocialSettings?, socialInProgress: MutableMap<String, SessionRepository.SocialNetworkProgressState>?
    ): SocialViewState = if ( socialSettings == null ) {
            SocialViewState.Loading
        } else SocialViewState.ViewState(
            socialSettings,
            socialInProgress ?: mutableMapOf()
        )

    fun changeSocialStatusInitiated(socialNetworkId: String){
        // Mutates the map inside the current state and sets the same object back to notify
        // observers; while the state is Loading the cast fails and the value becomes null.
        // setValue must run on the main thread.
        socialViewState.value = (socialViewState.value as? SocialViewState.ViewState)
            ?.also{
                it.socialProgress[socialNetworkId] = SessionRepository.SocialNetworkProgressState.InProgress
            }
    }

    /**
     * Removing the entry drops the network's in-progress mark on the next emission.
     */
    fun changeSocialStatusCancelled(socialNetworkId: String){
        socialViewState.value = (socialViewState.value as? SocialViewState.ViewState)
            ?.also {
                it.socialProgress.remove(socialNetworkId)
            }
    }

    /**
     * Handled like a cancel: the entry for the network is removed so its error is not shown again.
     */
    fun socialErrorShown(socialNetworkId: String){
        socialViewState.value = (socialViewState.value as? SocialViewState.ViewState)
            ?.also {
                it.socialProgress.remove(socialNetworkId)
            }
    }

    fun attachSocialNetwork(networkId: String, accessToken: AccessToken){
        sessionRepository.attachSocialNetwork(networkId, accessToken)
    }

    fun detachSocialNetwork(networkId: String){
        sessionRepository.detachSocialNetwork(networkId)
    }

    fun setCity(city: City){
        // Stored first so the next rebuild, triggered by the repository's city update, uses this
        // city for the label.
        localCity = city
        sessionRepository.setCity(city)
    }

    fun onNameChanged(name: String) {
        // Writes the name into the current state object in place, which emits nothing; it is sent
        // to the server only when both name and surname pass validation.
        if (profileViewState.value?.name != name){
            profileViewState.value?.name = name
            if (NameValidator.isNameValid(name)) {
                if(NameValidator.isSurnameValid(profileViewState.value?.surname))
                    sessionRepository.setNames(name, profileViewState.value?.surname!!)
                errorsViewState.value = ProfileErrorViewState()
            } else {
                Log.e(TAG,  "Name '$name' is invalid")
                // Flags only the name, replacing any earlier surname flag.
                errorsViewState.value = ProfileErrorViewState(errorName = true)
            }
        }
    }

    fun onSurnameChanged(surname: String) {
        // Mirrors onNameChanged: the surname is stored in place and both parts are sent only when
        // both are valid.
        if (profileViewState.value?.surname != surname){
            profileViewState.value?.surname = surname
            if (NameValidator.isSurnameValid(surname)) {
                if (NameValidator.isNameValid(profileViewState.value?.name))
                    sessionRepository.setNames(profileViewState.value?.name!!, surname)
                errorsViewState.value = ProfileErrorViewState()
            } else {
                Log.e(TAG, "Surname '$surname' is invalid")
                errorsViewState.value = ProfileErrorViewState(errorSurname = true)
            }
        }
    }

    fun applyEditedUser() {
        // Delegates the upload of the profile to SessionRepository; the name and city setters
        // above call the repository separately.
        sessionRepository.uploadProfile()
    }
}
