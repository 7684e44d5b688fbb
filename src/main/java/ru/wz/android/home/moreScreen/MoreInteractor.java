/*
 * Implements IMoreInteractor by handing each call to an injected object. logout goes to the
 * authorization controller. Profile reads and role changes go to the session repository, and chat
 * metadata comes from the messages repository. The constructor injects these fields from the main
 * component.
 */
package ru.wz.android.home.moreScreen;

import androidx.lifecycle.LiveData;

import java.util.List;

import javax.inject.Inject;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.home.moreScreen.interfaces.IMoreInteractor;

public class MoreInteractor implements IMoreInteractor {

  @Inject
  AuthorizationController authorizationController;

  @Inject
  MessagesRepository messagesRepository;

  @Inject
  SessionRepository sessionRepository;

  public MoreInteractor() {
    MainComponent mainComponent = Injector.getMainComponent();
    // When no main component exists, all three fields stay null, so the methods below need
    // injection to have happened first.
    if(mainComponent != null) {
      mainComponent.inject(this);
    }
  }

  @Override
  public void logout() {
    authorizationController.logout();
  }

  @Override
  public UserPrivate getProfile() {
    return sessionRepository.getUser();
  }

  @Override
  public void setUserRole(UserRoleEnum userRole) {
    // The role is stored through the session repository; getProfile reads the user from that same
    // repository.
    sessionRepository.setUserRole(userRole);
  }

  @Override
  public LiveData<List<ChatMeta>> getChatMetasLiveData() {
    // Returns the repository's LiveData itself, so observers see its later list updates.
    return messagesRepository.getChatMetasLiveData();
  }
}
