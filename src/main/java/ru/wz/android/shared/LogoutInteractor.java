/*
 * Clears local user state on logout: push registration and messages, settings, the database,
 * profile data, the create-order shortcut, the stored account, managed data, the file cache and
 * the event bus. The constructor injects the dependencies from the main component, and logout then
 * runs each step synchronously in a fixed order.
 */
package ru.wz.android.shared;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.ShortcutUtils;

public class LogoutInteractor {

    @Inject PreferencesProvider preferencesProvider;
    @Inject SessionProvider sessionProvider;
    @Inject SessionRepository sessionRepository;
    @Inject AuthInfoProvider authInfoProvider;
    @Inject RealmProvider realmProvider;
    @Inject PushRepository pushRepository;
    @Inject SettingsRepository settingsRepository;
    @Inject NetworkProvider networkProvider;
    @Inject DataManagementController dataManagementController;
    @Inject FilesRepository filesRepository;


    public LogoutInteractor() {
        MainComponent component = Injector.getMainComponent();
        // With no main component the fields stay null, and logout would then fail at its first
        // call.
        if (component != null)
            component.inject(this);
    }

    public void logout() {
        // No step is guarded, so an exception stops the sequence and leaves the data of the later
        // steps in place.
        pushRepository.unregisterToken();
        pushRepository.removeAllMessages();
        settingsRepository.clearSettings();
        realmProvider.clearDatabase();
        sessionRepository.clearProfileData();
        sessionRepository.setUpdateLocked(true);
        ShortcutUtils.disableCreateOrderShortcut();
        authInfoProvider.removeAccount();
        dataManagementController.clearAll();
        filesRepository.clearFilesCache();
        // The event bus is cleared last, after every store above has been reset.
        EBusUtil.clear();
    }
}
