/*
 * Reads and writes User records in Realm by id and returns detached copies, so callers can use
 * them after the Realm closes.
 */
package ru.wz.android.data.userInfo

import ru.wz.android.data.RealmProvider
import ru.wz.android.models.candidate.User

open class UserInfoProvider(var realmProvider: RealmProvider) {
    private val TAG = this::class.java.simpleName

    open fun getUserInfo(userId: Int): User? {
        return RealmProvider.getRealm().use {
            it.where(User::class.java).equalTo("id", userId).findFirst()?.let { info ->
                it.copyFromRealm(info)
            }
        }
    }

    open fun saveUserInfo(user: User) {
        RealmProvider.getRealm().use {
            it.beginTransaction()
            // Inserts the User, or replaces the stored one that has the same primary key.
            it.copyToRealmOrUpdate(user)
            it.commitTransaction()
        }
    }
}
