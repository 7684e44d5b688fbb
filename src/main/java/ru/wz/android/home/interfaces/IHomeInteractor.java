/*
 * Declares the data-side work the home screen relies on. This covers starting and stopping, the
 * rate-app and processed-update-version flags, and loading order and freelancer settings. It also
 * covers switching between authenticated and unauthenticated modes, push token and status
 * handling, and session, profile and chat metadata access. Profile and chat metadata are offered
 * as LiveData to observe, while getUserProfile returns a value directly.
 */
package ru.wz.android.home.interfaces;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IHomeInteractor extends Interactor {

    void start();

    void stop();

    boolean isNeedToRateApp();

    void resetNeedToRateApp();

    int getProcessedAppUpdateVersion();

    void setProcessedAppUpdateVersion(int processedAppUpdateVersion);

    void checkForCustomerConfirmPaySubscription();

    void getCommonOrderSettings();

    void sendPushesStatus();

    void getFreelancerPageSettings();

    void setAuthenticatedMode();

    void setUnauthenticatedMode();

    void updateZenDeskIdentity();

    boolean hasUserSession();

    UserPrivate getUserProfile();

    LiveData<UserPrivate> requestUserProfile();

    LiveData<List<ChatMeta>> requestChatMetas();

    void setUserRole(UserRoleEnum role);

    void registerPushToken();

    void logout();
}
