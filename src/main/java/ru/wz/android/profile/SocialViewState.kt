/*
 * Social screen state is either loading, or settings plus a mutable progress map keyed by string.
 */
package ru.wz.android.profile

import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.SocialSettings

sealed class SocialViewState {
    object Loading: SocialViewState()
    /**
     * The default map is created anew for each instance, so default-built states never share it.
     */
    data class ViewState(val socialSettings: SocialSettings, val socialProgress : MutableMap<String, SessionRepository.SocialNetworkProgressState> = hashMapOf()): SocialViewState()
}
