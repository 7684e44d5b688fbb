/*
 * Declares the data that both roles' orders screens read: the user's id and profile, locally
 * stored orders, subscription and test state, paying for a subscription, and live chat metadata.
 */
package ru.wz.android.mainUserScreens.interfaces;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.Interactor;

/**
 * Data of the orders screens shared by both roles.
 */
public interface IUserInteractor extends Interactor {
    int getMyUserId();

    @Nullable
    UserPrivate getUserProfile();

    OrderPublic getLocalOrder(int id);

    void getSubscriptionOptions();

    void getTestsStatus();

    void paySubscription(int month, Float price);

    LiveData<List<ChatMeta>> getChatMetasLiveData();
}
