package ru.wz.android.home.moreScreen;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.AnalyticsEventWithMethod;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.finances.views.ToolbarWithFinances;
import ru.wz.android.home.events.MoreScreenClearBackStackEvent;
import ru.wz.android.home.moreScreen.interfaces.IMoreInteractor;
import ru.wz.android.home.moreScreen.interfaces.IMoreNavigator;
import ru.wz.android.home.moreScreen.interfaces.IMorePresenter;
import ru.wz.android.home.moreScreen.interfaces.IMoreView;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.shared.BackPressedAwareFragment;

@Interactor(MoreInteractor.class)
public class MorePresenter extends BasePresenter<IMoreNavigator, IMoreInteractor, IMoreView>
    implements IMorePresenter {

  private static final String TAG = "MorePresenter";

  private UserPrivate userProfile;

  public MorePresenter(IView view, INavigator navigator) {
    super(view, navigator);
  }

  //------------------------------------------------------------------------------------------------
  // Lifecycle
  //------------------------------------------------------------------------------------------------
  @Override
  public void onStart() {
    super.onStart();
    userProfile = interactor.getProfile();
    if(userProfile != null) {
      view.showUserRole(userProfile.getUserRole());
    }
    navigator.restoreChildFragment();

    interactor.getChatMetasLiveData().observe((LifecycleOwner) view, this::updateUnreadMessagesNotifications);
  }

  @Override
  public void onItemSelected(MoreRecyclerAdapter.ItemEnum menuItem) {
    showSubPage(menuItem, null);
  }

  @Override
  public void showSubPage(MoreRecyclerAdapter.ItemEnum menuItem, Object param) {
    userProfile = interactor.getProfile();

    switch (menuItem) {
      case PROFILE:
        AnalyticBus.post(new SimpleAnalyticsEvent("profile", "profile_view", "menu"));
        navigator.gotoProfile();
        break;
      case BONUSES:
        AnalyticBus.post(new SimpleAnalyticsEvent("promocode", "click"));
        navigator.showBonusesAndPromoCodes();
        break;
      case NOTIFICATION_SETTINGS:
        navigator.showNotificationsSettings();
        break;
      case ABOUT:
        navigator.showAboutApp();
        break;
      case LOGOUT:
        view.showLogoutDialog();
        break;
      default: Log.e(TAG, "Unprocessed item selected: "+menuItem);
    }
  }

  @Override
  public void onPromoSelected() {
    AnalyticBus.post(new AnalyticsEventWithMethod("banner", "banner_gift_100", "menu"));
    navigator.showBonusesAndPromoCodes();
  }

  @Override
  public void onWorkerSelected() {
    if(userProfile != null && userProfile.getUserRole() != UserRoleEnum.WORKER) {
      userProfile.setUserRole(UserRoleEnum.WORKER);
      interactor.setUserRole(UserRoleEnum.WORKER);
      view.showUserRole(UserRoleEnum.WORKER);
    }
  }

  @Override
  public void onEmployerSelected() {
    if(userProfile != null && userProfile.getUserRole() != UserRoleEnum.EMPLOYER) {
      userProfile.setUserRole(UserRoleEnum.EMPLOYER);
      interactor.setUserRole(UserRoleEnum.EMPLOYER);
      view.showUserRole(UserRoleEnum.EMPLOYER);
    }
  }

  @Override
  public void doLogout() {
    interactor.logout();
  }

  //------------------------------------------------------------------------------------------------
  // Events
  //------------------------------------------------------------------------------------------------
  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receivedBackPressedEvent(ToolbarWithFinances.BackPressedEvent event) {
    ((BackPressedAwareFragment) view).onBackPressed();
  }

  /**
   * Clears child fragment's back stack
   */
  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receivedClearBackStackEvent(MoreScreenClearBackStackEvent event) {
    ((BackPressedAwareFragment) view).onBackPressed();
  }


  //------------------------------------------------------------------------------------------------
  // Service methods
  //------------------------------------------------------------------------------------------------

  private void updateUnreadMessagesNotifications(List<ChatMeta> metas) {
    if(userProfile == null) {
      return;
    }

    int employerCount = 0;
    int workerCount = 0;

    for(ChatMeta meta: metas) {
      if(meta.getCustomerId() == userProfile.getPublic().getId()) {
        workerCount = workerCount + meta.getUnread();
        continue;
      }
      employerCount = employerCount + meta.getUnread();
    }

    view.updateUnreadNotifications(employerCount, workerCount);
  }
}
