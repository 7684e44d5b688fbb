/*
 * Base data access for order-list screens. It gets its providers and repositories from the main
 * component at construction and exposes chat metadata, the current user's id, notification
 * settings and roster watching. Roster watching is keyed by this instance, so several interactors
 * can watch and stop independently.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.wz.android.app.WZApplication;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;
import ru.wz.android.roster.RosterController;

public abstract class AbstractOrdersListInteractor implements IOrdersListInteractor {

    @Inject protected OrderControlProvider controlProvider;
    @Inject MessagesProvider messagesProvider;
    @Inject ChatsRepository chatsRepository;
    @Inject protected OrdersProvider ordersProvider;
    @Inject protected CandidatesProvider candidatesProvider;
    @Inject protected SessionProvider sessionProvider;
    @Inject protected SessionRepository sessionRepository;
    @Inject protected FinancesProvider financesProvider;
    @Inject protected SettingsProvider settingsProvider;
    @Inject protected RosterController onlineRosterController;
    @Inject protected OrdersRepository ordersRepository;
    @Inject protected UserInfoRepository userInfoRepository;

    /**
     * Key for this interactor's roster watch. It is the instance hash code, so stopWatchRoster
     * removes only the watch that this object started.
     */
    private Integer tagForRoster;

    public AbstractOrdersListInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // When no main component exists yet, injection is skipped and every injected field stays
        // null until something else fills it.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
        tagForRoster = hashCode();
    }

    @Override
    public LiveData<List<ChatMeta>> getChatMetasLiveData() {
        return chatsRepository.getChatMetasLiveData();
    }

    @Override
    public int getMyUserId() {
        // Requires a logged-in user, because getUser() is dereferenced directly.
        return sessionProvider.getUser().getId();
    }

    @Override
    public void startWatchRoster(Set<Integer> userIds) {
        // Calling this again with the same tag hands the roster controller a new set of ids under
        // the same key.
        onlineRosterController.startWatchRoster(userIds, tagForRoster);
    }

    @Override
    public void stopWatchRoster() {
        onlineRosterController.stopWatchRoster(tagForRoster);
    }

    @Override
    public boolean areNotificationsEnabled() {
        // The application context is used, so this works without any activity reference.
        return settingsProvider.areNotificationsEnabled(WZApplication.getAppContext());
    }
}
