package ru.wz.android.mainUserScreens;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.mainUserScreens.abstractOrderLists.events.OrdersDataEvent;
import ru.wz.android.mainUserScreens.interfaces.IUserInteractor;
import ru.wz.android.mainUserScreens.interfaces.IUserNavigator;
import ru.wz.android.mainUserScreens.interfaces.IUserPresenter;
import ru.wz.android.mainUserScreens.interfaces.IUserView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.ChatMetaUtils;

@Interactor(UserInteractor.class)
public abstract class AbstractUserPresenter
        <N extends IUserNavigator, V extends IUserView>
        extends BasePresenter<N, IUserInteractor, V>
        implements IUserPresenter {

    private static final String TAG = AbstractUserPresenter.class.getSimpleName();
    /*
     * saved tab preference
     */
    private static final String STATE_TAB = TAG + "_state_tab";
    private static final String STATE_TAB_SELECTED = TAG + "_state_tab_selected";

    /**
     * Currently selected tab start 0
     */
    protected int currentTab = 0;
    protected boolean isFirstTabSelection = true;
    private List<ChatMeta> chatMetas = new ArrayList<>();
    private LiveData<List<ChatMeta>> chatMetasLiveData;

    public AbstractUserPresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (chatMetasLiveData != null) {
            chatMetasLiveData.removeObservers((LifecycleOwner) view);
        }
        chatMetasLiveData = interactor.getChatMetasLiveData();
        chatMetasLiveData.observe((LifecycleOwner) view, this::receivedChatMetas);
    }

    /**
     * @param outState bundle for writing values
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_TAB, currentTab);
        outState.putBoolean(STATE_TAB_SELECTED, isFirstTabSelection);
        super.onSaveInstanceState(outState);
    }

    /**
     * @param savedInstanceState bundle for reading values
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        currentTab = savedInstanceState.getInt(STATE_TAB);
        isFirstTabSelection = savedInstanceState.getBoolean(STATE_TAB_SELECTED);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void receivedChatMetas(List<ChatMeta> chats) {
        this.chatMetas = chats;
        SparseIntArray unreadMessages = calculateStatusMessagesCount();
        updateUnreadMessagesNotifications(unreadMessages);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrdersReceived(OrdersDataEvent event) {
        updateUnreadMessagesNotifications(calculateStatusMessagesCount());
    }

    /**
     * Sums unread message counts per order status for the chats matching the user's role.
     *
     * @return unread count keyed by order status
     */
    private SparseIntArray calculateStatusMessagesCount() {
        SparseIntArray unreadMessages = new SparseIntArray();
        for (ChatMeta chatMeta : ChatMetaUtils.Companion.filterChatMetasByRole(chatMetas, interactor.getUserProfile())) {
            int unreadStatus = chatMeta.getUnread() + unreadMessages.get(chatMeta.getStatus());
            unreadMessages.put(chatMeta.getStatus(), unreadStatus);
        }
        return unreadMessages;
    }
}
