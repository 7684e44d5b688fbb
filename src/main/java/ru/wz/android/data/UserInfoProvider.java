/*
 * Serves user records from Realm and refreshes them from the server. getUserInfo posts any stored
 * copy as a UserInfoEvent and may request the id over the network. saveUsers posts each received
 * user and writes all of them into Realm.
 */
package ru.wz.android.data;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.wz.android.data.userInfo.net.GetManyUsersPostRequest;
import ru.wz.android.models.candidate.User;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.userinfo.events.UserInfoEvent;
import ru.wz.android.utils.EBusUtil;

public class UserInfoProvider {

    private static final String TAG = UserInfoProvider.class.getSimpleName();

    private static final long EXCEED_PERIOD = TimeUnit.MINUTES.toMillis(3);

    RealmProvider realmProvider;
    NetworkProvider networkProvider;

    public UserInfoProvider(RealmProvider realmProvider,
                            NetworkProvider networkProvider){
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Пытаемся найти инфу по юзеру в быстрой памяти. Если юзер уже есть, выбрасываем
     * результат в {@link UserInfoEvent}, также запускаем сетевой запрос.
     */
    public void getUserInfo(int id){
        // Always forces a network refresh, even when a stored user was already posted.
        getUserInfo(id, true);
    }

    public User getUserInfo(int id, boolean needUpdate){
        Realm realm = RealmProvider.getRealm();
        User user = null;

        try {
            //Попытка получить в любом случае. Вернет null если не найден
            User realmUser = realm.where(User.class).equalTo("id", id).findFirst();

            if (realmUser != null){
                // Detached copy, so the returned user stays valid after the Realm is closed.
                user = realm.copyFromRealm(realmUser);
                EBusUtil.post(new UserInfoEvent(user));
            }

            //Отправляем запрос если задано принудительное обновление или данных изначально нет
            if (user == null || needUpdate) {
                // Requests just this one id. With needUpdate false and a stored user, no request
                // is sent and only the stored copy is returned.
                GetManyUsersPostRequest request = new GetManyUsersPostRequest(Collections.singleton(id));
                networkProvider.sendIfNotExecuted(request);
            }

        } finally {
            realm.close();
        }

        return user;
    }

    public void saveUsers(List<User> users){
        for (User user : users){
            // Events go out before the write, so subscribers get the data even if the transaction
            // fails.
            EBusUtil.post(new UserInfoEvent(user));
        }

        Realm realm = RealmProvider.getRealm();

        try {
            realm.beginTransaction();

            // Inserts new users and overwrites stored ones that share a primary key.
            realm.copyToRealmOrUpdate(users);

            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }
}
