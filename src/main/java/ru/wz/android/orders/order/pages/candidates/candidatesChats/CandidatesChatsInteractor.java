/*
 * Groups the data calls the candidates-chats screen needs behind one interface: a tutorial flag in
 * preferences, a candidates request, live chat metadata, and local order data with view counts.
 * Each method forwards to one injected provider or repository and adds no logic. The four
 * dependencies are filled in by the constructor through the main component, so they are usable
 * only if that component exists when the object is created.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.OrderViews;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.interfaces.ICandidatesChatsInteractor;

public class CandidatesChatsInteractor implements ICandidatesChatsInteractor {

  @Inject CandidatesProvider candidatesProvider;
  @Inject PreferencesProvider preferencesProvider;
  @Inject ChatsRepository chatsRepository;

  @Inject OrdersProvider ordersProvider;

  /**
   * When Injector has no main component, injection is skipped and all four fields stay null, so
   * any later method call throws a NullPointerException.
   */
  public CandidatesChatsInteractor() {
    MainComponent component = Injector.getMainComponent();
    if (component != null) component.inject(this);
  }

  @Override
  public boolean isNeedShowTutorial() {
    return preferencesProvider.isNeedShowCandidatesSwipeTutorial();
  }

  @Override
  public void setNeedShowTutorial(boolean isNeed) {
    preferencesProvider.setNeedShowCandidatesSwipeTutorial(isNeed);
  }

  /**
   * Returns nothing; it only asks the candidates provider to load candidates for requestId, and
   * any result must be read elsewhere.
   */
  @Override
  public void getCandidates(int requestId) {
    candidatesProvider.getCandidates(requestId);
  }

  @Override
  public LiveData<List<ChatMeta>> getChatMetasLiveData() {
    // Hands back the repository's LiveData, so observers see every later change to the chat list,
    // not a snapshot.
    return chatsRepository.getChatMetasLiveData();
  }

  @Override
  public OrderPublic getLocalOrder(int orderId) {
    return ordersProvider.getOrderLocal(orderId);
  }

  @Override
  public OrderViews getOrderViews(int orderId) {
    return ordersProvider.getOrderViews(orderId, true);
  }
}
