/*
 * Declares the data-side operations of the More screen: logging out, observing chat metadata as
 * LiveData, switching the user role and reading the private profile.
 */
package ru.wz.android.home.moreScreen.interfaces;

import androidx.lifecycle.LiveData;

import java.util.List;

import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.messages.models.ChatMeta;
import ru.wz.android.data.session.models.UserPrivate;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IMoreInteractor extends Interactor {
    void logout();
    LiveData<List<ChatMeta>> getChatMetasLiveData();
    void setUserRole(UserRoleEnum role);
    UserPrivate getProfile();
}
