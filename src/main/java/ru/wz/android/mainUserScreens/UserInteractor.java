/*
 * Data access for the user screens. Each call is forwarded to an injected provider or repository:
 * the user id and profile from the session, orders by id, subscription options and payment, worker
 * test status and chat metadata as LiveData. Dependencies arrive by field injection inside the
 * constructor.
 */
package ru.wz.android.mainUserScreens;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.mainUserScreens.interfaces.IUserInteractor;
import ru.wz.android.models.OrderPublic;

public class UserInteractor implements IUserInteractor {

   @Inject
   ChatsRepository chatsRepository;
   @Inject
   SessionProvider sessionProvider;
   @Inject
   SessionRepository sessionRepository;

   @Inject
   TestsProvider testsProvider;

   @Inject
   OrdersProvider ordersProvider;

   @Inject
   PreferencesProvider preferencesProvider;

   @Inject
   FinancesProvider financesProvider;

   public UserInteractor() {
      MainComponent mainComponent = Injector.getMainComponent();
      // Injection is skipped when Injector has no main component yet, leaving every injected field
      // null.
      if (mainComponent != null) {
         mainComponent.inject(UserInteractor.this);
      }
   }

   @Override
   public int getMyUserId() {
      // Depends on the session provider holding a user, since getId is called on it directly.
      return sessionProvider.getUser().getId();
   }

   @Nullable
   @Override
   public UserPrivate getUserProfile() {
      // Reads the profile flow's current value without requesting it, so the result may be null,
      // as the annotation marks.
      return sessionRepository.getProfileFlow().getValue();
   }

   @Override
   public OrderPublic getLocalOrder(int id) {
      return ordersProvider.getOrderDirect(id);
   }

   @Override
   public void getSubscriptionOptions() {
      financesProvider.getWorkerSubscriptionOptions();
   }

   @Override
   public void getTestsStatus() {
      // Status is requested through the worker necessary-steps call, and the result is not
      // returned here.
      sessionRepository.requestWorkerNecessarySteps();
   }

   @Override
   public void paySubscription(int month, Float price) {
      financesProvider.paySubscription(month, price);
   }

   /**
    * Получить список всех "чатиковых" ордеров и сообщений к ним
    */
   @Override
   public LiveData<List<ChatMeta>> getChatMetasLiveData() {
      return chatsRepository.getChatMetasLiveData();
   }

   @Subscribe
   public void dummy(Integer dummy) {
      // no-op subscriber
   }
}
