/*
 * Forwards every analytics event to each injected provider that accepts it, and keeps all
 * providers told the current user id. The constructor injects its fields, then seeds the id from
 * the cached session user. Profile events then replace the id, or clear it to null when the
 * profile is missing.
 */
package ru.wz.android.analytics;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.dagger.Injector;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.events.UserProfileDataEvent;

public class AnalyticsController {

    @Inject
    @Named("Analytics")
    List<AnalyticsProvider> analyticsProviders;

    @Inject
    SessionProvider sessionProvider;

    public AnalyticsController() {
        Injector.getMainComponent().inject(this);
        UserPrivate user = sessionProvider.getUser(false, false);
        if (user != null) {
            updateUserId(String.valueOf(user.getId()));
        }
    }

    @Subscribe
    public void onAnalytic(AnalyticEvent analyticEvent) {
        for (AnalyticsProvider analyticsProvider : analyticsProviders) {
            // Each provider filters on its own, so one event can reach several providers or none.
            if (analyticsProvider.isProccess(analyticEvent)) {
                analyticsProvider.process(analyticEvent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedProfile(UserProfileDataEvent userProfileDataEvent) {
        if (userProfileDataEvent.getUserProfile() != null) {
            updateUserId(String.valueOf(userProfileDataEvent.getUserProfile().getId()));
        } else {
            updateUserId(null);
        }
    }

    private String userId;

    private void updateUserId(String userId) {
        // TextUtils.equals counts two nulls as equal, so a repeated logout does not push null
        // again.
        if (!TextUtils.equals(this.userId, userId)) {
            this.userId = userId;
            for (AnalyticsProvider analyticsProvider : analyticsProviders) {
                analyticsProvider.setUserId(this.userId);
            }
        }
    }
}
