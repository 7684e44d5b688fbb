/*
 * Wraps a Notify, forwarding every INotify member to it, and adds settable vacancy, order status
 * and URL fields.
 */
package ru.wz.android.data.repositories.models

import java.io.Serializable
import ru.wz.android.models.Notify
import ru.wz.android.models.vacancies.RecruiterVacancyShort

class NotifyAggregated(
    notify: Notify,
    var vacancyMy: RecruiterVacancyShort? = null,
    var orderStatus: Int? = null,
    var insolvoUrl: String? = null,
) : INotify by notify, Serializable
