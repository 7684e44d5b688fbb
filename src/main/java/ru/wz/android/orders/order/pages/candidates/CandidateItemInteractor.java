/*
 * Answers per-user roster questions for candidate list items: the user's online roster entry and
 * whether they are typing in a given order. Both answers come straight from the injected roster
 * provider and roster controller.
 */
package ru.wz.android.orders.order.pages.candidates;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.RosterProvider;
import ru.wz.android.orders.order.pages.interfaces.ICandidateItemInteractor;
import ru.wz.android.roster.RosterController;
import ru.wz.android.roster.models.OnlineRosterItem;

public class CandidateItemInteractor implements ICandidateItemInteractor {

    /**
     * Both fields are package-private so field injection can assign them directly.
     */
    @Inject
    RosterProvider rosterProvider;

    @Inject
    RosterController rosterController;



    public CandidateItemInteractor() {
        MainComponent injector;
        injector = Injector.getMainComponent();
        // When no main component exists yet, injection is skipped and both fields remain null.
        if (injector != null) {
            injector.inject(this);
        }
    }

    @Override
    public OnlineRosterItem getOnlineStatus(int userId) {
        // Passes false as the second argument to the roster lookup, unchanged for every user.
        return rosterProvider.getRosterItem(userId, false);
    }

    @Override
    public boolean isUserTyping(int orderId, int userId) {
        return rosterController.isUserTyping(orderId, userId);
    }


}
