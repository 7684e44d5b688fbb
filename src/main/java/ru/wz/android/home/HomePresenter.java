package ru.wz.android.home;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.play.core.install.model.InstallStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.data.settings.net.FreelancerPageSettingsResponse;
import ru.wz.android.filepicker.events.FilePickerCloseEvent;
import ru.wz.android.finances.subscription.events.PageSettingsEvent;
import ru.wz.android.home.events.NavigationEvent;
import ru.wz.android.home.interfaces.IHomeInteractor;
import ru.wz.android.home.interfaces.IHomeNavigator;
import ru.wz.android.home.interfaces.IHomePresenter;
import ru.wz.android.home.interfaces.IHomeView;
import ru.wz.android.home.moreScreen.MoreRecyclerAdapter;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.createOrder.events.OrderCreationFinishedEvent;
import ru.wz.android.orders.order.events.OrderNavigationEvent;
import ru.wz.android.utils.ChatMetaUtils;
import ru.wz.android.utils.EBusUtil;

/**
 * Drives the home screen: session checks, bottom-bar selection, saved state, sticky navigation,
 * role choice and in-app update status.
 */
@Interactor(value = HomeInteractor.class)
public class HomePresenter extends BasePresenter<IHomeNavigator, IHomeInteractor, IHomeView> implements IHomePresenter {

    private static final String TAG = "HomePresenter";

    private static final String SAVE_STATE_BOTTOMBAR_SELECTION = "SAVE_STATE_BOTTOMBAR_SELECTION";

    private static final String SAVE_STATE_TITLE = "SAVE_STATE_TITLE";

    private static final String SAVE_STATE_BACK_STACK = "SAVE_STATE_BACK_STACK";

    private static final String SAVE_STATE_UPDATE_CHECKED = "SAVE_STATE_UPDATE_CHECKED";

    /**
     * Gates showing the downloaded-update notice.
     */
    private boolean isResumed;

    private BottomBarItemEnum selectedBottomBarItem = BottomBarItemEnum.ORDERS;
    private boolean appUpdateChecked;

    private boolean waitForPageSettings = false;

    public HomePresenter(@NonNull IView view, @NonNull INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a session everything else is skipped, including observers and tab selection.
        if (!hasUserSession()) {
            // look like session has been deleted
            interactor.logout();
            return;
        }

        interactor.setAuthenticatedMode();

        // надо закрыть экран выбора файлов, если он открыт
        EBusUtil.post(new FilePickerCloseEvent());

        interactor.start();
        interactor.registerPushToken();
        interactor.sendPushesStatus();
        interactor.updateZenDeskIdentity();
        interactor.getCommonOrderSettings();
        ((IHomeInteractor)interactor).requestChatMetas().observe((LifecycleOwner) view, this::updateUnreadMessagesNotifications);
        ((IHomeInteractor)interactor).requestUserProfile().observe((LifecycleOwner) view, this::updateUnreadMessagesNotifications);
        interactor.checkForCustomerConfirmPaySubscription();

        setSelectedItem();

        // The flag is reset right after showing, so the rate dialog appears once.
        if (interactor.isNeedToRateApp()) {
            view.showRateDialog();
            interactor.resetNeedToRateApp();
        }
    }

    @Override
    public boolean hasUserSession() {
        return interactor.hasUserSession();
    }

    @Override
    public void onStop() {
        super.onStop();
        interactor.stop();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!interactor.hasUserSession()) {
            return;
        }

        if (!appUpdateChecked) {
            Log.v(TAG, "Check for app updates");
            view.checkForAppUpdates();
            appUpdateChecked = true;
        }

        // Runs on every resume, so sticky navigation posted while paused is picked up here.
        determineStartingPage();
        UserPrivate account = interactor.getUserProfile();
        if (account != null && account.getUserRole() == UserRoleEnum.UNDEFINED) {
            view.showSelectUserRole();
        }
        this.isResumed = true;

        if (hasUserSession()) {
            view.checkRuntimePermissions();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }


    // Picks the screen to show from pending sticky navigation events
    private void determineStartingPage() {
        // A pending order-creation event wins and is left on the bus. An order-navigation event is
        // consumed, and any reduced remainder is re-posted sticky for the next consumer.
        OrderCreationFinishedEvent orderCreationStickyEvent =
                (OrderCreationFinishedEvent) EBusUtil.getSticky(OrderCreationFinishedEvent.class);
        if (orderCreationStickyEvent != null) {
            onBottomBarItemSelected(BottomBarItemEnum.ORDERS);
        } else {
            OrderNavigationEvent orderNavigationStickyEvent =
                    (OrderNavigationEvent) EBusUtil.getSticky(OrderNavigationEvent.class);
            if (orderNavigationStickyEvent != null) {
                EBusUtil.consume(orderNavigationStickyEvent);

                OrderNavigationEvent reduced = OrderNavigationEvent.reduce(orderNavigationStickyEvent);

                if (reduced != null) {
                    EBusUtil.postSticky(reduced);
                }

                String navigation = orderNavigationStickyEvent.getNavigation();
                // Values other than ORDERS or PROFILE leave the current tab unchanged.
                if (HomeNavigation.ORDERS.toString().equals(navigation)) {
                    onBottomBarItemSelected(BottomBarItemEnum.ORDERS);
                } else if (HomeNavigation.PROFILE.toString().equals(navigation)) {
                    navigator.showMore(MoreRecyclerAdapter.ItemEnum.PROFILE);
                }
            }
        }
    }

    private void setSelectedItem() {
        if (selectedBottomBarItem != null) {
            onBottomBarItemSelected(selectedBottomBarItem);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // bottom bar selection
        outState.putInt(SAVE_STATE_BOTTOMBAR_SELECTION, selectedBottomBarItem.ordinal());
        // activity title
        outState.putString(SAVE_STATE_TITLE, (String) ((Activity) view).getTitle());
        // backstack
        outState.putSerializable(SAVE_STATE_BACK_STACK, ((IHomeNavigator) navigator).getBackStack());
        outState.putBoolean(SAVE_STATE_UPDATE_CHECKED, appUpdateChecked);
        Log.v(TAG, "Save " + SAVE_STATE_UPDATE_CHECKED + ": " + appUpdateChecked);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // bottom bar selection
        selectedBottomBarItem = BottomBarItemEnum.values()[savedInstanceState.getInt(SAVE_STATE_BOTTOMBAR_SELECTION, BottomBarItemEnum.ORDERS.ordinal())];
        // Selection is restored before the title, so the saved title overrides the one set by the
        // fragment switch.
        setSelectedItem();
        Log.v(TAG, "Restored selected bottom bar item: " + selectedBottomBarItem);
        // activity title
        String mTitle = savedInstanceState.getString(SAVE_STATE_TITLE, null);
        ((Activity) view).setTitle(mTitle);
        // backstack
        try {
            @SuppressWarnings("unchecked")
            ArrayList<BottomBarItemEnum> bStack = (ArrayList<BottomBarItemEnum>) savedInstanceState.getSerializable(SAVE_STATE_BACK_STACK);
            if (bStack != null) {
                Stack<BottomBarItemEnum> mBackStack = new Stack<>();
                mBackStack.addAll(bStack);
                ((IHomeNavigator) navigator).setBackStack(mBackStack);
            }
        } catch (Exception e) {
            // just ignore exception
        }
        // Persisted so the update check runs once, not again after every recreation.
        appUpdateChecked = savedInstanceState.getBoolean(SAVE_STATE_UPDATE_CHECKED, false);
        Log.v(TAG, "Restore " + SAVE_STATE_UPDATE_CHECKED + ": " + appUpdateChecked);
    }

    @Override
    public void onBottomBarItemSelected(@Nullable BottomBarItemEnum bottomBarItem) {
        onBottomBarItemSelected(bottomBarItem, null);
    }

    @Override
    public void onBottomBarItemSelected(@NonNull BottomBarItemEnum bottomBarItem, @Nullable Object data) {
        Log.v(TAG, "Bottom bar item selected: " + bottomBarItem);
        // Without a profile nothing switches and the selection is not recorded.
        UserPrivate account = getUserProfile();
        if (account == null) {
            return;
        }

        switch (bottomBarItem) {
            case ORDERS:
                navigator.showOrders(account.getUserRole() == UserRoleEnum.EMPLOYER);
                view.showMenuNotify();
                view.hideToolbarMoney();
                break;

            case VACANCIES:
                boolean isEmployer = (account.getUserRole() == UserRoleEnum.EMPLOYER);

                // Employers always get the recruiter list. Others get it only when data is
                // "myVacancies".
                if (isEmployer || (data instanceof String && "myVacancies".equals(data))) {
                    navigator.showRecruiterVacancies();
                } else {
                    navigator.showAllVacancies();
                }

                view.showMenuNotify();
                view.hideToolbarMoney();
                break;

            case FINANCES:
                // data is [position, tabId]; for example a list of 0 and 3 opens finances on tab
                // 3. Shorter lists open the default tab.
                if (data instanceof List && ((List) data).size() >= 2) {
                    Integer position = (Integer) ((List) data).get(0);
                    Integer tabId = (Integer) ((List) data).get(1);

                    navigator.showFinances(tabId);
                } else {
                    navigator.showFinances(null);
                }

                view.hideMenuNotify();
                view.showToolbarMoney();
                break;

            case MORE:
                if (data instanceof MoreRecyclerAdapter.ItemEnum) {
                    navigator.showMore((MoreRecyclerAdapter.ItemEnum) data);
                } else {
                    navigator.showMore(null);
                }

                view.hideMenuNotify();
                view.hideToolbarMoney();
                break;

            default:
                Log.e(TAG, "Unhandled bottom bar item selected: " + bottomBarItem);
                break;
        }

        // Recorded even in the default branch.
        selectedBottomBarItem = bottomBarItem;
    }

    @Override
    public void onBottomBarItemReselected(@NonNull BottomBarItemEnum bottomBarItem) {
        switch (bottomBarItem) {
            case MORE:
                // On re-select of MORE bottom bar item
                // MORE fragment goes back from its child screen
                navigator.hideMoreChild();
                break;
        }
    }

    /**
     * A highlight-only event updates the bar and the remembered item without switching screens.
     * Other events do a full switch, which is how the navigator's goBack takes effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void externalNavigation(NavigationEvent event) {
        // in case we need just to highlight menu
        if (event.isJustHighlightsMenu()) {
            BottomBarItemEnum item = event.getScreen();
            if (item != selectedBottomBarItem) {
                selectedBottomBarItem = item;
                view.setSelectedBottomBarItem(item);
            }
        } else {
            onBottomBarItemSelected(event.getScreen());
        }
    }

    private void updateUnreadMessagesNotifications(List<ChatMeta> chatMetaList) {
        view.updateUnreadNotifications(ChatMetaUtils.Companion.calculateUnreadMessages(chatMetaList, getUserProfile()));
    }

    private void updateUnreadMessagesNotifications(UserPrivate userProfile) {
        LiveData<List<ChatMeta>> data = ((IHomeInteractor)interactor).requestChatMetas();
        // This may be null before the first chat load; it is passed on unchanged.
        List<ChatMeta> metas = data.getValue();
        view.updateUnreadNotifications(ChatMetaUtils.Companion.calculateUnreadMessages((List<ChatMeta>) metas, userProfile));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCreated(OrderCreationFinishedEvent event) {
        // Skips the switch when orders is already selected.
        if (selectedBottomBarItem != BottomBarItemEnum.ORDERS) {
            onBottomBarItemSelected(BottomBarItemEnum.ORDERS);
        }
    }

    @Override
    public void setUserRole(UserRoleEnum userRole) {
        interactor.setUserRole(userRole);

        // – после выбора роли "исполнитель" сразу же сделать запрос page-settings
        if (userRole == UserRoleEnum.WORKER) {
            // Set before the request so the resulting PageSettingsEvent is not ignored.
            waitForPageSettings = true;

            interactor.getFreelancerPageSettings();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserRoleSelected(SelectUserRoleDialog.UserRoleSelectedEvent event) {
        setUserRole(event.getUserRole());
        if (event.getUserRole() == UserRoleEnum.WORKER) {
            AnalyticBus.post(new SimpleAnalyticsEvent("usertype", "freelancer"));
        } else {
            AnalyticBus.post(new SimpleAnalyticsEvent("usertype", "client"));
            // После выбора роли заказчика сразу переходится на экран создания заказа
            navigator.goToCreateOrder();
        }
        selectedBottomBarItem = BottomBarItemEnum.ORDERS;
        setSelectedItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreelancerPageSettings(PageSettingsEvent event) {
        // Page settings are acted on only after the worker role was picked here.
        if (!waitForPageSettings) {
            return;
        }

        FreelancerPageSettingsResponse.FreelancerPageSettings settings = event.getSettings();
        if (settings.getShowVacanciesSubscriptionProposal()) {
            view.showVacanciesSubscriptionDialog(settings.getBonusForUserSubscribeVacancies());
        }
    }

    @Override
    public UserPrivate getUserProfile() {
        return interactor.getUserProfile();
    }

    @Override
    public boolean isAppUpdateProcessed(int availableVersionCode) {
        return interactor.getProcessedAppUpdateVersion() == availableVersionCode;
    }

    @Override
    public void onInstallStatusChanged(int availableVersionCode, int status) {
        // Both a download and a cancel mark the version as processed, so isAppUpdateProcessed is
        // true for it afterwards.
        if (status == InstallStatus.DOWNLOADED) {
            Log.i(TAG, "Update downloaded");
            interactor.setProcessedAppUpdateVersion(availableVersionCode);

            // we can show only if host activity is in foreground
            if (isResumed) {
                view.showNewVersionDownloaded();
            }
        } else if (status == InstallStatus.CANCELED) {
            Log.i(TAG, "Update cancelled");
            interactor.setProcessedAppUpdateVersion(availableVersionCode);
        }
    }

    @Override
    public void onRuntimePermissionMissing() {
        // A missing runtime permission ends the session.
        interactor.logout();
    }
}
