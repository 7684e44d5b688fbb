/*
 * Realm-persisted record of a mailing's subscriber count and its Long mail date.
 */
package ru.wz.android.models.vacancies

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class VacancyMailingSettingsModel : RealmModel {

    var subscribersCount: Int = 0

    var mailDate: Long = 0
}
