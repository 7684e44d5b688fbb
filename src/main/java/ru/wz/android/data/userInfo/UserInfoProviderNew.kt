/*
 * Looks up a User by id in Realm and returns null when none matches; a match is copied out with
 * copyFromRealm because use closes the Realm before the result is returned.
 */
package ru.wz.android.data.userInfo

import ru.wz.android.data.RealmProvider
import ru.wz.android.models.candidate.User

open class UserInfoProviderNew(
    var realmProvider: RealmProvider
) {

    private val TAG = javaClass.simpleName

    open fun getUserInfo(userId: Int): User? {
        return RealmProvider.getRealm().use { realm ->
            realm.where(User::class.java)
                .equalTo("id", userId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }
}
