/*
 * Realm-persisted weekly news settings: an enabled flag, a price and a subscriber count.
 */
package ru.wz.android.models.vacancies

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class VacancyWeeklyNewsSettingsModel : RealmModel {

    var enabled: Boolean = false

    var price: Int = 0

    var subscribersCount: Int = 0
}
