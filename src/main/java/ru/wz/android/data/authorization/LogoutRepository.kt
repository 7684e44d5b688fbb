package ru.wz.android.data.authorization

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.push.PushRepository
import ru.wz.android.data.repositories.DataManagementRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.network.NetworkProvider
import ru.wz.android.shared.LogoutNavigator
import ru.wz.android.utils.ShortcutUtils

/**
 * Signs the user out: the push token is withdrawn, the account, profile, settings and caches are
 * cleared, requests go out unauthenticated again and the welcome screen opens as a new task.
 */
@Singleton
class LogoutRepository @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val sessionRepository: SessionRepository,
    private val authInfoProvider: AuthInfoProvider,
    private val pushRepository: PushRepository,
    private val settingsRepository: SettingsRepository,
    private val dataManagementRepository: DataManagementRepository,
    private val filesRepository: FilesRepository
) {
    private val TAG = javaClass.simpleName

    /** Called at application start: a saved account sends its requests authenticated. */
    fun start() {
        if (authInfoProvider.getAccount() != null) {
            networkProvider.setAuthenticatedMode()
        }
    }

    fun logout() {
        Log.v(TAG, "Logout")
        // The token is withdrawn first, while the access token is still known.
        pushRepository.unregisterToken()
        pushRepository.removeAllMessages()
        settingsRepository.clearSettings()
        sessionRepository.clearProfileData()
        ShortcutUtils.disableCreateOrderShortcut()
        authInfoProvider.removeAccount()
        networkProvider.setUnauthenticatedMode()
        dataManagementRepository.clearCacheAsync()
        filesRepository.clearAllFileCaches()
        LogoutNavigator().logout()
    }
}
