package ru.wz.android.mainUserScreens.abstractOrderLists.interfaces;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;

import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.mvp.interfaces.Interactor;

/**
 * Data side of an order list. It loads orders, reports progress and starts or stops watching the
 * given staff ids.
 */
public interface IOrdersListInteractor extends Interactor {
    void getOrders();
    int getMyUserId();
    boolean isInProgress();
    LiveData<List<ChatMeta>> getChatMetasLiveData();
    boolean areNotificationsEnabled();
    void stopWatchRoster();
    void startWatchRoster(Set<Integer> staffIds);
}
