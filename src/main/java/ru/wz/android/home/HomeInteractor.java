/*
 * Gathers the services the home screen needs behind one interactor, filling its fields from the
 * main Dagger component in the constructor. If that component does not exist yet, every field
 * stays null. Most methods forward to a single repository or provider: chat metadata and the
 * profile come back as LiveData, preference flags are read and written, and network mode, push and
 * settings requests are triggered. start() launches message sync, remote config polling and the
 * living service, while stop() only re-allows profile updates. Deposit confirmation is requested
 * over HTTP only when the socket hub is not connected.
 */
package ru.wz.android.home;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.microsoft.signalr.HubConnectionState;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.home.interfaces.IHomeInteractor;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.socket.SocketProvider;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;
import ru.wz.android.shared.starters.LivingServiceStarter;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.ZenDeskUtils;

/**
 * Интерактор "домашней" активити
 */
public class HomeInteractor implements IHomeInteractor {

    private static final String TAG = HomeInteractor.class.getSimpleName();

    @Inject
    AuthInfoProvider authInfoProvider;

    @Inject
    AuthorizationController authorizationController;

    @Inject
    AuthorizationProvider authorizationProvider;

    @Inject
    ChatsRepository chatsRepository;

    @Inject
    FinancesRepository financesRepository;

    @Inject
    IMessagesController messagesController;

    @Inject
    NetworkProvider networkProvider;

    @Inject
    PreferencesProvider preferencesProvider;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    PushRepository pushRepository;

    @Inject
    IRemoteConfigProvider remoteConfigProvider;

    @Inject
    SessionProvider sessionProvider;

    @Inject
    SessionRepository sessionRepository;

    @Inject
    SettingsProvider settingsProvider;

    @Inject
    SettingsRepository settingsRepository;

    @Inject
    SocketProvider socketProvider;

    @Inject
    LivingServiceStarter livingServiceStarter;

    public HomeInteractor() {

        // Injection happens here, so the object can be built with a plain new; when Injector has
        // no main component yet, every field is left null, and methods using those fields need the
        // component to exist at construction time.
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    /**
     * Запрос необходимых данных диалогов (MessageList) с сервера
     */
    @Override
    public LiveData<List<ChatMeta>> requestChatMetas() {
        // The request is started first, then the repository's LiveData is handed back; callers get
        // the chat list by observing it, not from this call's return.
        chatsRepository.requestChatMetas();
        return chatsRepository.getChatMetasLiveData();
    }

    /**
     * Актуальный профиль пользователя
     */
    @Override
    public LiveData<UserPrivate> requestUserProfile() {
        // Unlike requestChatMetas, no request is started here; only the repository's existing
        // profile LiveData is exposed.
        return sessionRepository.getProfileLiveData();
    }

    /**
     * Запуск интерактора: сообщения, удалённая конфигурация, фоновый сервис
     */
    @Override
    public void start() {
        // Стартуем получение и отправку сообщений
        if (messagesController != null) {
            // The controller is started before pending messages are uploaded; the null check above
            // skips both when no messages controller was injected.
            messagesController.start();
            messagesController.tryUploadMessages();
        }

        // Стартуем опрос конфигурации
        remoteConfigProvider.start();

        // The service is started with the application context, not an activity's.
        livingServiceStarter.start(WZApplication.getAppContext());
    }

    /**
     * Остановка интерактора
     */
    @Override
    public void stop() {
        // Разрешаем обновление профиля по пришествию
        sessionProvider.allowUserUpdate();
    }

    /**
     * Есть ли сессия пользователя?
     */
    @Override
    public boolean hasUserSession() {
        UserPrivate userSession = sessionProvider.getUser(false, false);
        Log.v(TAG, "User session: " + userSession);
        if (userSession != null) {
            // Logged only for a non-null session, since getPublic() is called on it directly.
            Log.v(TAG, "User id: " + userSession.getPublic().getId());
        }
        // Both a stored user and an account from authInfoProvider must exist; if either is null
        // the answer is false.
        return userSession != null &&
                authInfoProvider.getAccount() != null;
    }

    /**
     * Получить версию приложения, об установке которой показали всплывашку
     *
     * @return версия приложения
     */
    @Override
    public int getProcessedAppUpdateVersion() {
        return preferencesProvider.getProcessedAppUpdateVersion();
    }

    /**
     * Запомнить версию приложения, об установке которой показали всплывашку
     *
     * @param processedAppUpdateVersion версия приложения
     */
    @Override
    public void setProcessedAppUpdateVersion(int processedAppUpdateVersion) {
        preferencesProvider.setProcessedAppUpdateVersion(processedAppUpdateVersion);
    }

    /**
     * Обновление почты и имени для сервиса поддержки
     */
    @Override
    public void updateZenDeskIdentity() {
        // Expects getUser() to be non-null here, since its public part is read directly; the email
        // comes from a separate repository call.
        ZenDeskUtils.updateIdentity(sessionRepository.getUser().getPublic().getFullName(), sessionRepository.getEmail());
        // The crash reporter's identity is taken from sessionProvider, not from the repository
        // used on the line above.
        CrashlyticsWZ.updateIdentity(sessionProvider);
    }

    @Override
    public void setAuthenticatedMode() {
        networkProvider.setAuthenticatedMode();
    }

    @Override
    public void setUnauthenticatedMode() {
        networkProvider.setUnauthenticatedMode();
    }

    /**
     * Выйти
     */
    @Override
    public void logout() {
        authorizationController.logout();
    }

    /**
     * Получить профиль пользователя
     */
    @Nullable
    @Override
    public UserPrivate getUserProfile() {
        // Marked @Nullable, so callers must handle the case where no user is stored.
        return sessionRepository.getUser();
    }

    @Override
    public void setUserRole(UserRoleEnum ure) {
        sessionRepository.setUserRole(ure);
    }

    @Override
    public void getCommonOrderSettings() {
        // Returns nothing despite the get prefix; it only triggers the repository call.
        settingsRepository.getCommonOrderSettings();
    }

    @Override
    public void getFreelancerPageSettings() {
        // Like the method above, only triggers the request and returns nothing to the caller.
        settingsRepository.requestFreelancerPageSettings();
    }

    @Override
    public void sendPushesStatus() {
        pushRepository.sendPushesStatus();
    }

    /**
     * Отправить push-токен на сервер
     */
    @Override
    public void registerPushToken() {
        pushRepository.registerTokenIfNecessary();
    }

    /**
     * Запросить успешность зачисления средств
     */
    @Override
    public void checkForCustomerConfirmPaySubscription() {
        // Если соединение по сокетам активно, то событие придёт, а если нет - запрос с HTTP
        if (socketProvider.getConnectionState() != HubConnectionState.CONNECTED) {
            // Any state other than CONNECTED, such as CONNECTING or DISCONNECTED, falls through to
            // this HTTP request.
            financesRepository.requestDepositSuccessInfo();
        }
    }

    @Override
    public boolean isNeedToRateApp() {
        return preferencesRepository.getNeedToRateApp();
    }

    @Override
    public void resetNeedToRateApp() {
        // After this, isNeedToRateApp returns false until the stored flag is set to true again
        // elsewhere.
        preferencesRepository.setNeedToRateApp(false);
    }

}
